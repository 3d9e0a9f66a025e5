/*
 * Shows one station's timetable for one day type, fetched from the timetable API and listed in a
 * RecyclerView. onCreate reads the region, station id, name and line from the launching intent,
 * shows the matching line icon, and wires the day-type radio buttons and the express checkbox. It
 * then calls setRadioChecked(0) to load today's day type. Every radio or checkbox click also goes
 * through setRadioChecked, which stores subwayWeek and calls getTimeList. getTimeList reads the
 * checkbox into express, clears the shared row list and subscribes to the request; on the main
 * thread it fills the list, scrolls to the current hour and shows or hides the express checkbox.
 */
package melbeto.subway.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import melbeto.subway.R
import melbeto.subway.adapter.TimeListAdapter
import melbeto.subway.ads.AdsMain
import melbeto.subway.api.TimeListInterface
import melbeto.subway.data.TimeListData
import melbeto.subway.databinding.ActivityTimelistBinding
import melbeto.subway.util.CommonFuc
import melbeto.subway.util.ConstCommon
import melbeto.subway.util.CustomDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class TimeList : AppCompatActivity() {
    lateinit var binding: ActivityTimelistBinding

    var commonFuc = CommonFuc()
    /**
     * Holds every timetable request; onDestroy clears it, which disposes pending requests so a
     * late result does not update the views of a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * One backing list shared by every adapter that getTimeList creates; it is cleared before each
     * request and refilled in the success callback.
     */
    private val timeListArriveDataList: ArrayList<TimeListData.TimeList> = ArrayList()
    lateinit var timeListAdapter: TimeListAdapter

    var week  = 0
    var regionId  = ConstCommon.REGION_NM_SEOUL
    var subwayId  = ""
    /**
     * Sent to the API as 1 when the express checkbox is checked and 0 otherwise; set at the start
     * of each getTimeList call.
     */
    var express   = 0
    /**
     * Index of the row to scroll to after a load; it is reset to 0 at the start of each successful
     * result.
     */
    var nowHourPosion = 0
    lateinit var adsMain : AdsMain

    /**
     * Day type sent to the API, 1, 2 or 3, matching the three radio buttons; only setRadioChecked
     * assigns it.
     */
    var subwayWeek  = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_timelist)

        adsMain = AdsMain(this, "sub")

        regionId        = intent.getIntExtra("regionId",ConstCommon.REGION_NM_SEOUL)
        // The intent must carry subwayId and subwayLine; the !! operator throws
        // NullPointerException when either extra is absent.
        subwayId        = intent.getStringExtra("subwayId")!!
        val subwayNm    = intent.getStringExtra("subwayNm")
        val subwayLine  = intent.getStringExtra("subwayLine")!!

        setLineIcon(subwayLine)
        binding.TextViewSubwayNm.setText(subwayNm.toString())

        binding.RadioButtonWeek1.setOnClickListener {
            setRadioChecked(1)
        }
        binding.RadioButtonWeek2.setOnClickListener {
            setRadioChecked(2)
        }
        binding.RadioButtonWeek3.setOnClickListener {
            setRadioChecked(3)
        }

        // Toggling express reloads with the current day type; getTimeList reads the new checked
        // state.
        binding.CheckBoxExpress.setOnClickListener {
            setRadioChecked(subwayWeek)
        }

        binding.ImageButtonBookmarkClose.setOnClickListener {
            this.finish()
        }

        // Passing 0 lets setRadioChecked pick the day type from today's date, and this call also
        // triggers the first load.
        setRadioChecked(0)

        binding.LinearLayoutAds.addView(adsMain.initAds())
    }

    fun setLineIcon(lineNum : String){
        binding.ImageButtonLineIcon1.visibility = LinearLayout.GONE
        binding.ImageButtonLineIcon2.visibility = LinearLayout.GONE
        binding.ImageButtonLineIcon3.visibility = LinearLayout.GONE
        binding.ImageButtonLineIcon4.visibility = LinearLayout.GONE
        binding.ImageButtonLineIcon5.visibility = LinearLayout.GONE
        binding.ImageButtonLineIcon5B.visibility = LinearLayout.GONE
        binding.ImageButtonLineIcon6.visibility = LinearLayout.GONE
        binding.ImageButtonLineIcon6B.visibility = LinearLayout.GONE
        binding.ImageButtonLineIcon7.visibility = LinearLayout.GONE
        binding.ImageButtonLineIcon8.visibility = LinearLayout.GONE
        binding.ImageButtonLineIcon9.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconA.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconB.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconE.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconG.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconI.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconI2.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconJ.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconK.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconKK.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconS.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconU.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconSU.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconW.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconWE.visibility = LinearLayout.GONE
        binding.ImageButtonLineIconKG.visibility = LinearLayout.GONE

        if (lineNum == "1") {
            binding.ImageButtonLineIcon1.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "2") {
            binding.ImageButtonLineIcon2.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "3") {
            binding.ImageButtonLineIcon3.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "4") {
            binding.ImageButtonLineIcon4.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "5" && regionId == ConstCommon.REGION_NM_BUSAN) {
            binding.ImageButtonLineIcon5B.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "5") {
            binding.ImageButtonLineIcon5.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "6" && regionId == ConstCommon.REGION_NM_BUSAN) {
            binding.ImageButtonLineIcon6B.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "6") {
            binding.ImageButtonLineIcon6.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "7") {
            binding.ImageButtonLineIcon7.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "8") {
            binding.ImageButtonLineIcon8.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "9") {
            binding.ImageButtonLineIcon9.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "A") {
            binding.ImageButtonLineIconA.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "B") {
            binding.ImageButtonLineIconB.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "E") {
            binding.ImageButtonLineIconE.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "G") {
            binding.ImageButtonLineIconG.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "I") {
            binding.ImageButtonLineIconI.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "I2") {
            binding.ImageButtonLineIconI2.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "J") {
            binding.ImageButtonLineIconJ.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "K") {
            binding.ImageButtonLineIconK.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "KK") {
            binding.ImageButtonLineIconKK.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "S") {
            binding.ImageButtonLineIconS.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "U") {
            binding.ImageButtonLineIconU.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "SU") {
            binding.ImageButtonLineIconSU.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "W") {
            binding.ImageButtonLineIconW.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "WE") {
            binding.ImageButtonLineIconWE.visibility = LinearLayout.VISIBLE
        } else if (lineNum == "KG") {
            binding.ImageButtonLineIconKG.visibility = LinearLayout.VISIBLE
        }
    }

    /**
     * Unchecks all three radio buttons, resolves the day type, checks the matching button and
     * reloads the timetable. Any checkedWeek other than 0 is stored as given.
     */
    private fun setRadioChecked(checkedWeek: Int){
        binding.RadioButtonWeek1.isChecked = false
        binding.RadioButtonWeek2.isChecked = false
        binding.RadioButtonWeek3.isChecked = false

        // 0 means "pick from today": Sunday -> 3, Saturday -> 2, weekdays -> 1
        subwayWeek = if (checkedWeek == 0) {
            val calendar = Calendar.getInstance()
            val nWeek = calendar.get(Calendar.DAY_OF_WEEK)
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so nWeek - 1 indexes this array;
            // for example Wednesday is 4, index 3, giving 1.
            val type = intArrayOf(3, 1, 1, 1, 1, 1, 2)
            type[nWeek - 1]
        } else {
            checkedWeek
        }
        binding.RadioButtonWeek1.isChecked = false
        binding.RadioButtonWeek2.isChecked = false
        binding.RadioButtonWeek3.isChecked = false
        // A subwayWeek outside 1 to 3 leaves every button unchecked, though the request is still
        // sent with that value.
        when (subwayWeek) {
            1 -> binding.RadioButtonWeek1.isChecked = true
            2 -> binding.RadioButtonWeek2.isChecked = true
            3 -> binding.RadioButtonWeek3.isChecked = true
        }

        getTimeList()
    }

    /**
     * Runs on every day-type or express change. It builds a fresh adapter and Retrofit service on
     * each call, but the divider decoration is added only while the count is 0, so repeated loads
     * do not stack dividers.
     */
    fun getTimeList(){
        timeListAdapter = TimeListAdapter(this, timeListArriveDataList)
        binding.RecyclerViewTimeList.layoutManager = LinearLayoutManager(this)
        if (binding.RecyclerViewTimeList.itemDecorationCount == 0) binding.RecyclerViewTimeList.addItemDecoration(CustomDividerItemDecoration(this.resources))
        binding.RecyclerViewTimeList.adapter = timeListAdapter

        // Rows from the previous load are dropped before the request; if the request fails the
        // list stays empty, because the error handler only logs.
        timeListArriveDataList.clear()

        express = if(binding.CheckBoxExpress.isChecked) 1 else 0

        val retrofit = Retrofit.Builder()
                .baseUrl(ConstCommon.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        val service: TimeListInterface = retrofit.create(TimeListInterface::class.java)
        // subscribeOn(Schedulers.io()) runs the request on an IO thread and observeOn(mainThread)
        // delivers the result on the main thread, so the callback may touch the views and the
        // adapter.
        compositeDisposable.add(service.getTimeList(regionId, subwayId, subwayWeek, express)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ list ->
                    val current = Date()
                    val calData = GregorianCalendar.getInstance()
                    calData.time = current
                    // HOUR_OF_DAY runs from 0 to 23. For example, at 14:30 the search hour is 14,
                    // while at 00:10 it becomes 24.
                    val nowHour = calData.get(Calendar.HOUR_OF_DAY)
                    var startHour = nowHour
                    // midnight is listed as hour 24 in the timetable
                    if(startHour == 0)
                        startHour = 24

                    val size = list.size
                    nowHourPosion = 0
                    if (size > 0) {
                        for (i in 0 until size) {
                            timeListArriveDataList.add(list[i])
                            // Rows are appended in server order, and the loop keeps overwriting,
                            // so the scroll target is the last row whose hour matches. At 00:xx
                            // the search hour is 24, so a row with hour 24 is matched. With no match
                            // it is the first row.
                            if(list[i].hour == startHour)
                                nowHourPosion = i;
                        }
                    }

                    // notifyDataSetChanged is needed because rows were added to the shared list
                    // directly; scrolling comes after it so the target position exists in the
                    // adapter.
                    timeListAdapter.notifyDataSetChanged()
                    binding.RecyclerViewTimeList.scrollToPosition(nowHourPosion);

                    // Whether the express checkbox is shown depends only on exp_count of the first
                    // row. An empty timetable has no express trains.
                    if(list.isNotEmpty() && list[0].exp_count > 0)
                        binding.CheckBoxExpress.visibility = View.VISIBLE
                    else
                        binding.CheckBoxExpress.visibility = View.GONE

                }) { e -> Log.d("SSS", "getSubwayList onError = $e") })
    }

    /**
     * Forwards destroy to the ad helper and disposes any timetable request still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        adsMain.onDestory()
        compositeDisposable.clear()
    }

    /**
     * The ad helper is resumed and paused together with the activity.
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
