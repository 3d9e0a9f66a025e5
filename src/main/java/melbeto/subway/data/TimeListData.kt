/*
 * An hourly timetable record that keeps separate up and down lists of entries.
 */
package melbeto.subway.data

class TimeListData {
    data class TimeList (
        var hour: Int,
        var exp_count: Int,
        var upList: ArrayList<UpTimeList>,
        var downList: ArrayList<DownTimeList>

    )
    /**
     * UpTimeList and DownTimeList have the same fields but are separate types, so the two lists
     * cannot be swapped by mistake.
     */
    data class UpTimeList (
        var express: Int,
        var minute: String,
        var course: String
    )
    data class DownTimeList (
        var express: Int,
        var minute: String,
        var course: String
    )
}
