/*
 * Groups four mutable data holders; PanelInfo holds a list of PanelInfoExits, and since these are
 * nested rather than inner classes, none needs a PanelData instance.
 */
package melbeto.subway.data

import java.util.ArrayList

class PanelData {
    /**
     * Coordinates here are strings, so numeric use must parse them.
     */
    data class SubwayInfo(
        var id: String,
        var nm: String,
        var upCode: String,
        var upNm: String,
        var downCode: String,
        var downNm: String,
        var metroId: String,
        var line: String,
        var gpsX: String,
        var gpsY: String
    )

    data class ArriveList(
        var itemMode: Int,
        var itemTime: String,
        var itemCourse: String,
        var itemTrainNo: String
    )

    /**
     * copy() is shallow, so a copied PanelInfo shares the same exits list.
     */
    data class PanelInfo(
        var toilet: String,
        var platform: String,
        var cross: String,
        var door: String,
        var addr: String,
        var tel: String,
        var plant: String,
        var lostPlace: String,
        var lostPlaceTel: String,
        var exits: ArrayList<PanelInfoExits>
    )

    /**
     * Equality compares all four strings, so duplicate exits are equal.
     */
    data class PanelInfoExits(
        var no: String,
        var link: String,
        var gpsX: String,
        var gpsY: String
    )
}
