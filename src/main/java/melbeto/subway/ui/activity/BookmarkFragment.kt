/*
 * Shows the saved bookmarks for one region in a list the user can reorder by dragging.
 * onCreateView builds the DragSortListView, its controller and an adapter backed by
 * itemBookmarkKey. onActivityCreated attaches the drop and remove listeners. Each onResume calls
 * setBookmarkList, which reloads rows from the SQLite bookmark table into the key list and a set
 * of parallel maps keyed by bookmark_key. The adapter's getView reads those maps to draw either a
 * single station with its line icons or a route title. A drop reorders the key list and writes
 * each row's new position back as bookmark_sort.
 */
package melbeto.subway.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.ListFragment

import com.mobeta.android.dslv.DragSortController
import com.mobeta.android.dslv.DragSortListView

import melbeto.subway.R
import melbeto.subway.util.ConstCommon
import melbeto.subway.util.DBProcess
import melbeto.subway.util.SQLHelper

open class BookmarkFragment : ListFragment() {
    var isFirst: Boolean = false
        private set
    /**
     * These drag and remove settings are read only by buildController and onCreateView, so
     * changing them after the view is created leaves the existing controller and list unchanged.
     */
    var removeEnabled: Boolean = false
    var sortEnabled: Boolean = true
    var dragEnabled: Boolean = true
    var dragStartMode: Int = 0
    var removeMode: Int = 1

    var adapter: ArrayAdapter<String>? = null
    /**
     * Created in onCreateView over itemBookmarkKey itself, so adapter mutations such as clear,
     * remove and insert also change that list.
     */
    var itemAdapter: itemListAdapter? = null

    /**
     * Assigned twice: in onCreateView from the inflated root, and again in onActivityCreated from
     * listView.
     */
    var mDslv: DragSortListView? = null
    var mDBprocess: DBProcess? = null

    var mController: DragSortController? = null

    /**
     * Bookmark keys in display order. This list is the adapter's backing list, so position i in
     * the list view is itemBookmarkKey[i].
     */
    var itemBookmarkKey = ArrayList<Int>()
    /**
     * Sort value and bookmark type for each key, filled in setBookmarkList. getView treats a type
     * equal to ConstCommon.BOOKMARK_DIV_COURSE as a route and any other value, or none, as a
     * station.
     */
    var itemBookmarkSort = HashMap<Int, Int>()
    var itemBookmarkDiv = HashMap<Int, Int>()

    /**
     * Code, name and line maps for the first, second and third stations of each bookmark.
     * setBookmarkList always puts an entry for every key into all nine maps, using "" when the
     * second or third station is absent.
     */
    var itemBookmarkCode1 = HashMap<Int, String>()
    var itemBookmarkNm1 = HashMap<Int, String>()
    var itemBookmarkLine1 = HashMap<Int, String>()
    var itemBookmarkCode2 = HashMap<Int, String>()
    var itemBookmarkNm2 = HashMap<Int, String>()
    var itemBookmarkLine2 = HashMap<Int, String>()
    var itemBookmarkCode3 = HashMap<Int, String>()
    var itemBookmarkNm3 = HashMap<Int, String>()
    var itemBookmarkLine3 = HashMap<Int, String>()

    /**
     * Registration time text per key. It is loaded but not read in getView.
     */
    var itemBookmarkRegdate = HashMap<Int, String>()

    /**
     * Used to filter the query in setBookmarkList and to pick region-specific icon drawables in
     * getView. Callers must set it before onResume to load a different region.
     */
    var regionId = ConstCommon.REGION_NM_SEOUL
    //----------------------------------------------------------------------------------------------------
    // Drag & Drop : 이동 후 변경된 순서를 DB에 저장
    //----------------------------------------------------------------------------------------------------
    var onDrop: DragSortListView.DropListener = DragSortListView.DropListener { from, to ->
        if (from != to) {
            // Moving the item inside the adapter also reorders itemBookmarkKey, so the loop below
            // sees the new order. For example, with keys [10, 20, 30], dragging from 0 to 2
            // removes 10 to give [20, 30] and inserts it at 2 to give [20, 30, 10].
            val item = itemAdapter!!.getItem(from)!!
            itemAdapter!!.remove(item)
            itemAdapter!!.insert(item, to)

            // Every row's position is rewritten, not only the moved one. Continuing the example,
            // keys 20, 30 and 10 get bookmark_sort "0", "1" and "2", which the ORDER BY in
            // setBookmarkList then follows on the next load.
            val itemBookmarkIdx = itemBookmarkKey.size - 1
            for (i in 0..itemBookmarkIdx) {
                mDBprocess!!.onDBBookmarkModify("bookmark_sort", i.toString(), itemBookmarkKey[i])
            }
        }
    }

    /**
     * Only the adapter's list, and so itemBookmarkKey, changes here. The maps and the database are
     * not touched, so the next setBookmarkList brings the row back.
     */
    var onRemove: DragSortListView.RemoveListener = DragSortListView.RemoveListener { which -> itemAdapter!!.remove(itemAdapter!!.getItem(which)) }

    /**
     * 드랙드롭 설정 함수
     */
    fun buildController(dslv: DragSortListView?): DragSortController {
        // The controller starts drags only from the view with id drag_handle inside each row and
        // uses click_remove as the tap-to-remove target. It takes the flag and mode values current
        // at the time of the call.
        val controller = DragSortController(dslv)
        controller.setDragHandleId(R.id.drag_handle)
        controller.setClickRemoveId(R.id.click_remove)
        controller.setRemoveEnabled(removeEnabled)
        controller.setSortEnabled(sortEnabled)
        controller.setDragInitMode(dragStartMode)
        controller.setRemoveMode(removeMode)
        return controller
    }

    /**
     * 화면 내용 초기화 함수
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The DBProcess is created first because the drop listener uses it to write the new order.
        mDBprocess = DBProcess(activity)

        val dslv = inflater.inflate(R.layout.bookmark_fragment_item, container, false) as DragSortListView?
        mDslv = dslv
        // The same controller serves as the float view manager, drawing the dragged row, and as
        // the touch listener that starts drags. Both must be set on the list for dragging to work.
        mController = buildController(dslv)
        mDslv!!.setFloatViewManager(mController)
        mDslv!!.setOnTouchListener(mController)
        mDslv!!.setDragEnabled(dragEnabled)

        // The row layout is item_bookmark_edit_list. A null activity here fails in the adapter
        // constructor on mContext!!.
        itemAdapter = itemListAdapter(activity, R.layout.item_bookmark_edit_list, itemBookmarkKey)

        listAdapter = itemAdapter
        return mDslv
    }

    /**
     * 화면 초기화 이후 설정함수
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast succeeds only because onCreateView returned the DragSortListView as the
        // fragment's root, which ListFragment then uses as its list.
        mDslv = listView as DragSortListView
        mDslv!!.setDropListener(onDrop)
        mDslv!!.setRemoveListener(onRemove)
    }

    /**
     * 화면 생성 이후 설정함수
     */
    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up bookmarks added or changed while the fragment was not
        // visible.
        setBookmarkList()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
    * 북마크 전체 리스트 설정 함수
    */
    fun setBookmarkList(){
        // 목록 변수 초기화
        itemAdapter!!.clear()
        // The adapter clear above already empties this list, because it is the adapter's backing
        // list. Every map is cleared as well, so no entries from keys deleted since the last load
        // remain.
        itemBookmarkKey.clear()
        itemBookmarkSort.clear()
        itemBookmarkDiv.clear()

        itemBookmarkCode1.clear()
        itemBookmarkNm1.clear()
        itemBookmarkLine1.clear()

        itemBookmarkCode2.clear()
        itemBookmarkNm2.clear()
        itemBookmarkLine2.clear()

        itemBookmarkCode3.clear()
        itemBookmarkNm3.clear()
        itemBookmarkLine3.clear()

        itemBookmarkRegdate.clear()

        // SQL
        val sqlHelper = SQLHelper(activity)
        val db = sqlHelper.readableDatabase
        // Only rows whose bookmark_tmp_int_01 equals regionId are loaded. Rows are ordered by
        // bookmark_sort, and rows with the same sort value are ordered newest registration first.
        val query = "SELECT * FROM bookmark WHERE bookmark_tmp_int_01 = " + regionId + " ORDER BY bookmark_sort ASC, bookmark_regdate DESC"
        val cu = db.rawQuery(query, null)

        // moveToFirst returns false for an empty result. The list then stays empty, and the notify
        // at the end still refreshes the view.
        if(cu.moveToFirst()){
            val itemNum = cu.count
            if(itemNum>0){
                for(i in 0..itemNum-1){
                    val key = cu.getInt(cu.getColumnIndex("bookmark_key"))
                    // Because i always equals the current list size, add(i, …) simply appends, so
                    // keys keep the query's order.
                    itemBookmarkKey.add(i, cu.getInt(cu.getColumnIndex("bookmark_key")))

                    itemBookmarkSort.put(key, cu.getInt(cu.getColumnIndex("bookmark_sort")))
                    itemBookmarkDiv.put(key, cu.getInt(cu.getColumnIndex("bookmark_div")))      // 북마크 구분

                    val stationCode_1 = cu.getString(cu.getColumnIndex("bookmark_code_01"))
                    val stationTitle_1 = cu.getString(cu.getColumnIndex("bookmark_title_01"))
                    val stationLine_1 = cu.getString(cu.getColumnIndex("bookmark_line_01"))
                    itemBookmarkCode1.put(key, stationCode_1)
                    itemBookmarkNm1.put(key, stationTitle_1)
                    itemBookmarkLine1.put(key, stationLine_1)

                    //---------------------------------------------------------------------------------------------
                    // 두번째 역 정보가 없는 경우 빈 문자열로 설정
                    //---------------------------------------------------------------------------------------------
                    if(cu.getString(cu.getColumnIndex("bookmark_code_02"))==null){
                        // The second station is treated as absent whenever bookmark_code_02 is
                        // null. Its name and line then become "", and the route title in getView
                        // relies on these maps holding an entry for every key.
                        itemBookmarkCode2.put(key, "")
                        itemBookmarkNm2.put(key,"")
                        itemBookmarkLine2.put(key,"")
                    } else {
                        val stationCode_2 = cu.getString(cu.getColumnIndex("bookmark_code_02"))
                        val stationTitle_2 = cu.getString(cu.getColumnIndex("bookmark_title_02"))
                        val stationLine_2 = cu.getString(cu.getColumnIndex("bookmark_line_02"))
                        itemBookmarkCode2.put(key, stationCode_2)
                        itemBookmarkNm2.put(key, stationTitle_2)
                        itemBookmarkLine2.put(key, stationLine_2)
                    }
                    //---------------------------------------------------------------------------------------------
                    // 세번째(경유) 역 정보가 없는 경우 빈 문자열로 설정
                    //---------------------------------------------------------------------------------------------
                    if(cu.getString(cu.getColumnIndex("bookmark_tmp_st_01"))==null){
                        itemBookmarkCode3.put(key, "")
                        itemBookmarkNm3.put(key, "")
                        itemBookmarkLine3.put(key, "")
                    } else {
                        // The third, or via, station uses other columns: code from
                        // bookmark_tmp_st_01, name from bookmark_tmp_st_03 and line from
                        // bookmark_tmp_st_02. Presence is judged only by bookmark_tmp_st_01 being
                        // non-null.
                        val stationCode_3 = cu.getString(cu.getColumnIndex("bookmark_tmp_st_01"))
                        val stationTitle_3 = cu.getString(cu.getColumnIndex("bookmark_tmp_st_03"))
                        val stationLine_3 = cu.getString(cu.getColumnIndex("bookmark_tmp_st_02"))
                        itemBookmarkCode3.put(key, stationCode_3)
                        itemBookmarkNm3.put(key, stationTitle_3)
                        itemBookmarkLine3.put(key, stationLine_3)
                    }
                    //---------------------------------------------------------------------------------------------

                    val regdate = cu.getString(cu.getColumnIndex("bookmark_regdate"))
                    itemBookmarkRegdate.put(key, regdate)
                    // Advancing at the end of each pass keeps every read in this pass on the same
                    // row. The loop runs exactly count times, so it never reads past the last row.
                    cu.moveToNext()
                }
            }
        }

        // The cursor and database are closed before the adapter is notified. All the data the
        // adapter needs is already copied into the list and maps.
        cu.close()
        db.close()
        // Needed because itemBookmarkKey was filled directly, bypassing the adapter's add methods,
        // so the list view would not otherwise know its contents changed.
        itemAdapter!!.notifyDataSetChanged()
    }

    //----------------------------------------------------------------------------------------------------
    // 북마크 화면 아이템 리스트
    //----------------------------------------------------------------------------------------------------
    inner class itemListAdapter(private val mContext: Context?, private val resourceLayoutId: Int, private val items: ArrayList<Int>) : ArrayAdapter<Int>(mContext!!, resourceLayoutId, items) {
        private var tmpTag: Int = 0

        /**
         * Each row is looked up by its key, items[position], in the fragment's maps. A recycled
         * convertView is reused, and a new row is inflated without a parent only when none is
         * given.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var v = convertView
            if (v == null) {
                val vi = mContext!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                v = vi.inflate(resourceLayoutId, null)
            }

            if (items[position].toString() != null) {
                //-------------------------------------------------------------------------------
                // 북마크 종류
                //-------------------------------------------------------------------------------
                val stationLayout = v!!.findViewById<View>(R.id.LinearLayoutBookmarkItemStation) as LinearLayout
                val courseLayout = v.findViewById<View>(R.id.LinearLayoutBookmarkItemCourse) as LinearLayout

                //-------------------------------------------------------------------------------
                // 역/기업 일때 설정 부분
                //-------------------------------------------------------------------------------
                if (itemBookmarkDiv[items[position]] == null || itemBookmarkDiv[items[position]] != ConstCommon.BOOKMARK_DIV_COURSE) {
                    stationLayout.visibility = View.VISIBLE
                    courseLayout.visibility = View.GONE

                    val bookmarkNm = v.findViewById<View>(R.id.TextViewBookmarkNm) as TextView
                    bookmarkNm.text = itemBookmarkNm1[items[position]]
                    bookmarkNm.setTextColor(Color.parseColor("#353535"))

                    // 호선 색상
                    val lineIcon_1 = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_1) as ImageView
                    val lineIcon_2 = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_2) as ImageView
                    val lineIcon_3 = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_3) as ImageView
                    val lineIcon_4 = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_4) as ImageView
                    val lineIcon_5 = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_5) as ImageView
                    val lineIcon_5_ = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_5_) as ImageView
                    val lineIcon_6 = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_6) as ImageView
                    val lineIcon_6_ = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_6_) as ImageView
                    val lineIcon_7 = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_7) as ImageView
                    val lineIcon_8 = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_8) as ImageView
                    val lineIcon_9 = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_9) as ImageView
                    val lineIcon_a = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_a) as ImageView
                    val lineIcon_b = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_b) as ImageView
                    val lineIcon_e = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_e) as ImageView
                    val lineIcon_g = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_g) as ImageView
                    val lineIcon_i = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_i) as ImageView
                    val lineIcon_i2 = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_i2) as ImageView
                    val lineIcon_j = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_j) as ImageView
                    val lineIcon_k = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_k) as ImageView
                    val lineIcon_kk = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_kk) as ImageView
                    val lineIcon_s = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_s) as ImageView
                    val lineIcon_u = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_u) as ImageView
                    val lineIcon_su = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_su) as ImageView
                    val lineIcon_w = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_w) as ImageView
                    val lineIcon_we = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_we) as ImageView
                    val lineIcon_kg = v.findViewById<View>(R.id.ImageButtonBookmarkLineIcon_kg) as ImageView

                    // All 26 icons are hidden before any are shown, because a recycled row can
                    // still show icons from the station it displayed before.
                    lineIcon_1.visibility = View.GONE
                    lineIcon_2.visibility = View.GONE
                    lineIcon_3.visibility = View.GONE
                    lineIcon_4.visibility = View.GONE
                    lineIcon_5.visibility = View.GONE
                    lineIcon_5_.visibility = View.GONE
                    lineIcon_6.visibility = View.GONE
                    lineIcon_6_.visibility = View.GONE
                    lineIcon_7.visibility = View.GONE
                    lineIcon_8.visibility = View.GONE
                    lineIcon_9.visibility = View.GONE
                    lineIcon_a.visibility = View.GONE
                    lineIcon_b.visibility = View.GONE
                    lineIcon_e.visibility = View.GONE
                    lineIcon_g.visibility = View.GONE
                    lineIcon_i.visibility = View.GONE
                    lineIcon_i2.visibility = View.GONE
                    lineIcon_j.visibility = View.GONE
                    lineIcon_k.visibility = View.GONE
                    lineIcon_kk.visibility = View.GONE
                    lineIcon_s.visibility = View.GONE
                    lineIcon_u.visibility = View.GONE
                    lineIcon_su.visibility = View.GONE
                    lineIcon_w.visibility = View.GONE
                    lineIcon_we.visibility = View.GONE
                    lineIcon_kg.visibility = View.GONE

                    var lineIdx = arrayOf<String>()

                    //해당역의 호선 분할
                    try {
                        // The line text is a comma-separated list. If the map has no entry, the !!
                        // throws, the catch keeps lineIdx empty and no icons appear.
                        lineIdx = itemBookmarkLine1[items[position]]!!.split(",").toTypedArray()
                    } catch (e: Exception) {
                    }

                    // For example, "2, K" splits into "2" and " K". Trimming removes spaces and
                    // control characters, so lineIcon_2 and lineIcon_k become visible. The checks
                    // are independent ifs, so one row can show several icons.
                    for (lineOne in lineIdx) {
                        // 해당역의 호선 아이콘 설정
                        if (lineOne.trim { it <= ' ' } == "1") {
                            var viewIdx = 0
                            if (regionId == ConstCommon.REGION_NM_SEOUL || regionId == ConstCommon.REGION_NM_SEOUL_EX)
                                viewIdx = R.drawable.line_icon_seoul_1_s
                            else if (regionId == ConstCommon.REGION_NM_BUSAN)
                                viewIdx = R.drawable.line_icon_busan_1_s
                            else if (regionId == ConstCommon.REGION_NM_DAEGU)
                                viewIdx = R.drawable.line_icon_daegu_1_s
                            else if (regionId == ConstCommon.REGION_NM_KWANGJU)
                                viewIdx = R.drawable.line_icon_kwangju_1_s
                            else if (regionId == ConstCommon.REGION_NM_DAEJEON)
                                viewIdx = R.drawable.line_icon_daejeon_1_s

                            lineIcon_1.visibility = View.VISIBLE
                            lineIcon_1.setBackgroundResource(viewIdx)
                        }
                        if (lineOne.trim { it <= ' ' } == "2") {
                            var viewIdx = 0
                            if (regionId == ConstCommon.REGION_NM_SEOUL || regionId == ConstCommon.REGION_NM_SEOUL_EX)
                                viewIdx = R.drawable.line_icon_seoul_2_s
                            else if (regionId == ConstCommon.REGION_NM_BUSAN)
                                viewIdx = R.drawable.line_icon_busan_2_s
                            else if (regionId == ConstCommon.REGION_NM_DAEGU)
                                viewIdx = R.drawable.line_icon_daegu_2_s

                            lineIcon_2.visibility = View.VISIBLE
                            lineIcon_2.setBackgroundResource(viewIdx)
                        }
                        if (lineOne.trim { it <= ' ' } == "3") {
                            var viewIdx = 0
                            if (regionId == ConstCommon.REGION_NM_SEOUL || regionId == ConstCommon.REGION_NM_SEOUL_EX)
                                viewIdx = R.drawable.line_icon_seoul_3_s
                            else if (regionId == ConstCommon.REGION_NM_BUSAN)
                                viewIdx = R.drawable.line_icon_busan_3_s
                            else if (regionId == ConstCommon.REGION_NM_DAEGU)
                                viewIdx = R.drawable.line_icon_daegu_3_s

                            lineIcon_3.visibility = View.VISIBLE
                            lineIcon_3.setBackgroundResource(viewIdx)
                        }
                        if (lineOne.trim { it <= ' ' } == "4") {
                            var viewIdx = 0
                            if (regionId == ConstCommon.REGION_NM_SEOUL || regionId == ConstCommon.REGION_NM_SEOUL_EX)
                                viewIdx = R.drawable.line_icon_seoul_4_s
                            else if (regionId == ConstCommon.REGION_NM_BUSAN)
                                viewIdx = R.drawable.line_icon_busan_4_s
                            lineIcon_4.visibility = View.VISIBLE
                            lineIcon_4.setBackgroundResource(viewIdx)
                        }
                        if (lineOne.trim { it <= ' ' } == "5") {
                            var viewIdx = -1
                            if (regionId == ConstCommon.REGION_NM_SEOUL) {
                                viewIdx = R.drawable.line_icon_seoul_5_s
                                lineIcon_5.visibility = View.VISIBLE
                                lineIcon_5.setBackgroundResource(viewIdx)
                            } else if (regionId == ConstCommon.REGION_NM_SEOUL_EX) {
                                viewIdx = R.drawable.line_icon_seoul_5_s
                                lineIcon_5.visibility = View.VISIBLE
                                lineIcon_5.setBackgroundResource(viewIdx)
                            } else if (regionId == ConstCommon.REGION_NM_BUSAN) {
                                viewIdx = R.drawable.line_icon_busan_5_s
                                lineIcon_5_.visibility = View.VISIBLE
                                lineIcon_5_.setBackgroundResource(viewIdx)
                            }

                        }
                        if (lineOne.trim { it <= ' ' } == "6") {
                            var viewIdx = -1
                            if (regionId == ConstCommon.REGION_NM_SEOUL) {
                                viewIdx = R.drawable.line_icon_seoul_6_s
                                lineIcon_6.visibility = View.VISIBLE
                                lineIcon_6.setBackgroundResource(viewIdx)
                            } else if (regionId == ConstCommon.REGION_NM_SEOUL_EX) {
                                viewIdx = R.drawable.line_icon_seoul_6_s
                                lineIcon_6.visibility = View.VISIBLE
                                lineIcon_6.setBackgroundResource(viewIdx)
                            } else if (regionId == ConstCommon.REGION_NM_BUSAN) {
                                viewIdx = R.drawable.line_icon_busan_6_s
                                lineIcon_6_.visibility = View.VISIBLE
                                lineIcon_6_.setBackgroundResource(viewIdx)
                            }
                        }
                        if (lineOne.trim { it <= ' ' } == "7")
                            lineIcon_7.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "8")
                            lineIcon_8.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "9")
                            lineIcon_9.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "A")
                            lineIcon_a.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "B")
                            lineIcon_b.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "E")
                            lineIcon_e.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "G")
                            lineIcon_g.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "I")
                            lineIcon_i.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "I2")
                            lineIcon_i2.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "J")
                            lineIcon_j.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "K")
                            lineIcon_k.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "KK")
                            lineIcon_kk.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "S")
                            lineIcon_s.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "U")
                            lineIcon_u.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "SU")
                            lineIcon_su.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "W")
                            lineIcon_w.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "WE")
                            lineIcon_we.visibility = View.VISIBLE
                        if (lineOne.trim { it <= ' ' } == "KG")
                            lineIcon_kg.visibility = View.VISIBLE
                    }
                } else {
                    //-------------------------------------------------------------------------------
                    // 경로일때 설정 부분
                    //-------------------------------------------------------------------------------
                    stationLayout.visibility = View.GONE
                    courseLayout.visibility = View.VISIBLE

                    val courseTitle = v.findViewById<View>(R.id.TextViewBookmarkCourseTitle) as TextView

                    // The title is first name, then the via name if it is not empty, then the
                    // second name. For example, Nm1 "A", Nm3 "B" and Nm2 "C" give "A -> B -> C",
                    // and an empty Nm3 gives "A -> C".
                    var bookmarkCourseTitle = itemBookmarkNm1[items[position]] + " -> "
                    if (itemBookmarkNm3[items[position]] != "") {
                        bookmarkCourseTitle += itemBookmarkNm3[items[position]].toString() + " -> "
                    }
                    bookmarkCourseTitle += itemBookmarkNm2[items[position]]

                    courseTitle.text = bookmarkCourseTitle
                    courseTitle.setTextColor(Color.parseColor("#353535"))
                }
            }
            // v is never null here: it is either the reused convertView or the freshly inflated
            // row.
            return v!!
        }
    }
}
