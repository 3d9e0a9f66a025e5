package melbeto.subway.data

import java.io.Serializable

/**
 * Holds only nested types. Every numeric value (fare, times, counts) is stored as a String, so
 * callers must parse it. Only StationItems is Serializable; Info holds an ArrayList of them but
 * does not implement Serializable itself.
 */
class CourseData {
    //출발지 ~목적지 까지의 정보
    data class Info (
        var pay: String, //요금
        var travel_time : String, //소요시간
        var total_stations : String, //총 역수
        var trans_count : String, //갈아타는 횟수

        var start_nm: String, //출발지역
        var start_line: String, //출발지역 호선
        var end_nm: String, //도착지역
        var end_line: String, //도착지역호선
        var middle_nm: String, //출발지 <-> 목적지 사이에 갈아타는 역
        var middle_line: String, //갈아타야 하는 노선

        var depart_time_h: String, //출발시간(시)
        var depart_time_m: String, //출발시간(분)
        var arrive_time_h: String, //도착시간(시)
        var arrive_time_m: String, //도착시간(분)

        var station_items: ArrayList<StationItems> //경로에 포함되는 역들 리스트

    )

    //경로에 포함된 역들 정보
    data class StationItems(
        var stations_id: String, //역 id (고유 id)
        var stations_nm: String, //역 이름
        var stations_trans_mode: String //환승 여부
    ) : Serializable

    // 그래프(화살표) 그릴 때 필요한 정보
    data class Grap(
        var mode: Int, // 모드
        var time: String, // 소요시간
        var line: String, // 따라가야할 노선의 호선(문자열)
        var summary: String //  두 역간의 적요
    )

}
