/*
 * Shared constants sit in a companion object, so they are read as ConstCommon.NAME without an
 * instance. Each group of codes is meant to be compared only with codes from the same group. The
 * region numbers are the ones CommonFuc switches on for line names and drawables.
 */
package melbeto.subway.util

/**
 * 공용 상수
 */
class ConstCommon {
    companion object {
        /**
         * The value is read from the JVM system property "subway.api.url", with the built-in
         * default when the property is unset. It is read once, when the companion first
         * initializes, so setting the property later has no effect.
         */
        val API_BASE_URL: String = System.getProperty("subway.api.url", "http://api.transit-data.example/subway/")

        val LOG_TAG = "METROSOFT"

        /* 코스 구간 종류 */
        val COURSE_GRAP_MODE_STOP = 1001
        /**
         * 1001 to 1003 are also used by the intent codes below, so a value names a mode only
         * within its own group.
         */
        val COURSE_GRAP_MODE_MOVE = 1002
        val COURSE_GRAP_MODE_WALK = 1003

        /* 타일뷰 마커 타입 */
        val TILEVIEW_MARKER_DOT = 1101
        val TILEVIEW_MARKER_START = 1102
        val TILEVIEW_MARKER_END = 1103

        /* 북마크 구분 */
        val BOOKMARK_DIV_STATION = 0
        val BOOKMARK_DIV_COURSE = 1

        /* 지역번호 */
        val REGION_NM_SEOUL = 5001
        val REGION_NM_BUSAN = 5002
        val REGION_NM_DAEGU = 5003
        val REGION_NM_KWANGJU = 5004
        val REGION_NM_DAEJEON = 5005
        /**
         * CommonFuc.getSubwayLine treats this the same as REGION_NM_SEOUL, and getSubwayLineNm
         * treats it like every other non-Busan region.
         */
        val REGION_NM_SEOUL_EX = 5006

        /* 선택 역 구분 */
        val CHOICE_STATION_START = 1201
        val CHOICE_STATION_END = 1202
        val CHOICE_STATION_MIDDLE = 1203

        /* 권한 요청 */
        val PER_OK = 100

        /* 인텐트 값 */
        val INTENT_RESULT_COURSE = 1001
        val INTENT_SHOW_DETAIL = 1002
        val INTENT_SHOW_BOOKMARK = 1003
        val INTENT_SHOW_MYLOCATION = 1004
        val INTENT_SHOW_SEARCH = 1005


        /* 코스 검색별 모드 */
        val COURSE_MODE_SHORT = 0
        /**
         * Course modes and real-time modes both use 0 and 1, so compare them only against their
         * own group.
         */
        val COURSE_MODE_TRANSFER = 1

        /* 실제 코스정보 갱신 */
        val REALMODE_TIME = 0
        val REALMODE_REAL = 1

        /* 목록 리로드 모드 */
        val SEARCH_MODE_RECENT = 2001
        val SEARCH_MODE_LIST = 2002
    }
}
