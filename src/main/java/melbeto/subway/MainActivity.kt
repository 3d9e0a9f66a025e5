/*
 * Shows a zoomable, tiled subway map for one region at a time and turns taps on it into station
 * choices. A tap is converted from screen pixels to map coordinates, looked up as a station code
 * through subwayCoord, and then shown in a sliding detail panel with a callout marker. Start, end
 * and middle choices are kept as station-code strings plus marker views on the map. When both
 * start and end are set, the route screen is opened. Results from the bookmark, nearby, search,
 * detail and route screens return through onActivityResult and feed back into the same panel and
 * marker methods.
 */
package melbeto.subway

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.qozix.tileview.TileView
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import melbeto.subway.ads.AdsMain
import melbeto.subway.databinding.MainActivityBinding
import melbeto.subway.ui.CallOut
import melbeto.subway.ui.Panel
import melbeto.subway.ui.activity.Bookmark
import melbeto.subway.ui.activity.Course
import melbeto.subway.ui.activity.MyLocation
import melbeto.subway.ui.activity.Search
import melbeto.subway.util.ConstCommon
import melbeto.subway.util.SubwayCoord
import java.util.Timer
import java.util.TimerTask

/**
 * Region, map view and station choices are shared mutable state. Every map or region change must
 * rebuild tileView, switch subwayCoord and clear the four station strings together, as both change
 * listeners in onCreate do.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: MainActivityBinding //databinding

    lateinit var adsMain: AdsMain
    lateinit var callOut: CallOut
    /**
     * Nullable because setTileView throws the old instance away and builds a new TileView on every
     * region or express change; most methods assume it is set and use !!.
     */
    var tileView: TileView? = null
    var prefs: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    /**
     * Two-way lookup between map pixel coordinates and station codes for the region last passed to
     * setCoord, so it must be switched whenever the drawn map changes.
     */
    var subwayCoord = SubwayCoord()
    var markerStart: ImageView? = null
    var markerMiddle: ImageView? = null
    var markerEnd: ImageView? = null
    /**
     * An empty string means "nothing chosen"; every check on these four fields compares against ""
     * rather than null.
     */
    var strSubwayNow: String = ""
    var strSubwayStart: String = ""
    var strSubwayEnd: String = ""
    var strSubwayMiddle: String = ""
    var nowRegionId = ConstCommon.REGION_NM_SEOUL
    /**
     * Spinner position of the selected region, read from the "pref" store in onCreate and written
     * back in onDestroy, so the app reopens on the last region.
     */
    var selectNum = 0

    /**
     * Present only during the two-second window after a first back press; it resets
     * mPressFirstBackKey when that window ends.
     */
    private var timer: Timer? = null
    private var mPressFirstBackKey = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //기본 셋팅
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        adsMain = AdsMain(this, "main")
        callOut = CallOut(this)
        subwayCoord.setCoord(ConstCommon.REGION_NM_SEOUL)
        prefs = getSharedPreferences("pref", MODE_PRIVATE)
        // The editor is kept open for the life of the activity and used only in onDestroy to save
        // selectNum.
        editor = prefs!!.edit()
        selectNum = prefs!!.getInt("selectNum", 0)

        //슬라이딩 패널 설정
        binding.SlidingLayout.addPanelSlideListener(onSlideListener())
        // Tapping the faded area outside an open panel collapses it rather than hiding it, so the
        // station stays selected.
        binding.SlidingLayout.setFadeOnClickListener {
            binding.SlidingLayout.setPanelState(PanelState.COLLAPSED) //패널 접기
        }
        // The panel starts hidden and is first shown by onPanelShow when a station is picked.
        binding.SlidingLayout.setPanelState(PanelState.HIDDEN) //패널 숨기기

        //즐찾 호출
        binding.ImageButtonBookmark.setOnClickListener {
            // Each launcher passes the current region so the opened screen works on the same map;
            // its result comes back to onActivityResult under the matching request code.
            var intentBookmark = Intent(this, Bookmark::class.java)
            intentBookmark.putExtra("regionId", nowRegionId)
            startActivityForResult(intentBookmark, ConstCommon.INTENT_SHOW_BOOKMARK)
        }

        //내주변 호출
        binding.ImageButtonMyLocation.setOnClickListener {
            var intentMyLocation = Intent(this, MyLocation::class.java)
            intentMyLocation.putExtra("regionId", nowRegionId)
            startActivityForResult(intentMyLocation, ConstCommon.INTENT_SHOW_MYLOCATION)
        }

        //검색 호출
        binding.ImageButtonSearch.setOnClickListener {
            var intentSearch = Intent(this, Search::class.java)
            intentSearch.putExtra("regionId", nowRegionId)
            startActivityForResult(intentSearch, ConstCommon.INTENT_SHOW_SEARCH)
        }

        //서울 본선/급행 토글 체크 리스너
        binding.CheckButtonExpress.setOnClickListener {
            // The centre of the visible area is converted to unscaled map coordinates so the other
            // Seoul map can be rebuilt at the same spot and zoom. Example: scrollX 1000, width
            // 1080, scale 2 gives (1000 + 540) / 2 = 770.
            val mapView = tileView!!
            //현재 화면 중앙의 x 좌표 조회
            val xx = ((mapView.scrollX + (mapView.width / 2)).toFloat() / mapView.scale).toDouble()
            //현재 화면 중앙의 y 좌표 조회
            val yy = ((mapView.scrollY + (mapView.height / 2)).toFloat() / mapView.scale).toDouble()
            //현재 화면 배율 조회
            val sc = mapView.scale

            nowRegionId =
                if (binding.CheckButtonExpress.isChecked) ConstCommon.REGION_NM_SEOUL_EX
                else ConstCommon.REGION_NM_SEOUL
            setTileView(nowRegionId, xx, yy, sc)
            subwayCoord.setCoord(nowRegionId)
            binding.SlidingLayout.setPanelState(PanelState.HIDDEN)
            // Station codes belong to one map, so the current, start, end and middle choices are
            // cleared when the map changes.
            strSubwayNow = ""
            strSubwayStart = ""
            strSubwayEnd = ""
            strSubwayMiddle = ""
        }

        //지역선택 관련
        val adapter =
            ArrayAdapter(this, R.layout.spinner_item, resources.getStringArray(R.array.array_area))
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.SpinnerAreaSelect.adapter = adapter
        binding.SpinnerAreaSelect.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Positions 0 to 4 match the order of array_area; any other position keeps the
                // current region but still rebuilds the map and clears choices.
                nowRegionId =
                    when(position){
                        0->ConstCommon.REGION_NM_SEOUL
                        1->ConstCommon.REGION_NM_BUSAN
                        2->ConstCommon.REGION_NM_DAEGU
                        3->ConstCommon.REGION_NM_KWANGJU
                        4->ConstCommon.REGION_NM_DAEJEON
                        else -> nowRegionId
                    }
                selectNum = position
                // Passing 0.0, 0.0 asks setTileView for its default framing instead of keeping the
                // previous view, since coordinates of one region mean nothing on another.
                setTileView(nowRegionId, 0.0, 0.0, 0f)
                subwayCoord.setCoord(nowRegionId)
                binding.SlidingLayout.setPanelState(PanelState.HIDDEN)
                strSubwayNow = ""
                strSubwayStart = ""
                strSubwayEnd = ""
                strSubwayMiddle = ""
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        binding.SpinnerAreaSelect.setSelection(selectNum) //스피너 아답터 실행시 리스너를 실행하는 문제(초기 설정을 하기 위한 초기 실행)가 있음

        //그림(지도) 그리기
        setTileView(nowRegionId, 0.0, 0.0, 0f)

        //광고 추가
        binding.LinearLayoutAds.addView(adsMain.initAds())
    }





    ///////////////////////////////////////////////////////////////////////////////////////////////////////////
    //7. 슬라이딩 패널관련

    fun onSlideListener(): PanelSlideListener {
        // Only state changes matter here. Removing the callout on HIDDEN keeps the map from
        // showing a bubble for a station whose panel is gone.
        return object : PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {}
            override fun onPanelStateChanged(panel: View, previousState: PanelState,
                                             newState: PanelState) {
                if (newState == PanelState.HIDDEN && tileView != null) {
                    tileView!!.removeMarker(callOut.view) //패널을 숨길때 마커제거
                }
            }
        }
    }





    ///////////////////////////////////////////////////////////////////////////////////////////////////////////
    //8. 화면에 그림(지도) 그리는 함수

    fun setTileView(regionId: Int, xx: Double, yy: Double, sc: Float) {
        // The old view is detached and dropped instead of reused, so any markers on it disappear
        // with it; the station strings are cleared by the callers, not here.
        if (tileView != null) {
            binding.LayoutTileView.removeAllViews()
            tileView!!.removeMarker(callOut.view)
            tileView = null
        }
        // The defaults are the Seoul map's size and tiles. The express branch keeps the size and
        // swaps only the tile folder.
        var mapWidth = 4097
        var mapHeight = 3777
        var path = "map_seoul"

        when (regionId) {
            ConstCommon.REGION_NM_SEOUL_EX -> {
                binding.CheckButtonExpress.visibility = View.VISIBLE
                path = "map_seoul_ex"
            }
            ConstCommon.REGION_NM_BUSAN -> {
                binding.CheckButtonExpress.visibility = View.GONE
                mapWidth = 2359
                mapHeight = 2073
                path = "map_busan"
            }
            ConstCommon.REGION_NM_DAEGU-> {
                binding.CheckButtonExpress.visibility = View.GONE
                mapWidth = 2149
                mapHeight = 1957
                path = "map_daegu"
            }
            ConstCommon.REGION_NM_KWANGJU-> {
                binding.CheckButtonExpress.visibility = View.GONE
                mapWidth = 2157
                mapHeight = 1972
                path = "map_kwangju"
            }
            ConstCommon.REGION_NM_DAEJEON-> {
                binding.CheckButtonExpress.visibility = View.GONE
                mapWidth = 2237
                mapHeight = 1968
                path = "map_daejeon"
            }
            else -> {
                // The else branch covers plain Seoul and any unknown id. It shows the toggle
                // unchecked and leaves the Seoul defaults in place.
                binding.CheckButtonExpress.visibility = View.VISIBLE
                binding.CheckButtonExpress.isChecked = false
            }
        }

        tileView = TileView(this)
        tileView!!.id = R.id.tileview_id
        tileView!!.isSaveEnabled = true
        tileView!!.setTransitionsEnabled(true)
        tileView!!.setSize(mapWidth, mapHeight) //지도이미지 가로,세로 사이즈(마커위치계산하려면 지도이미지를 쪼개지 않은 사이즈)
        // A single detail level at scale 1. TileView fills the two %d slots with tile indices to
        // find each image under the region's folder.
        tileView!!.addDetailLevel(1f, "$path/1000/%d_%d.jpg") //zoomlevel,그림위치
        tileView!!.setScaleLimits(0f, 4f) //확대 축소 제한
        // Offsets of -0.5 centre each marker view on its coordinate instead of hanging it from its
        // top-left corner.
        tileView!!.setMarkerAnchorPoints(-0.5f, -0.5f) //반드시 설정 핀 or 콜아웃 말풍선
        tileView!!.setShouldRenderWhilePanning(true) //패닝할때도 랜더링
        // The listener returns false, so TileView still receives every event and keeps its own
        // panning and zooming.
        tileView!!.setOnTouchListener(touchTileView)
        binding.LayoutTileView.addView(tileView)

        //화면 중심을 기준으로 그림을 위치시킴
        if (xx == 0.0 && yy == 0.0 ) {
            // Default framing: horizontally centred and 1/2.5 of the way down. For Seoul that is x
            // = 2048, y = 3777 / 2.5 ≈ 1510.8, at scale 1.5. A saved centre of exactly (0, 0) is
            // also treated this way.
            tileViewFrameTo((mapWidth / 2).toDouble(), (mapHeight).toDouble() / 2.5)
            tileView!!.scale = 1.5f
        } else {
            tileViewFrameTo(xx, yy)
            tileView!!.scale = sc
        }

        //마커(콜아웃,핀) 클릭시 일어나는 이벤트
        tileView!!.markerLayout.setMarkerTapListener { view, xx, yy ->
            val viewTag = view.tag
            // Tags tell the choice markers apart. Tapping a start, end or middle marker clears
            // that choice and removes the marker, and markers with any other tag are left alone.
            if (viewTag == ConstCommon.CHOICE_STATION_START) {
                strSubwayStart = ""
                tileView!!.removeMarker(view)
            } else if (viewTag == ConstCommon.CHOICE_STATION_END) {
                strSubwayEnd = ""
                tileView!!.removeMarker(view)
            } else if(viewTag == ConstCommon.CHOICE_STATION_MIDDLE){
                strSubwayMiddle = ""
                tileView!!.removeMarker(view)
            }
        }
    }

    //mapview 터치 관련
    val touchTileView: View.OnTouchListener = object : View.OnTouchListener {
        // gapX and gapY hold the ACTION_DOWN position. gapLength is the movement, in view pixels
        // per axis, that still counts as a tap.
        var gapX = 0f
        var gapY = 0f
        var gapLength = 30f
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // performClick is called on release so click handling and accessibility see the tap,
            // even though the station lookup is done by hand below.
            if (event.action == MotionEvent.ACTION_UP) {
                view.performClick()
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    gapX = event.x; gapY = event.y
                }
                MotionEvent.ACTION_UP -> { //터치 스크롤시 클릭 좌표 계산 안하도록
                    // A release counts as a tap only if the finger moved at most 30 px on each
                    // axis. Down at (100,200) and up at (120,215) is a tap; up at (140,200) moves
                    // 40 px and is treated as a pan and ignored. For a tap, adding scroll and
                    // dividing by scale gives map pixels: scrollX 500, x 120, scale 2 gives 310.
                    val tileView = tileView!!
                    val sc: Float = tileView.scale
                    val xx = tileView.scrollX.toFloat()
                    val yy = tileView.scrollY.toFloat()
                    val ux = event.x
                    val uy = event.y
                    // 스크롤 시작 x,y 좌표와 스크롤 끝 x,y좌표 길이를 재서 어떤 길이보다 크거나 작으면 터치 이벤트 안일어나도록 한다.
                    if (!(gapX - ux > gapLength || gapX - ux < -gapLength || gapY - uy > gapLength || gapY - uy < -gapLength)) {
                        //화면 좌표를 배율로 나눠 지도 원본 크기 기준 좌표로 보정
                        val x = ((xx + ux) / sc).toInt()
                        val y = ((yy + uy) / sc).toInt()
                        Log.d(ConstCommon.LOG_TAG, "xx yy = $x,$y")

                        // Three outcomes: null means no station at that point, "0000" is shown as
                        // unsupported with a centred toast, and any other code opens the panel.
                        // Only a collapsed panel is hidden; an expanded or anchored one is left
                        // open.
                        val strSubway = subwayCoord.getCoordCode(x, y)
                        Log.d(ConstCommon.LOG_TAG, "touchTileView subwayCoord = $strSubway")
                        if (strSubway != null) {
                            if (strSubway == "0000") { //지원하지 않는 역 예외처리
                                if (binding.SlidingLayout.getPanelState() == PanelState.COLLAPSED) {
                                    binding.SlidingLayout.setPanelState(PanelState.HIDDEN)
                                }
                                val toast = Toast.makeText(this@MainActivity,
                                    "지원하지 않는 역입니다.", Toast.LENGTH_SHORT)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                            } else {
                                onPanelShow(strSubway)
                            }
                        } else {
                            if (binding.SlidingLayout.getPanelState() == PanelState.COLLAPSED) {
                                binding.SlidingLayout.setPanelState(PanelState.HIDDEN)
                            }
                        }
                    }
                }
            }
            // Returning false leaves the event unconsumed for TileView's gestures.
            return false
        }
    }





    ///////////////////////////////////////////////////////////////////////////////////////////////////////////
    //9. 상세정보 보기 (슬라이드 업)

    //Panel을 보여준다.
    fun onPanelShow(code: String) {
        // The shown station is remembered in strSubwayNow because the detail screen's result later
        // names only a mode, not a station. The panel content is rebuilt from scratch each time.
        strSubwayNow = code
        binding.PanelView.removeAllViews()
        binding.SlidingLayout.setPanelState(PanelState.COLLAPSED)
        var panel = Panel(this, strSubwayNow, nowRegionId)
        binding.PanelView.addView(panel.binding.root)
        onCallout(strSubwayNow)
    }

    //지도에 마커(콜아웃)을 그린다
    fun onCallout(code: String) {
        // Removing first keeps a single callout, because the same callOut view is reused for every
        // station. getCoordXY gives x at index 0 and y at index 1 in map pixels.
        tileView!!.removeMarker(callOut.view) //이전 마커 있을 수 있으니 먼저 삭제
        val xy = subwayCoord.getCoordXY(code)
        tileViewFrameTo(xy[0].toDouble(), xy[1].toDouble()) //눌러서 center로 스크롤
        tileView!!.addMarker(callOut.view, xy[0].toDouble(), xy[1].toDouble(), null, null) //콜아웃 그려주기
    }

    //x,y 좌표에 있는것을 화면에 중심에 프레임을 맞춘다.
    fun tileViewFrameTo(x: Double, y: Double) {
        // post queues the slide to run after the current code returns instead of at once, so
        // setTileView can call this right after adding a brand-new TileView. A
        // NullPointerException during the slide is caught and shown as a retry toast.
        tileView!!.post {
            try {
                tileView!!.slideToAndCenter(x, y) //해당 위치로 center 이동
            } catch (e: NullPointerException) {
                Toast.makeText(this@MainActivity, "에러가 발생 했습니다. 다시 시도 해 주세요", Toast.LENGTH_SHORT).show()
            }
        }
    }

    //출발/도착/경유 마커를 그리고, 출발·도착이 모두 정해지면 경로 화면으로 이동
    fun setSubwayStartEnd(station_mode: Int, subwayId: String, isBookmark:Boolean) {

        // station_mode picks which choice to set; any other value only hides the panel and removes
        // the callout. Setting a choice again first removes the marker drawn for the previous
        // station of the same kind.
        binding.SlidingLayout.setPanelState(PanelState.HIDDEN)

        Log.d(ConstCommon.LOG_TAG, "setSubwayStartEndstrSubwayNow = $strSubwayNow")
        val xy = subwayCoord.getCoordXY(subwayId)
        tileView!!.removeMarker(callOut.view)
        if (station_mode == ConstCommon.CHOICE_STATION_END) {
            if(strSubwayEnd !=""){
                strSubwayEnd =""
                tileView!!.removeMarker(markerEnd)
            }

            strSubwayEnd = subwayId
            // A new ImageView is made each time, and the field keeps the latest one so it can be
            // removed later by reference.
            markerEnd = ImageView(this)
            markerEnd!!.setImageResource(R.drawable.subway_marker_end) //엔드 마커 그려주기
            markerEnd!!.tag = ConstCommon.CHOICE_STATION_END
            tileView!!.addMarker(markerEnd, xy[0].toDouble(), xy[1].toDouble(), null, null)
        }
        else if(station_mode == ConstCommon.CHOICE_STATION_START) {
            if(strSubwayStart !=""){
                strSubwayStart =""
                tileView!!.removeMarker(markerStart)
            }
            strSubwayStart = subwayId
            markerStart = ImageView(this)
            markerStart!!.setImageResource(R.drawable.subway_marker_start) //출발 마커 그려주기
            markerStart!!.tag = ConstCommon.CHOICE_STATION_START
            tileView!!.addMarker(markerStart, xy[0].toDouble(), xy[1].toDouble(), null, null)
        }
        else if(station_mode == ConstCommon.CHOICE_STATION_MIDDLE){
            if(strSubwayMiddle !=""){
                strSubwayMiddle =""
                tileView!!.removeMarker(markerMiddle)
            }
            strSubwayMiddle = subwayId
            markerMiddle = ImageView(this)
            markerMiddle!!.setImageResource(R.drawable.subway_marker_middle) //경유 마커 그려주기
            markerMiddle!!.tag = ConstCommon.CHOICE_STATION_MIDDLE
            tileView!!.addMarker(markerMiddle, xy[0].toDouble(), xy[1].toDouble(), null, null)
        }

        //출도착역 적어풀에 입력되었으면 패스인드액티비티로 이동한다
        if (!isBookmark && strSubwayStart !="" && strSubwayEnd !="") {
            // The route screen opens only when both start and end are set, so picking start then
            // end launches it on the second call. Middle is passed even when it is still "". With
            // isBookmark true, this launch is skipped so the caller can launch it itself.
            val intentCourse = Intent(this, Course::class.java)
            intentCourse.putExtra("regionId", nowRegionId)
            intentCourse.putExtra("stationStartId", strSubwayStart)
            intentCourse.putExtra("stationEndId", strSubwayEnd)
            intentCourse.putExtra("stationMiddleId", strSubwayMiddle)

            startActivityForResult(intentCourse, ConstCommon.INTENT_RESULT_COURSE)
        }
    }

    //new activity 에서 돌아올때 실행되는 함수
    override fun onActivityResult(requestCode: Int, resultCode: Int, intentData: Intent?) {
        // Dispatches on request code; each branch ends up in onPanelShow, setSubwayStartEnd or a
        // reset.
        super.onActivityResult(requestCode, resultCode, intentData)

        //경로 화면에서 돌아오면 초기화
        if (requestCode == ConstCommon.INTENT_RESULT_COURSE) {
            // Returning from the route screen clears all choices and their markers, so the next
            // route starts empty whatever the result code was.
            strSubwayNow = ""
            strSubwayStart = ""
            strSubwayEnd = ""
            strSubwayMiddle = ""
            tileView!!.removeMarker(markerStart)
            tileView!!.removeMarker(markerEnd)
            tileView!!.removeMarker(markerMiddle)
        }
        //스테이션 액티비티로 이동 이후 스테이션 id 값이 사라지는 것을 해결코자 setSubwayStartEnd 함수가 실행되도록 한다
        else if (requestCode == ConstCommon.INTENT_SHOW_DETAIL) {
            // The detail screen's result code is used directly as the station mode and applied to
            // the station whose panel was open. A code that matches no mode only hides the panel.
            setSubwayStartEnd(resultCode,strSubwayNow,false)
        }
        //즐찾버튼 누른후 나온 기록을 눌러서 돌아오는 함수
        else if (requestCode == ConstCommon.INTENT_SHOW_BOOKMARK) {
            // Result code 1 means an item was picked; any other code leaves the map unchanged. A
            // missing subwayDiv extra is treated as a single-station bookmark.
            if (resultCode == 1) {
                val bookmarkDivisnon = intentData!!.getIntExtra("subwayDiv",ConstCommon.BOOKMARK_DIV_STATION)
                val strSubwayIdArgument1 = intentData.getStringExtra("subwayId1")
                val strSubwayIdArgument2 = intentData.getStringExtra("subwayId2")
                val strSubwayIdArgument3 = intentData.getStringExtra("subwayId3")

                if(bookmarkDivisnon == ConstCommon.BOOKMARK_DIV_COURSE){
                    //출발 마커 그려주기
                    setSubwayStartEnd(ConstCommon.CHOICE_STATION_START, strSubwayIdArgument1!!,true)
                    //도착 마커 그려주기
                    setSubwayStartEnd(ConstCommon.CHOICE_STATION_END, strSubwayIdArgument2!!,true)
                    //경로보기
                    val intentCourse = Intent(this, Course::class.java)
                    intentCourse.putExtra("regionId", nowRegionId)
                    intentCourse.putExtra("stationStartId", strSubwayIdArgument1)
                    intentCourse.putExtra("stationEndId", strSubwayIdArgument2)
                    intentCourse.putExtra("stationMiddleId", strSubwayIdArgument3)
                    startActivityForResult(intentCourse, ConstCommon.INTENT_RESULT_COURSE)
                }
                else{
                    //상세보기
                    onPanelShow(strSubwayIdArgument1!!)
                }
            }
        }
        //내주변 버튼 누른후 역을눌러서 돌아오는 함수
        else if (requestCode == ConstCommon.INTENT_SHOW_MYLOCATION) {
            // Nearby and search return a single station id under "subwayId" with result code 1,
            // and it is shown exactly like a tap on the map.
            if(resultCode == 1){
                val subwayId = intentData!!.getStringExtra("subwayId")!!
                onPanelShow(subwayId)
            }
        }
        //검색 버튼 누른후 역을눌러서 돌아오는 함수
        else if (requestCode == ConstCommon.INTENT_SHOW_SEARCH){
            if(resultCode == 1){
                val subwayId = intentData!!.getStringExtra("subwayId")!!
                onPanelShow(subwayId)
            }
        }
    }


    //뒤로가기 버튼 누를때 패널 숨기기 및 종료 로직
    override fun onBackPressed() {
        //뒤로 처리
        if (binding.SlidingLayout != null && ( binding.SlidingLayout.getPanelState() == PanelState.EXPANDED
                                               || binding.SlidingLayout.getPanelState() == PanelState.ANCHORED)) {
            // Back steps the panel down one level at a time: expanded or anchored becomes
            // collapsed, collapsed becomes hidden, and only then does back count toward exiting.
            binding.SlidingLayout.setPanelState(PanelState.COLLAPSED)
        } else if (binding.SlidingLayout != null && binding.SlidingLayout.getPanelState() == PanelState.COLLAPSED) {
            binding.SlidingLayout.setPanelState(PanelState.HIDDEN)
        } else {
            //2번연속 클릭 exit
            if (!mPressFirstBackKey) {
                // A second press within 2000 ms exits. The task clears the flag when the window
                // ends, and any earlier timer is cancelled before a new one is scheduled.
                mPressFirstBackKey = true
                val task: TimerTask = object : TimerTask() {
                    override fun run() {
                        timer!!.cancel()
                        timer = null
                        mPressFirstBackKey = false
                    }
                }
                if (timer != null) {
                    timer!!.cancel()
                    timer = null
                }
                timer = Timer()
                timer!!.schedule(task, 2000)
                val snackbar = Snackbar.make(binding.CoordinatorLayoutSnackBar,"뒤로 가기를 한번 더 누르면 종료됩니다.", Snackbar.LENGTH_SHORT)
                val view = snackbar.view
                view.setBackgroundColor(Color.parseColor("#980000"))
                snackbar.show()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adsMain.onDestory()
        // commit writes synchronously, so the region position is stored before the activity
        // finishes tearing down.
        editor!!.putInt("selectNum", selectNum)
        editor!!.commit()
    }

    //광고 관련
    override fun onResume() {
        super.onResume()
        // Forwards the lifecycle to the ad holder so it can resume.
        adsMain.onResume()
    }

    //광고 관련
    override fun onPause() {
        super.onPause()
        // Forwards the lifecycle to the ad holder so it can pause.
        adsMain.onPause()
    }
}
