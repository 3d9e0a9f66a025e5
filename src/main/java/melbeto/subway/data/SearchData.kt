/*
 * A search result record whose five fields are all stored as strings.
 */
package melbeto.subway.data

class SearchData {
    data class SearhList (
        var id: String,
        var nm: String,
        var line: String,
        var gpsX: String,
        var gpsY: String
    )
}
