/*
 * Fetches the arrival list for the station the Panel shows now and fills four arrival slots, two
 * on the right and two on the left, in list order. It runs only when Panel.onInfoSuccess calls it,
 * after the station and line are updated. It adds its request to the Panel's compositeDisposable,
 * so it is cancelled with the panel's own requests. The first entry's mode is passed back to
 * Panel.setRealMode.
 */
package melbeto.subway.ui

import android.util.Log
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import melbeto.subway.R
import melbeto.subway.api.PanelInterface
import melbeto.subway.data.PanelData
import melbeto.subway.databinding.PanelArriveListBinding
import melbeto.subway.util.ConstCommon

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PanelArriveList(pa:Panel) {
    var panel = pa

    /**
     * Cleared at the start of each fetch so entries from an earlier station never mix with new
     * ones.
     */
    private var panelArriveDataList: ArrayList<PanelData.ArriveList> = ArrayList<PanelData.ArriveList>()
    val binding: PanelArriveListBinding = DataBindingUtil.inflate(LayoutInflater.from(panel.act), R.layout.panel_arrive_list, null, false)

    fun getSubwayList() {
        panelArriveDataList.clear()

        // Requests go to the arrive_info/ path under the common base URL.
        val retrofit = Retrofit.Builder().baseUrl(ConstCommon.API_BASE_URL+"arrive_info/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(PanelInterface::class.java)
        panel.compositeDisposable.add(
            retrofit.getPanelArriveList(panel.act.strSubwayNow, panel.act.nowRegionId, panel.subwayNowLine, panel.realMode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The size check guards the do-while, which would otherwise read it[0] on an
                    // empty reply. An empty reply adds nothing but still reaches onArriveSuccess,
                    // which then empties every slot.
                    val size = it.size
                    if (size > 0) {     // 정보가 있을때만 처리
                        var i = 0
                        do {
                            panelArriveDataList.add(it[i])
                            i++
                        } while (i < size)
                    }
                    onArriveSuccess()

                }, {
                    Log.d(ConstCommon.LOG_TAG, "PanelArrayList getSubwayList onError = " + it)
                }))
    }

    /**
     * With fewer than four entries, the slots past the last entry are emptied. For example, 3
     * entries fill both right slots and the first left slot. setRealMode always runs, with no
     * mode when there are no entries.
     */
    private fun onArriveSuccess() {
        // 열차 도착 리스트
        try {
            binding.TextViewArriveRightMsgTime1.setText(panelArriveDataList.getOrNull(0)?.itemTime)
            binding.TextViewArriveRightMsgCourse1.setText(panelArriveDataList.getOrNull(0)?.itemCourse)
            binding.TextViewArriveRightMsgTrainNo1.setText(panelArriveDataList.getOrNull(0)?.itemTrainNo)
            binding.TextViewArriveRightMsgCourse1.setSelected(true)           // 자동 글자 흐름

            binding.TextViewArriveRightMsgTime2.setText(panelArriveDataList.getOrNull(1)?.itemTime)
            binding.TextViewArriveRightMsgCourse2.setText(panelArriveDataList.getOrNull(1)?.itemCourse)
            binding.TextViewArriveRightMsgTrainNo2.setText(panelArriveDataList.getOrNull(1)?.itemTrainNo)
            binding.TextViewArriveRightMsgCourse2.setSelected(true)           // 자동 글자 흐름

            binding.TextViewArriveLeftMsgTime1.setText(panelArriveDataList.getOrNull(2)?.itemTime)
            binding.TextViewArriveLeftMsgCourse1.setText(panelArriveDataList.getOrNull(2)?.itemCourse)
            binding.TextViewArriveLeftMsgTrainNo1.setText(panelArriveDataList.getOrNull(2)?.itemTrainNo)
            binding.TextViewArriveLeftMsgCourse1.setSelected(true)           // 자동 글자 흐름

            binding.TextViewArriveLeftMsgTime2.setText(panelArriveDataList.getOrNull(3)?.itemTime)
            binding.TextViewArriveLeftMsgCourse2.setText(panelArriveDataList.getOrNull(3)?.itemCourse)
            binding.TextViewArriveLeftMsgTrainNo2.setText(panelArriveDataList.getOrNull(3)?.itemTrainNo)
            binding.TextViewArriveLeftMsgCourse2.setSelected(true)           // 자동 글자 흐름

            // A null mode matches neither branch of setRealMode, so realMode and the button image
            // stay as they were. Only the button's visibility is updated.
            panel.setRealMode(panelArriveDataList.getOrNull(0)?.itemMode)
        } catch (e:Exception) {
            // Any exception while filling the views is printed and dropped, so a failed update
            // leaves the remaining slots as they were.
            e.printStackTrace()
        }
    }
}
