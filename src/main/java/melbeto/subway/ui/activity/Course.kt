/*
 * Shows a subway route between a start, an end and an optional middle station, all taken from the
 * server, and lets the user change the route mode, departure or arrival time, time preset,
 * direction and bookmark. Every change updates the shared fields and then calls onCourseInfo and
 * onCourseGrap. Both send the same parameters as two separate Rx requests whose replies may arrive
 * in either order. onCourseInfo's reply fills the summary views, station names and lines, times
 * and stationItems, and onCourseGrap's reply refills grapItems for the list. Pending requests are
 * kept in compositeDisposable until onDestroy clears them.
 */
package melbeto.subway.ui.activity

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import melbeto.subway.R
import melbeto.subway.adapter.CourseGrapAdapter
import melbeto.subway.ads.AdsMain
import melbeto.subway.api.CourseInterface
import melbeto.subway.data.CourseData
import melbeto.subway.databinding.ActivityCourseBinding
import melbeto.subway.util.ConstCommon
import melbeto.subway.util.DBProcess

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class Course : AppCompatActivity() {
    lateinit var binding: ActivityCourseBinding
    lateinit var adsMain: AdsMain

    lateinit var courseGrapAdapter: CourseGrapAdapter
    /**
     * Chooses which pair of time fields the shared time-picker listener writes: 1 means arrival, 0
     * means departure.
     */
    private var intTimeMode = 0

    /**
     * Holds every request subscription so that onDestroy can dispose of any still pending.
     */
    private val compositeDisposable = CompositeDisposable()

    var regionId = 0
    var dbProcess = DBProcess(this)

    /**
     * The ids come from the launching intent, while the lines and names stay empty until an
     * onCourseInfo reply arrives.
     */
    var stationStartId = ""
    var stationStartLine = ""
    var stationStartNm = ""

    var stationEndId = ""
    var stationEndLine = ""
    var stationEndNm = ""

    var stationMiddleId = ""
    var stationMiddleLine = ""
    var stationMiddleNm = ""

    /**
     * Sent with every request and changed only by the two mode buttons.
     */
    var courseMode = ConstCommon.COURSE_MODE_SHORT
    /**
     * Kept as strings because they go to the server as they are. An empty pair means that side is
     * not fixed, and an onCourseInfo reply overwrites all four.
     */
    private var departTimeH = ""
    private var departTimeM = ""
    private var arriveTimeH = ""
    private var arriveTimeM = ""

    // 3: no first/last train preset
    private var presetTime = 3

    /**
     * Refilled in place by onCourseInfo and passed whole to the map screen.
     */
    var stationItems = ArrayList<CourseData.StationItems>()
    // Grap Data
    var grapItems = ArrayList<CourseData.Grap>()

    /**
     * The views, adapter and listeners are set up before the first pair of requests, so that
     * replies find a bound adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course)
        adsMain = AdsMain(this, "sub")

        // The three station ids must be present in the intent, or the !! throws. A missing region
        // falls back to the Seoul constant.
        getIntent().let{
            regionId = it.getIntExtra("regionId", ConstCommon.REGION_NM_SEOUL)
            stationStartId = it.getStringExtra("stationStartId")!!
            stationEndId = it.getStringExtra("stationEndId")!!
            stationMiddleId = it.getStringExtra("stationMiddleId")!!
        }

        // The adapter is given the grapItems list itself, so onCourseGrap must refill that same
        // instance and not replace it.
        courseGrapAdapter = CourseGrapAdapter(this, grapItems)
        binding.RecyclerViewCourse.layoutManager = LinearLayoutManager(this)
        binding.RecyclerViewCourse.adapter = courseGrapAdapter

        // A request is made only when the mode actually changes, but the button backgrounds are
        // reset on every tap.
        binding.ButtonSubwayCourseMode01.setOnClickListener{
            if(courseMode != ConstCommon.COURSE_MODE_SHORT) {
                courseMode = ConstCommon.COURSE_MODE_SHORT
                onCourseInfo()
                onCourseGrap()
            }
            binding.ButtonSubwayCourseMode01.setBackgroundResource(R.drawable.course_menu_01_c)
            binding.ButtonSubwayCourseMode02.setBackgroundResource(R.drawable.course_menu_02_n)
        }

        binding.ButtonSubwayCourseMode02.setOnClickListener{
            if(courseMode != ConstCommon.COURSE_MODE_TRANSFER) {
                courseMode = ConstCommon.COURSE_MODE_TRANSFER
                onCourseInfo()
                onCourseGrap()
            }
            binding.ButtonSubwayCourseMode01.setBackgroundResource(R.drawable.course_menu_01_n)
            binding.ButtonSubwayCourseMode02.setBackgroundResource(R.drawable.course_menu_02_c)
        }

        // The names are sent as they stand, so before the first onCourseInfo reply they are empty
        // strings.
        binding.ButtonShowMap.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, CourseMap::class.java)
            intent.putExtra("stationStartId", stationStartId)
            intent.putExtra("stationStartNm", stationStartNm)
            intent.putExtra("stationEndId", stationEndId)
            intent.putExtra("stationEndNm", stationEndNm)
            intent.putExtra("stationMiddleId", stationMiddleId)
            intent.putExtra("stationMiddleNm", stationMiddleNm)
            intent.putExtra("stationItems", stationItems)
            intent.putExtra("regionId", regionId)
            startActivity(intent)
        })

        // Only start and end are swapped, and the middle station stays in place. The bookmark
        // button then shows whether the swapped route is saved.
        binding.ImageButtonStartEndChange.setOnClickListener{
            // The lines and names are swapped too, so the bookmark save stays consistent even if
            // the reload below fails.
            var tmpStationStartId = stationStartId
            var tmpStationStartNm = stationStartNm
            var tmpStationStartLine = stationStartLine

            stationStartId = stationEndId
            stationEndId = tmpStationStartId

            stationStartNm = stationEndNm
            stationEndNm = tmpStationStartNm

            stationStartLine = stationEndLine
            stationEndLine = tmpStationStartLine
            binding.ImageButtonGoBookmark.setBackgroundResource(if(getCourseBookmarkKey() > 0) R.drawable.button_bookmark_c else R.drawable.button_bookmark_n)

            onCourseInfo()
            onCourseGrap()
        }

        // The bookmark state is set once at start, before any reply, using only the intent's ids.
        val bookmark_key = getCourseBookmarkKey()
        if(bookmark_key > 0)
            binding.ImageButtonGoBookmark.setBackgroundResource(R.drawable.button_bookmark_c)

        binding.ImageButtonGoBookmark.setOnClickListener{
            // Looked up on each tap, so a second tap or a swapped route acts on the route shown.
            val bookmark_key = getCourseBookmarkKey()
            // A positive key means the route is saved, so the tap deletes that row. Otherwise the
            // tap saves a new row.
            when{
                bookmark_key > 0 -> {
                    dbProcess.onDBDelete("bookmark", "bookmark_div", ConstCommon.BOOKMARK_DIV_COURSE.toString(), "bookmark_key", bookmark_key.toString())
                    binding.ImageButtonGoBookmark.setBackgroundResource(R.drawable.button_bookmark_n)
                    Toast.makeText(this, "\uc990\uaca8\ucc3e\uae30\uc5d0\uc11c \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // The lines and names saved here come from the last onCourseInfo reply and are
                    // empty if none has arrived yet.
                    dbProcess.onDBBookmarkSave(ConstCommon.BOOKMARK_DIV_COURSE, regionId, stationStartId, stationStartLine, stationStartNm, stationEndId, stationEndLine, stationEndNm, stationMiddleId, stationMiddleLine, stationMiddleNm)
                    binding.ImageButtonGoBookmark.setBackgroundResource(R.drawable.button_bookmark_c)
                    Toast.makeText(this, "\uc990\uaca8\ucc3e\uae30\uc5d0 \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // A fixed label on the button blocks the picker. Any other text opens it.
        binding.ButtonStartTimeControll.setOnClickListener {
            if(binding.ButtonStartTimeControll.text.toString()=="\uc6b4\ud589\uc885\ub8cc") {
                Toast.makeText(this, "\uc2dc\uac04\uc744 \uc124\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show()
            }else {
                // presetTime is reset before the dialog opens, so a picked time is always sent as
                // a plain time request.
                presetTime = 3
                intTimeMode = 0
                // These fields are empty after an arrival time was picked and its request failed;
                // the picker then opens at 0:00.
                val dialog = TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, listener, departTimeH.toIntOrNull() ?: 0, departTimeM.toIntOrNull() ?: 0, false)
                dialog.setTitle("\ucd9c\ubc1c\uc2dc\uac04 \uc124\uc815")
                dialog.show()
            }
        }

        binding.ButtonEndTimeControll.setOnClickListener {
            if(binding.ButtonEndTimeControll.text.toString()=="\uc6b4\ud589\uc885\ub8cc") {
                Toast.makeText(this, "\uc2dc\uac04\uc744 \uc124\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show()
            }else {
                presetTime = 3
                intTimeMode = 1
                // The dialog shows a 12-hour picker, but the listener still receives hourOfDay
                // from 0 to 23.
                val dialog = TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, listener, arriveTimeH.toIntOrNull() ?: 0, arriveTimeM.toIntOrNull() ?: 0, false)
                dialog.setTitle("\ub3c4\ucc29\uc2dc\uac04 \uc124\uc815")
                dialog.show()
            }
        }

        // Setting isChecked in code does not fire these click listeners, so clearing the other box
        // inside setOnPresetTime does not recurse.
        binding.CheckBoxFirstTime.setOnClickListener{
            setOnPresetTime(1)
        }

        binding.CheckBoxLastTime.setOnClickListener{
            setOnPresetTime(2)
        }

        binding.ImageButtonClose.setOnClickListener{ finish() }

        // Each request builds its own Retrofit instance, so these two calls share nothing but the
        // activity's fields.
        onCourseInfo()
        onCourseGrap()

        // The view returned by the AdsMain helper is added last, after the first requests have
        // been sent.
        binding.LinearLayoutAds.addView(adsMain.initAds())
    }

    // The key of the route now shown (start, end, middle), or 0 when it is not saved.
    private fun getCourseBookmarkKey() = dbProcess.getBookmarkKey(ConstCommon.BOOKMARK_DIV_COURSE, stationStartId, stationEndId, stationMiddleId)

    /**
     * Only one side's time is kept: picking arrival 8:30 gives arriveTimeH "8" and arriveTimeM
     * "30", and both depart fields become "". The onCourseInfo reply then fills all four.
     */
    private val listener = TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, minute ->
        if(intTimeMode == 1){	// 도착시간
            arriveTimeH = hourOfDay.toString()
            arriveTimeM = minute.toString()
            departTimeH = ""
            departTimeM = ""
        }else {	// 출발시간
            arriveTimeH = ""
            arriveTimeM = ""
            departTimeH = hourOfDay.toString()
            departTimeM = minute.toString()
        }

        onCourseInfo()
        onCourseGrap()
    }

    // 1: first train, 2: last train
    private fun setOnPresetTime(p: Int){
        // For example, checking the first box gives presetTime 1, unchecks the second box and
        // disables both time buttons. Unchecking it again gives presetTime 3 and enables the
        // buttons.
        when(p) {
            1 -> {
                when{
                    binding.CheckBoxFirstTime.isChecked -> {
                        presetTime = p
                        binding.CheckBoxLastTime.isChecked = false
                        binding.ButtonStartTimeControll.isEnabled = false
                        binding.ButtonEndTimeControll.isEnabled = false
                    }
                    else -> {
                        presetTime = 3
                        binding.ButtonStartTimeControll.isEnabled = true
                        binding.ButtonEndTimeControll.isEnabled = true
                    }
                }
            }
            2 -> {
                when{
                    binding.CheckBoxLastTime.isChecked -> {
                        presetTime = p
                        binding.CheckBoxFirstTime.isChecked = false
                        binding.ButtonStartTimeControll.isEnabled = false
                        binding.ButtonEndTimeControll.isEnabled = false
                    }
                    else -> {
                        presetTime = 3
                        binding.ButtonStartTimeControll.isEnabled = true
                        binding.ButtonEndTimeControll.isEnabled = true
                    }
                }
            }
        }

        // The summary, time buttons and graph list are all reloaded for the preset.
        onCourseInfo()
        onCourseGrap()
    }

    /**
     * The result is shown only through views and fields. On failure it only logs and toasts, so
     * the old summary, names, times and stationItems remain.
     */
    fun onCourseInfo(){
        val ci = Retrofit.Builder()
                .baseUrl(ConstCommon.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CourseInterface::class.java)

        // The request runs on the io scheduler, and its reply is handled on the main thread, where
        // views can be touched.
        compositeDisposable.add(ci.getCourseInfo(regionId, stationStartId, stationEndId, stationMiddleId, courseMode, departTimeH, departTimeM, arriveTimeH, arriveTimeM, presetTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The list is cleared only on success, so a failed request leaves the previous
                    // items in place.
                    stationItems.clear()

                    binding.TextViewPay.text = it.pay
                    binding.TextViewTravelTime.text = it.travel_time
                    binding.TextViewTotalStations.text = it.total_stations
                    binding.TextViewTransCount.text = it.trans_count

                    // These values overwrite the swapped or picked values, so the screen always
                    // shows the server's view of the route and times.
                    stationStartLine = it.start_line
                    stationStartNm = it.start_nm
                    stationEndLine = it.end_line
                    stationEndNm = it.end_nm
                    stationMiddleLine = it.middle_line
                    stationMiddleNm = it.middle_nm
                    departTimeH = it.depart_time_h
                    departTimeM = it.depart_time_m
                    arriveTimeH = it.arrive_time_h
                    arriveTimeM = it.arrive_time_m

                    binding.ImageButtonGoBookmark.visibility = View.VISIBLE
                    binding.ButtonStartTimeControll.visibility = View.VISIBLE
                    binding.ButtonEndTimeControll.visibility = View.VISIBLE
                    // Hour and minute are joined with a colon, and no padding is added here: "7"
                    // and "5" show as "7:5".
                    binding.ButtonStartTimeControll.text = departTimeH + ":" + departTimeM
                    binding.ButtonEndTimeControll.text = arriveTimeH + ":" + arriveTimeM

                    val cnt = it.station_items.size
                    if(cnt > 0) {
                        for (i in 0 until cnt){
                            stationItems.add(it.station_items[i])
                        }
                    }
                }, {
                    Log.d("SSS", "onCourseInfo onError = " + it)
                    Toast.makeText(this, "\uc5d0\ub7ec\uac00 \ubc1c\uc0dd \ud588\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc2dc\ub3c4 \ud574 \uc8fc\uc138\uc694", Toast.LENGTH_SHORT).show()
                }))
    }

    /**
     * Sends the same parameters as onCourseInfo. Because the time fields are read when this call
     * is made, a reply from onCourseInfo that is still on its way does not affect it.
     */
    fun onCourseGrap(){
        val ci = Retrofit.Builder()
                .baseUrl(ConstCommon.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CourseInterface::class.java)

        compositeDisposable.add(ci.getCourseGrap(regionId, stationStartId, stationEndId, stationMiddleId, courseMode, departTimeH, departTimeM, arriveTimeH, arriveTimeM, presetTime)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // grapItems is cleared and refilled in place because the adapter holds this list.
                // After a failure, the last rows stay.
                grapItems.clear()

                val cnt = it.size
                if(cnt > 0) {
                    for (i in 0 until cnt) {
                        grapItems.add(it[i])
                    }
                }
                // The whole list is redrawn, since rows may be removed as well as added.
                courseGrapAdapter.notifyDataSetChanged()
            }, {
                Log.d(ConstCommon.LOG_TAG, "Course onCourseGrap onError = " + it)
                Toast.makeText(this, "\uc5d0\ub7ec\uac00 \ubc1c\uc0dd \ud588\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc2dc\ub3c4 \ud574 \uc8fc\uc138\uc694", Toast.LENGTH_SHORT).show()
            }))
    }

    override fun onDestroy() {
        super.onDestroy()
        adsMain.onDestory()
        // Clearing disposes of any request still in flight, so no reply touches the views of a
        // destroyed activity.
        compositeDisposable.clear()
    }

    /**
     * The resume and pause events are passed on to the AdsMain helper.
     */
    override fun onResume() {
        super.onResume()
        adsMain.onResume()
    }

    override fun onPause() {
        super.onPause()
        adsMain.onPause()
    }
}
