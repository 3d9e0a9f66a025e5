/*
 * Holds the table and column names that DBProcess uses to read and write the bookmark and recent2
 * tables built by SQLHelper. The private constructor keeps DBStatic from being instantiated; the
 * names live as compile-time constants in the nested DBConst object.
 */
package melbeto.subway.util

import android.provider.BaseColumns

class DBStatic private constructor() {
    // 북마크 테이블 키값
    object DBConst : BaseColumns {
        const val BookmarkTABLE = "bookmark"
        const val BookmarkKey = "bookmark_key"
        const val BookmarkDiv = "bookmark_div"
        const val BookmarkTmpInt02 = "bookmark_tmp_int_02"
        const val BookmarkTmpInt03 = "bookmark_tmp_int_03"
        const val BookmarkTmpInt04 = "bookmark_tmp_int_04"
        const val BookmarkTmpInt05 = "bookmark_tmp_int_05"
        const val BookmarkTmpSt04 = "bookmark_tmp_st_04"
        const val BookmarkTmpSt05 = "bookmark_tmp_st_05"
        const val BookmarkSort = "bookmark_sort"
        /**
         * The region id and a bookmark's third code, line and name are kept in the generic
         * bookmark_tmp columns, so these names must stay in step with the CREATE TABLE in
         * SQLHelper.
         */
        const val BookmarkRegionId = "bookmark_tmp_int_01"
        const val BookmarkCode1 = "bookmark_code_01"
        const val BookmarkNm1 = "bookmark_title_01"
        const val BookmarkLine1 = "bookmark_line_01"
        const val BookmarkCode2 = "bookmark_code_02"
        const val BookmarkNm2 = "bookmark_title_02"
        const val BookmarkLine2 = "bookmark_line_02"
        const val BookmarkCode3 = "bookmark_tmp_st_01"
        const val BookmarkNm3 = "bookmark_tmp_st_03"
        const val BookmarkLine3 = "bookmark_tmp_st_02"
        const val BookmarkRegDate = "bookmark_regdate"

        //최근 검색어 테이블
        const val RecentTABLE = "recent2"
        const val RecentKey = "recent2_key"
        const val RecentDiv = "recent2_div"
        const val RecentTmpSt01 = "recent2_tmp_st_01"
        const val RecentTmpSt02 = "recent2_tmp_st_02"
        const val RecentTmpSt03 = "recent2_tmp_st_03"
        const val RecentTmpInt02 = "recent2_tmp_int_02"
        const val RecentTmpInt03 = "recent2_tmp_int_03"
        /**
         * As with bookmarks, a recent entry's region id lives in the first generic integer column.
         */
        const val RecentRegionId = "recent2_tmp_int_01"
        const val RecentCode = "recent2_code"
        const val RecentNm = "recent2_title"
        const val RecentLine = "recent2_line"
        const val RecentRegDate = "recent2_regdate"
    }
}
