/*
 * Loads details for the panel's current station and region from the remote API and writes them
 * into an inflated panel_info binding. getSubwayList clears the exit rows and the exit buffer,
 * then runs the request under the Panel's compositeDisposable. On success it fills the text
 * fields, picks the crossing and door icons, copies the exits into panelInfoExits and calls
 * onInfoExit to add one row per exit. The buffer links the two methods, so onInfoExit shows only
 * what the last successful response stored.
 */
package melbeto.subway.ui

import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import melbeto.subway.R
import melbeto.subway.api.PanelInterface
import melbeto.subway.data.PanelData
import melbeto.subway.databinding.PanelInfoBinding
import melbeto.subway.util.ConstCommon

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PanelInfo internal constructor(pa: Panel) {
    var panel: Panel = pa
    /**
     * Inflated with no parent and not attached, so the caller must add binding.root to a view
     * itself.
     */
    val binding: PanelInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(panel.act), R.layout.panel_info, null, false)

    /**
     * Exits from the latest response, emptied at the start of every getSubwayList so repeated
     * loads don't pile up entries.
     */
    private var panelInfoExits = ArrayList<PanelData.PanelInfoExits>()

    fun getSubwayList() {
        // Both are cleared before the request, so a failed request leaves the exit area empty
        // rather than stale.
        binding.LinearLayoutExits.removeAllViews()
        panelInfoExits.clear()

        val pi = Retrofit.Builder()
                .baseUrl(ConstCommon.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(PanelInterface::class.java)

        // The subscription is held in the panel's composite, so disposing it there cancels a
        // pending request; results are observed on the main thread, which lets the lambda touch
        // views.
        panel.compositeDisposable.add(pi.getPanelInfo(panel.act.strSubwayNow, panel.act.nowRegionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    binding.TextViewPanelInfoWc.text = it.toilet
                    binding.TextViewPanelInfoCross.text = it.cross

                    // Exact string match; any other value, including an empty one, gets the
                    // crossing-not-possible icon.
                    if (it.cross == "횡단가능") //횡단가능
                    {
                        binding.ImageViewPanelInfoCross.setImageResource(R.drawable.panel_info_cross)
                    } else {
                        binding.ImageViewPanelInfoCross.setImageResource(R.drawable.panel_info_cross_no)
                    }

                    binding.TextViewPanelInfoDoor.text = it.door

                    // Exact match only; every other value shows the left-door icon.
                    if (it.door == "오른쪽")  //오른쪽
                    {
                        binding.ImageViewPanelInfoDoor.setImageResource(R.drawable.panel_info_door_right)
                    } else {
                        binding.ImageViewPanelInfoDoor.setImageResource(R.drawable.panel_info_door_left)
                    }

                    binding.TextViewPanelInfoPlatform.text = it.platform
                    binding.TextViewPanelInfoAddr.text = it.addr
                    binding.TextViewPanelInfoTel.text = it.tel

                    // With 3 exits apiSize is 2 and 0..2 copies all three; with none it is -1 and
                    // 0..-1 is an empty range.
                    val apiSize = it.exits.size - 1

                    for(i in 0..apiSize)
                    {
                        panelInfoExits.add(it.exits[i])
                    }

                    onInfoExit()

                }, {
                    // Failures are only logged; the cleared views stay as they are.
                    Log.d("SSS", "PanelInfo onError = $it")
                }))
    }

    /**
     * Appends rows without clearing LinearLayoutExits, relying on getSubwayList to clear it first;
     * calling it twice would show every exit twice.
     */
    fun onInfoExit() {
        val vi = panel.act.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val apiSize = panelInfoExits.size - 1

        for(i in 0..apiSize)
        {
            val v = vi.inflate(R.layout.item_panel_info_exits, null)

            v.findViewById<Button>(R.id.TextViewPanelInfoExitNo).text = panelInfoExits[i].no
            v.findViewById<TextView>(R.id.TextViewPanelInfoExitLink).text = panelInfoExits[i].link

            binding.LinearLayoutExits.addView(v)
        }
    }
}
