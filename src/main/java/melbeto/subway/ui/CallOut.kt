/*
 * Builds a callout view from the callout layout. Its three buttons each pass the activity's
 * strSubwayNow to setSubwayStartEnd with a different choice constant.
 */
package melbeto.subway.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import melbeto.subway.MainActivity
import melbeto.subway.R
import melbeto.subway.databinding.CalloutBinding
import melbeto.subway.util.ConstCommon

class CallOut(activity: MainActivity) {
    var view: View

    init {
        // Inflated with a null parent and without attaching, so whoever uses view must add it to a
        // container.
        val binding: CalloutBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.callout, null, false)
        view = binding.root

        // Each button sets the currently selected station as start, middle or end point
        binding.ImageButtonCallOutStart.setOnClickListener {
            Log.d(ConstCommon.LOG_TAG, "Callout init strSubwayNow = " + activity.strSubwayNow)
            // strSubwayNow is read when the button is tapped, not when the callout is built, so
            // the station passed is the one current at tap time.
            activity.setSubwayStartEnd(ConstCommon.CHOICE_STATION_START, activity.strSubwayNow, false)
        }
        binding.ImageButtonCallOutMiddle.setOnClickListener {
            activity.setSubwayStartEnd(ConstCommon.CHOICE_STATION_MIDDLE, activity.strSubwayNow, false)
        }
        binding.ImageButtonCallOutEnd.setOnClickListener {
            activity.setSubwayStartEnd(ConstCommon.CHOICE_STATION_END, activity.strSubwayNow, false)
        }
    }
}
