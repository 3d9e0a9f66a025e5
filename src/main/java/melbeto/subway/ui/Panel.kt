/*
 * Builds and runs the station panel of MainActivity: it inflates the panel layout, adds the
 * arrival list and station info views into it, and wires up its buttons. getSubwayInfo asks the
 * server about the station held in act.strSubwayNow. On success, onInfoSuccess stores the reply,
 * redraws the header and then has PanelInfo and PanelArriveList fetch their own data for the
 * updated station and line. The arrival reply calls back into setRealMode to set the mode button.
 * Requests made here and in PanelArriveList go into compositeDisposable, which onDestory clears.
 */
package melbeto.subway.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.sothree.slidinguppanel.SlidingUpPanelLayout

import melbeto.subway.MainActivity
import melbeto.subway.R
import melbeto.subway.api.PanelInterface
import melbeto.subway.data.PanelData
import melbeto.subway.databinding.PanelBinding
import melbeto.subway.ui.activity.StationAround
import melbeto.subway.ui.activity.TimeList
import melbeto.subway.util.CommonFuc
import melbeto.subway.util.ConstCommon
import melbeto.subway.util.DBProcess

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * subwayId is read only for the first bookmark check; every later step uses act.strSubwayNow
 * instead.
 */
class Panel(activity: MainActivity, subwayId:String, regionId:Int) {
    val act = activity
    var dbProcess = DBProcess(activity)
    var commonFuc = CommonFuc()

    /**
     * Sent with every request here and in PanelArriveList. The mode button flips it, and
     * setRealMode overwrites it from the arrival reply.
     */
    var realMode:Int = ConstCommon.REALMODE_REAL
    /**
     * Makes only the first successful reply pick the line, so a user's later line choice is not
     * reset by each reload.
     */
    var isFirst = true

    var compositeDisposable = CompositeDisposable()

    /**
     * Stays all-empty until the first reply arrives, so setRealMode hides the mode button if it
     * runs before then.
     */
    var panelSubwayInfo = PanelData.SubwayInfo("","","","","","","","","","")
    /**
     * Starts empty, so the first request goes out with no line. onInfoSuccess then sets it from
     * the reply's first line.
     */
    var subwayNowLine: String = ""

    val binding: PanelBinding = DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.panel, null, false)

    /**
     * PanelArriveList reads act, subwayNowLine, realMode and compositeDisposable back from this
     * panel.
     */
    var panelArriveList: PanelArriveList = PanelArriveList(this)
    var panelLineIcon: PanelLineIconNew = PanelLineIconNew(this)
    var panelInfo: PanelInfo = PanelInfo(this)

    var isBookmark = false
    /**
     * Assigned near the end of init, before the first getSubwayInfo call that starts it.
     */
    var animDrawable: AnimationDrawable

    init {
        binding.LinearLayoutSubwayArriveInfo.addView(panelArriveList.binding.root)
        binding.LinearLayoutStationInfo.addView(panelInfo.binding.root)

        // The tap only flips the mode and reloads. The button image changes later, when
        // setRealMode runs from the arrival reply.
        binding.ImageButtonRealMode.setOnClickListener {
            if(realMode == ConstCommon.REALMODE_REAL) {
                realMode = ConstCommon.REALMODE_TIME
            } else if(realMode == ConstCommon.REALMODE_TIME) {
                realMode = ConstCommon.REALMODE_REAL
            }
            getSubwayInfo()
        }
        isBookmark = dbProcess.getBookmarkBoolean(ConstCommon.BOOKMARK_DIV_STATION, subwayId)
        if(isBookmark) {
            binding.ImageButtonBookmark.setBackgroundResource(R.drawable.button_bookmark_c)
        }

        // The button acts on the station shown now, which a tap on a neighbour changes.
        binding.ImageButtonBookmark.setOnClickListener {
            if(isBookmark) {
                dbProcess.onDBDelete("bookmark", "bookmark_div", ConstCommon.BOOKMARK_DIV_STATION.toString(), "bookmark_code_01", act.strSubwayNow)
                it.setBackgroundResource(R.drawable.button_bookmark_n)
                Toast.makeText(act, "즐겨찾기에서 제거되었습니다.", Toast.LENGTH_SHORT).show()
                isBookmark = false
            } else {
                dbProcess.onDBBookmarkSave(ConstCommon.BOOKMARK_DIV_STATION, act.nowRegionId,act.strSubwayNow, panelSubwayInfo.line, panelSubwayInfo.nm,"","","","","","")
                binding.ImageButtonBookmark.setBackgroundResource(R.drawable.button_bookmark_c)
                Toast.makeText(act, "즐겨찾기에 추가되었습니다.", Toast.LENGTH_SHORT).show()
                isBookmark = true
            }
        }

        binding.ImageButtonMenuInfo.setOnClickListener {
            act.binding.SlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
        }

        binding.ImageButtonMenuTimeList.setOnClickListener {
            val intent = Intent(act, TimeList::class.java)
            intent.putExtra("regionId", act.nowRegionId)
            intent.putExtra("subwayId", act.strSubwayNow)
            intent.putExtra("subwayNm", panelSubwayInfo.nm)
            intent.putExtra("subwayLine", subwayNowLine)
            act.startActivity(intent)
        }

        binding.ImageButtonMenuAround.setOnClickListener {
            val intent = Intent(act, StationAround::class.java)
            intent.putExtra("subwayNm", panelSubwayInfo.nm)
            intent.putExtra("gpsX", panelSubwayInfo.gpsX)
            intent.putExtra("gpsY", panelSubwayInfo.gpsY)
            act.startActivity(intent)
        }

        // Moving to a neighbour changes act.strSubwayNow, reloads the panel and tells the activity
        // to show a callout for the new station. The move is skipped when the code is "0000".
        binding.TextViewWayRightNM.setOnClickListener {
            if(panelSubwayInfo.downCode != "0000") {
                act.strSubwayNow = panelSubwayInfo.downCode
                getSubwayInfo()
                act.onCallout(act.strSubwayNow)
            }
        }

        binding.TextViewWayLeftNM.setOnClickListener {
            if(panelSubwayInfo.upCode != "0000") {
                act.strSubwayNow = panelSubwayInfo.upCode
                getSubwayInfo()
                act.onCallout(act.strSubwayNow)
            }
        }

        binding.ImageButtonSubwayReload.setOnClickListener {
            getSubwayInfo()
        }
        // Must run before the getSubwayInfo call below, which starts this animation.
        animDrawable = binding.ImageViewReLoadAnim.background as AnimationDrawable

        getSubwayInfo()
    }
    fun setRealMode(rMode: Int?) {
        if(panelSubwayInfo.metroId != "") {
            binding.ImageButtonRealMode.setVisibility(View.VISIBLE)
            // realMode 버튼
            if (rMode == ConstCommon.REALMODE_REAL) {
                binding.ImageButtonRealMode.setBackgroundResource(R.drawable.button_real_true)
                realMode = ConstCommon.REALMODE_REAL
            } else if (rMode == ConstCommon.REALMODE_TIME) {
                binding.ImageButtonRealMode.setBackgroundResource(R.drawable.button_real_false)
                realMode = ConstCommon.REALMODE_TIME
            }
        } else {
            binding.ImageButtonRealMode.setVisibility(View.GONE)
        }
    }
    fun getSubwayInfo() {
        // The reload button is swapped for the spinner here. onInfoSuccess or a failure swaps them
        // back.
        binding.ImageButtonSubwayReload.setVisibility(View.GONE)
        binding.ImageViewReLoadAnim.setVisibility(View.VISIBLE)
        animDrawable.start()

        val retrofit = Retrofit.Builder().baseUrl(ConstCommon.API_BASE_URL).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
            RxJava2CallAdapterFactory.create()).build().create(PanelInterface::class.java)
        // Results are observed on the main thread because both handlers touch views. The station,
        // region, line and mode are read when the request is built, not when it returns.
        compositeDisposable.add(
            retrofit.getSubwayInfo(act.strSubwayNow, act.nowRegionId, subwayNowLine, realMode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    panelSubwayInfo = it
                    onInfoSuccess()

                }, {
                    Log.d("SSS", "getSubwayInfo onError = " + it)
                    // The spinner gives way to the reload button, so the user can try again.
                    animDrawable.stop()
                    binding.ImageViewReLoadAnim.setVisibility(View.GONE)
                    binding.ImageButtonSubwayReload.setVisibility(View.VISIBLE)
                }))
    }

    fun onInfoSuccess() {
        // The reply's id replaces the current station, so later requests and bookmark actions use
        // the id the server returned.
        act.strSubwayNow = panelSubwayInfo.id
        // The bookmark button shows the state of the station now shown.
        isBookmark = dbProcess.getBookmarkBoolean(ConstCommon.BOOKMARK_DIV_STATION, act.strSubwayNow)
        binding.ImageButtonBookmark.setBackgroundResource(if(isBookmark) R.drawable.button_bookmark_c else R.drawable.button_bookmark_n)
        // The line field is comma-separated; for example "2,4" gives ["2","4"], and on the first
        // reply subwayNowLine becomes "2".
        val lines = panelSubwayInfo.line.split(",").toTypedArray()

        if(isFirst) {
            subwayNowLine = lines[0]
            isFirst = false
        }

        // 지하철 현재 노선
        val subwayLine = commonFuc.getSubwayLine(subwayNowLine, act.nowRegionId)

        // Entries 3 and 2 of the array returned for the current line are used as background
        // resources for the station image and the name label.
        binding.ImageViewStationBg.setBackgroundResource(subwayLine[3])
        binding.ImageViewStationBg.setColorFilter(Color.parseColor("#ffff0000"), PorterDuff.Mode.SRC_IN)
        binding.TextViewSubwayCenterNm.setBackgroundResource(subwayLine[2])
        binding.TextViewSubwayCenterNm.setText(panelSubwayInfo.nm)

        binding.TextViewWayRightNM.setText(panelSubwayInfo.downNm)
        binding.TextViewWayLeftNM.setText(panelSubwayInfo.upNm)

        // For this region the neighbour names are hidden, which also removes their tap targets.
        if(act.nowRegionId == ConstCommon.REGION_NM_SEOUL_EX) {
            binding.TextViewWayRightNM.setVisibility(View.GONE)
            binding.TextViewWayLeftNM.setVisibility(View.GONE)
        } else {
            binding.TextViewWayRightNM.setVisibility(View.VISIBLE)
            binding.TextViewWayLeftNM.setVisibility(View.VISIBLE)
        }

        // 노선 합승 처리
        panelLineIcon.onLineList(lines)

        animDrawable.stop()
        binding.ImageViewReLoadAnim.setVisibility(View.GONE)
        binding.ImageButtonSubwayReload.setVisibility(View.VISIBLE)

        // These run last because both child requests read act.strSubwayNow and subwayNowLine,
        // which were set above.
        panelInfo.getSubwayList()
        panelArriveList.getSubwayList()
    }
    /**
     * clear disposes the pending requests but leaves the container usable, so requests added after
     * this still run.
     */
    fun onDestory() {
        compositeDisposable.clear()
    }

}
