/*
 * Fills a list of nearby subway stations, one row per entry in dataList, showing the name, the
 * distance text and a badge for each line in the entry's comma-separated line string. Rows also
 * depend on state held by the MyLocation activity. Its info window and marker lists are read at
 * the same position as dataList, so they must be built in the same order and have at least as many
 * entries. Tapping a row's map button opens that station's info window and eases the activity's
 * map to its coordinates. Tapping the row itself returns the station id to the caller and closes
 * the activity.
 */
package melbeto.subway.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.CameraUpdateParams
import melbeto.subway.R
import melbeto.subway.data.MyLocationData
import melbeto.subway.ui.activity.MyLocation
import melbeto.subway.util.CommonFuc
import java.util.ArrayList

class MyLocationAdapter(
    var activity: MyLocation,
    val dataList: ArrayList<MyLocationData.SubwayList>
) :
    RecyclerView.Adapter<ViewHolderMyLocation>() {
    /**
     * act holds the activity passed at construction. Because activity is a var, reassigning it
     * later does not change the activity the click handlers use.
     */
    val act: MyLocation= activity
    var commonFuc: CommonFuc = CommonFuc()

    //뷰홀더 생성
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolderMyLocation {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add it to the parent twice.
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_my_location_list, viewGroup, false)
        return ViewHolderMyLocation(view)
    }


    override fun onBindViewHolder(viewHolder: ViewHolderMyLocation, position: Int) {

        // Splitting "2, K" gives ["2", " K"]; setLineIcon trims each token before matching.
        setLineIcon(viewHolder, dataList[position].line.split(","))
        viewHolder.itemBinding!!.TextViewStationNm.setText(dataList[position].nm)
        viewHolder.itemBinding!!.TextViewDistance.setText(dataList[position].distance)
        viewHolder.itemBinding!!.ImageButtonBusSearchMap.setVisibility(View.VISIBLE)
        // The handler captures the position as it was at bind time and uses it as an index into
        // dataList and into the activity's info window and marker lists.
        viewHolder.itemBinding!!.ImageButtonBusSearchMap.setOnClickListener(View.OnClickListener {
            // Closing the open info windows first leaves only this station's window showing.
            act.setClearInfoWindow()
            act.arrayListInfoWindow.get(position)!!.open((act.arrayListMarker.get(position))!!)
            act.arrayListInfoWindow.get(position)!!.invalidate()

            // gpsY is used as latitude and gpsX as longitude.
            val latLng = LatLng(dataList[position].gpsY.toDouble(), dataList[position].gpsX.toDouble())
            val naverMapCameraUpdateParam = CameraUpdateParams()
            // Only the camera target is set, so the current zoom and tilt are kept while the
            // camera eases there over 1000 ms.
            naverMapCameraUpdateParam.scrollTo(latLng)
            act.myNaverMap.moveCamera(
                CameraUpdate.withParams(naverMapCameraUpdateParam).animate(CameraAnimation.Easing, 1000)
            )
        })

        // A tap anywhere on the row ends the screen with result code 1 and the station id in the
        // "subwayId" extra, for the caller to read from the activity result.
        viewHolder.itemBinding!!.LinearLayoutBackground.setOnClickListener(View.OnClickListener {
            val intent = Intent()
            intent.putExtra("subwayId", dataList[position].id)
            act.setResult(1,intent)
            act.finish()
        })

    }

    //리스트의 전체 갯수 반환 (안드로이드에서 getItemCount 메서드를 이용해서 아이템이 전부 몇개인지를 판단)
    override fun getItemCount(): Int {
        // The count comes straight from dataList, so every index from 0 to size minus 1 must also
        // exist in the activity's info window and marker lists.
        return dataList.size
    }

    /**
     * Recycled view holders keep the badges from the row they showed before, so all 23 badges are
     * hidden first. Then each token turns on its matching badge. A token with no matching branch
     * shows nothing, a repeated token only sets the same badge visible again, and an empty line
     * string leaves every badge hidden.
     */
    fun setLineIcon(viewHolder: ViewHolderMyLocation, arrSubwayLine: List<String> ) {

        viewHolder.itemBinding!!.ImageButtonLineIcon1.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIcon2.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIcon3.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIcon4.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIcon5.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIcon6.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIcon7.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIcon8.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIcon9.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconA.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconB.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconE.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconG.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconI.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconI2.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconJ.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconK.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconKK.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconS.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconSU.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconU.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconW.setVisibility(View.GONE)
        viewHolder.itemBinding!!.ImageButtonLineIconWE.setVisibility(View.GONE)

        for(i in arrSubwayLine.indices) {
            // trim { it <= ' ' } strips spaces and control characters from both ends. Matching is
            // exact and case-sensitive, so "k" shows no badge while "K" does.
            when (arrSubwayLine[i].trim { it <= ' ' }) {
                "1" -> viewHolder.itemBinding!!.ImageButtonLineIcon1.setVisibility(View.VISIBLE)
                "2" -> viewHolder.itemBinding!!.ImageButtonLineIcon2.setVisibility(View.VISIBLE)
                "3" -> viewHolder.itemBinding!!.ImageButtonLineIcon3.setVisibility(View.VISIBLE)
                "4" -> viewHolder.itemBinding!!.ImageButtonLineIcon4.setVisibility(View.VISIBLE)
                "5" -> viewHolder.itemBinding!!.ImageButtonLineIcon5.setVisibility(View.VISIBLE)
                "6" -> viewHolder.itemBinding!!.ImageButtonLineIcon6.setVisibility(View.VISIBLE)
                "7" -> viewHolder.itemBinding!!.ImageButtonLineIcon7.setVisibility(View.VISIBLE)
                "8" -> viewHolder.itemBinding!!.ImageButtonLineIcon8.setVisibility(View.VISIBLE)
                "9" -> viewHolder.itemBinding!!.ImageButtonLineIcon9.setVisibility(View.VISIBLE)
                "A" -> viewHolder.itemBinding!!.ImageButtonLineIconA.setVisibility(View.VISIBLE)
                "B" -> viewHolder.itemBinding!!.ImageButtonLineIconB.setVisibility(View.VISIBLE)
                "E" -> viewHolder.itemBinding!!.ImageButtonLineIconE.setVisibility(View.VISIBLE)
                "G" -> viewHolder.itemBinding!!.ImageButtonLineIconG.setVisibility(View.VISIBLE)
                "I" -> viewHolder.itemBinding!!.ImageButtonLineIconI.setVisibility(View.VISIBLE)
                "J" -> viewHolder.itemBinding!!.ImageButtonLineIconJ.setVisibility(View.VISIBLE)
                "K" -> viewHolder.itemBinding!!.ImageButtonLineIconK.setVisibility(View.VISIBLE)
                "S" -> viewHolder.itemBinding!!.ImageButtonLineIconS.setVisibility(View.VISIBLE)
                "U" -> viewHolder.itemBinding!!.ImageButtonLineIconU.setVisibility(View.VISIBLE)
                "W" -> viewHolder.itemBinding!!.ImageButtonLineIconW.setVisibility(View.VISIBLE)
                "I2" -> viewHolder.itemBinding!!.ImageButtonLineIconI2.setVisibility(View.VISIBLE)
                "KK" -> viewHolder.itemBinding!!.ImageButtonLineIconKK.setVisibility(View.VISIBLE)
                "SU" -> viewHolder.itemBinding!!.ImageButtonLineIconSU.setVisibility(View.VISIBLE)
                "WE" -> viewHolder.itemBinding!!.ImageButtonLineIconWE.setVisibility(View.VISIBLE)
            }
        }
    }

}
