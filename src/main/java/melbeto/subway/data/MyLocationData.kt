package melbeto.subway.data

//내 위치를 기준으로 한 가까운 역 리스트 정보
class MyLocationData {
    /**
     * Distance and coordinates are Strings, so sort after parsing: "10" sorts before "9".
     */
    data class SubwayList(
        var id:String, //역 id(고유 id)
        var nm:String, //역이름
        var line:String, //역의 호선(문자열)
        var gpsX:String, //역 x좌표
        var gpsY:String , //역 y좌표
        var distance: String //내 현재 위치와 역과의 거리
    )
}
