/*
 * Shows a subway route as animated markers on a pannable, zoomable tiled map of one region.
 * onCreate reads the route's start, end, optional middle station and station list from the intent,
 * then loads that region's station coordinates. setTileView sizes the map and points it at the
 * region's tile images, then calls setCourseView, which adds one marker per located station and
 * scrolls near the first one. The close button only finishes the activity.
 */
package melbeto.subway.ui.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.qozix.tileview.TileView

import melbeto.subway.R
import melbeto.subway.data.CourseData
import melbeto.subway.databinding.ActivityMapCourseBinding
import melbeto.subway.util.CommonFuc
import melbeto.subway.util.ConstCommon
import melbeto.subway.util.SubwayCoord

class CourseMap : AppCompatActivity() {
    lateinit var binding: ActivityMapCourseBinding

    var subwayCoord = SubwayCoord()
    var commonFuc = CommonFuc()

    // 화면 데이터
    lateinit var tileView: TileView
    // 화면 데이터
    var regionId = 0
    /**
     * Start, end and middle names, not ids, decide which stations get the special markers.
     */
    var stationStartId:String? = null
    var stationStartNm:String? = null
    var stationEndId:String? = null
    var stationEndNm:String? = null
    var stationMiddleId:String? = null
    var stationMiddleNm:String? = null

    // 변수 목록
    var stationItems = arrayListOf<CourseData.StationItems>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_course)

        // Extra
        regionId = intent.getIntExtra("regionId", ConstCommon.REGION_NM_SEOUL)
        stationStartId = intent.getStringExtra("stationStartId")
        stationStartNm = intent.getStringExtra("stationStartNm")
        stationEndId = intent.getStringExtra("stationEndId")
        stationEndNm = intent.getStringExtra("stationEndNm")
        stationMiddleId = intent.getStringExtra("stationMiddleId")
        stationMiddleNm = intent.getStringExtra("stationMiddleNm")
        stationItems = intent.getStringArrayListExtra("stationItems") as ArrayList<CourseData.StationItems>

        // 서울 확장 지역은 서울 지도로 표시
        if (regionId == ConstCommon.REGION_NM_SEOUL_EX) regionId = ConstCommon.REGION_NM_SEOUL

        tileView = TileView(this)
        // Coordinates must be loaded for the region here, before setCourseView calls getCoordXY.
        subwayCoord.setCoord(regionId)

        // 화면 클로즈
        binding.ImageButtonClose.setOnClickListener {
            // -----------------------------------------------------------------------
            // 액티비티 닫기
            // -----------------------------------------------------------------------
            finish()
        }

        setTileView()
    }

    fun setTileView() {
        tileView.isSaveEnabled = true
        binding.FrameLayoutTileView.addView(tileView)

        // 이미지 파일 처리
        var width = 4097; var height = 3777; var mapNm = "map_seoul";
        if(regionId == ConstCommon.REGION_NM_BUSAN) { width = 2359; height = 2073; mapNm = "map_busan"; }
        if(regionId == ConstCommon.REGION_NM_DAEGU) { width = 2149; height = 1957; mapNm = "map_daegu"; }
        if(regionId == ConstCommon.REGION_NM_KWANGJU) { width = 2157; height = 1972; mapNm = "map_kwangju"; }
        if(regionId == ConstCommon.REGION_NM_DAEJEON) { width = 2237; height = 1968; mapNm = "map_daejeon"; }
        tileView.setTransitionsEnabled(true)
        tileView.setSize(width, height)
        // Tiles load from the region's folder by the two numbers filled into the name pattern.
        tileView.addDetailLevel(1f, "$mapNm/1000/%d_%d.jpg")

        tileView.setScaleLimits(0F, 4F)
        // Negative half offsets centre each marker on its coordinate instead of hanging it from
        // the corner.
        tileView.setMarkerAnchorPoints(-0.5F, -0.5F)
        tileView.setScale(1.5F)
        tileView.setShouldRenderWhilePanning(true)

        // 경로 설정
        setCourseView()
    }

    private fun setCourseView() {

        for(i in 0..(stationItems.size - 1)) {
            val coord = subwayCoord.getCoordXY(stationItems[i].stations_id)
            // Stations whose x or y is zero or negative get no marker.
            if (coord[0] > 0 && coord[1] > 0) {
                // The checks run in order, so a station named as both start and end gets the start
                // marker; "1" in stations_trans_mode picks the transfer dot.
                var imgId = if (stationStartNm == stationItems[i].stations_nm) R.drawable.subway_marker_start_map
                else if (stationEndNm == stationItems[i].stations_nm) R.drawable.subway_marker_end_map
                else if (stationMiddleNm == stationItems[i].stations_nm) R.drawable.subway_marker_middle_map
                else if (stationItems[i].stations_trans_mode == "1") R.drawable.course_dot_t
                else R.drawable.course_dot_n

                val markerView = ImageView(this)
                markerView.setBackgroundResource(imgId)
                // The animation starts in a posted runnable, after the view is attached; the cast
                // means every drawable picked above must be an AnimationDrawable, or it throws
                // there.
                markerView.post {
                    val frameAnimation = markerView.background as AnimationDrawable
                    frameAnimation.start()
                }

                val overlayOffsetX = coord[0].toDouble()
                val overlayOffsetY = coord[1].toDouble()
                tileView.addMarker(markerView, overlayOffsetX, overlayOffsetY, null, null)
            }
        }

        // 스크롤 조정
        try {
            // The scale is read before being reset to 1, so it is still the 1.5 set in
            // setTileView: a first station at y=1000 gives a target y of about 1133.3.
            val scale: Float = tileView.scale
            // An empty station list throws here; the catch below swallows it and the map stays
            // unscrolled.
            val coord = subwayCoord.getCoordXY(stationItems[0].stations_id)
            tileView.setScale(1F)
            (coord[1].toDouble() + (200 / scale)).apply {
                tileViewFrameTo(coord[0].toDouble(), this)
            }
        } catch (e: Exception) {

        }
    }

    fun tileViewFrameTo(x: Double, y: Double) {
        // Posting defers the slide until the view can handle it; a null pointer during the slide
        // only shows a retry toast.
        tileView.post(Runnable {
            try { tileView.slideToAndCenter(x, y) }
            catch (e: NullPointerException) {
                Toast.makeText(this, "에러가 발생 했습니다. 다시 시도 해 주세요", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
