/*
 * Tests app rules that need no screen. It covers the bookmark and recent2 tables through DBProcess
 * and the upgrade of a version 2 database by SQLHelper. It also covers SubwayCoord's hit test and
 * region switching, and CommonFuc's per-region line drawables and names. The database tests count
 * rows with plain SQL where clauses, so they check what is stored, not only what DBProcess
 * reports.
 */
package melbeto.subway

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import melbeto.subway.util.CommonFuc
import melbeto.subway.util.ConstCommon.Companion.REGION_NM_BUSAN
import melbeto.subway.util.ConstCommon.Companion.REGION_NM_DAEGU
import melbeto.subway.util.ConstCommon.Companion.REGION_NM_DAEJEON
import melbeto.subway.util.ConstCommon.Companion.REGION_NM_SEOUL
import melbeto.subway.util.ConstCommon.Companion.REGION_NM_SEOUL_EX
import melbeto.subway.util.DBProcess
import melbeto.subway.util.SQLHelper
import melbeto.subway.util.SubwayCoord
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    val ctx = RuntimeEnvironment.getApplication()
    val db = DBProcess(ctx)

    /**
     * Counts recent2 rows matching a raw where clause; "1" matches every row. use closes the
     * database after counting.
     */
    fun recents(where: String) = SQLHelper(ctx).readableDatabase.use { DatabaseUtils.queryNumEntries(it, "recent2", where) }

    /**
     * Saves a Seoul route bookmark (div 1) from 0151 to 1007. An empty via goes with an empty
     * companion value; any other via goes with "9".
     */
    fun route(via: String) = db.onDBBookmarkSave(1, REGION_NM_SEOUL, "0151", "1", "시청", "1007", "1", "신도림", via, if (via == "") "" else "9", "")

    @Test
    fun bookmarksAndRecents() {
        db.onDBBookmarkSave(0, REGION_NM_SEOUL, "0239", "2", "홍대입구", "", "", "", "", "", "")
        assertTrue(db.getBookmarkBoolean(0, "0239"))
        // A station bookmark is not found when asked for as a route (div 1).
        assertFalse(db.getBookmarkBoolean(1, "0239"))

        route("")
        route("4117")
        val plain = db.getBookmarkKey(1, "0151", "1007", "")
        val via = db.getBookmarkKey(1, "0151", "1007", "4117")
        // The two saves give two different positive keys, so a route with a via is a separate
        // bookmark from the same route without one.
        assertTrue(plain > 0 && via > 0 && plain != via)
        // getBookmarkKey matches only the exact start, end, via and div, and answers 0 when
        // nothing matches. Here the reversed pair, another via and div 0 each give 0.
        assertEquals(0, db.getBookmarkKey(1, "1007", "0151", ""))
        assertEquals(0, db.getBookmarkKey(1, "0151", "1007", "0150"))
        assertEquals(0, db.getBookmarkKey(0, "0151", "1007", ""))

        // by key as the route screen does, by key within a region as the bookmark list does
        db.onDBDelete("bookmark", "bookmark_div", "1", "bookmark_key", "$via")
        assertEquals(0, db.getBookmarkKey(1, "0151", "1007", "4117"))
        // Deleting by key within the wrong region (Busan) leaves the Seoul row, so the key alone
        // is not enough.
        db.onDBDelete("bookmark", "bookmark_tmp_int_01", REGION_NM_BUSAN, "bookmark_key", "$plain")
        assertEquals(plain, db.getBookmarkKey(1, "0151", "1007", ""))
        db.onDBDelete("bookmark", "bookmark_tmp_int_01", REGION_NM_SEOUL, "bookmark_key", "$plain")
        assertEquals(0, db.getBookmarkKey(1, "0151", "1007", ""))
        // Station bookmarks are deleted by their code within div 0.
        db.onDBDelete("bookmark", "bookmark_div", "0", "bookmark_code_01", "0239")
        assertFalse(db.getBookmarkBoolean(0, "0239"))

        db.onDBRecentSave(REGION_NM_SEOUL, "0239", "홍대입구", "2")
        db.onDBRecentSave(REGION_NM_SEOUL, "0240", "신촌", "2")
        // The same code saved for Busan is a separate recent row from the Seoul one.
        db.onDBRecentSave(REGION_NM_BUSAN, "0239", "x", "1")
        db.onDBDelete("recent2", "recent2_tmp_int_01", REGION_NM_SEOUL, "recent2_code", "0239")
        // Deleting 0239 in Seoul leaves Seoul's 0240 and Busan's 0239, giving counts 0, 1 and 1.
        assertEquals(listOf(0L, 1L, 1L), listOf("recent2_code='0239' AND recent2_tmp_int_01=$REGION_NM_SEOUL",
            "recent2_code='0240'", "recent2_tmp_int_01=$REGION_NM_BUSAN").map { recents(it) })
        // "all" as the value deletes every recent of the given region, so Seoul drops to 0 while
        // Busan keeps 1.
        db.onDBDelete("recent2", "recent2_tmp_int_01", REGION_NM_SEOUL, "recent2_code", "all")
        assertEquals(listOf(0L, 1L), listOf("recent2_tmp_int_01=$REGION_NM_SEOUL", "recent2_tmp_int_01=$REGION_NM_BUSAN").map { recents(it) })
        // Region 0 with "all" clears every region, leaving no rows at all.
        db.onDBDelete("recent2", "recent2_tmp_int_01", 0, "recent2_code", "all")
        assertEquals(0L, recents("1"))
    }

    @Test
    fun upgradeFromVersion2KeepsBookmarksAndAddsRecents() {
        // Writes the old schema by hand at the path the app's database uses, so SQLHelper finds an
        // existing file to upgrade.
        val file = ctx.getDatabasePath("melbeto_subway.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE bookmark (bookmark_key INTEGER PRIMARY KEY AUTOINCREMENT, bookmark_sort INTEGER, bookmark_div INTEGER," +
                " bookmark_code_01 TEXT, bookmark_line_01 TEXT, bookmark_title_01 TEXT, bookmark_code_02 TEXT, bookmark_line_02 TEXT," +
                " bookmark_title_02 TEXT, bookmark_regdate TEXT, bookmark_tmp_st_01 TEXT, bookmark_tmp_st_02 TEXT, bookmark_tmp_st_03 TEXT," +
                " bookmark_tmp_st_04 TEXT, bookmark_tmp_st_05 TEXT, bookmark_tmp_int_01 INTEGER, bookmark_tmp_int_02 INTEGER," +
                " bookmark_tmp_int_03 INTEGER, bookmark_tmp_int_04 INTEGER, bookmark_tmp_int_05 INTEGER)")
            // One route bookmark from 0151 to 1007 with an empty via; on this fresh table it gets
            // key 1.
            it.execSQL("INSERT INTO bookmark (bookmark_div, bookmark_code_01, bookmark_code_02, bookmark_tmp_st_01, bookmark_tmp_int_01) VALUES (1, '0151', '1007', '', 5001)")
            // Version 2 makes the next open through SQLHelper run its upgrade.
            it.version = 2
        }
        // The old row is still found by the same key after the upgrade.
        assertEquals(1, db.getBookmarkKey(1, "0151", "1007", ""))
        db.onDBRecentSave(REGION_NM_SEOUL, "0239", "홍대입구", "2")
        assertEquals(1L, recents("recent2_code='0239'"))
        // A recent can be saved and counted after the upgrade, and the file is now at version 3.
        assertEquals(3, SQLHelper(ctx).readableDatabase.use { it.version })
    }

    @Test
    fun hitTestAndRegions() {
        val c = SubwayCoord()
        c.setCoord(REGION_NM_SEOUL)
        val (x, y) = c.getCoordXY("4110")
        // The hit area reaches 19 units from the point on both axes. Both diagonal corners at 19
        // units hit, while the loop below shows that 20 units along either axis misses.
        assertEquals("4110", c.getCoordCode(x + 19, y - 19))
        assertEquals("4110", c.getCoordCode(x - 19, y + 19))
        for ((dx, dy) in listOf(20 to 0, -20 to 0, 0 to 20, 0 to -20)) assertNotEquals("4110", c.getCoordCode(x + dx, y + dy))
        // a transfer station's codes share one point; the hit test answers the first
        assertArrayEquals(c.getCoordXY("1007"), c.getCoordXY("0234"))
        assertEquals("1007", c.getCoordCode(c.getCoordXY("0234")[0], c.getCoordXY("0234")[1]))
        // getCoordCode answers null where no station lies; getCoordXY answers [0, 0] for a code
        // the region lacks.
        assertNull(c.getCoordCode(0, 0))
        assertArrayEquals(intArrayOf(0, 0), c.getCoordXY("9999"))

        // setCoord swaps the whole table, so a Seoul code has no point in Busan.
        c.setCoord(REGION_NM_BUSAN)
        assertArrayEquals(intArrayOf(0, 0), c.getCoordXY("4110"))
        // Copies Busan's point before the next setCoord, so the comparison uses Busan's values
        // whatever getCoordXY does with its array.
        val busan = c.getCoordXY("1019").clone()
        assertEquals("1019", c.getCoordCode(busan[0], busan[1]))
        c.setCoord(REGION_NM_DAEGU)
        // 1019 exists in both Busan and Daegu at different points, and each region's hit test
        // finds it at its own point.
        assertFalse(busan.contentEquals(c.getCoordXY("1019")))
        assertEquals("1019", c.getCoordCode(c.getCoordXY("1019")[0], c.getCoordXY("1019")[1]))
        c.setCoord(REGION_NM_SEOUL)
        // Switching back to Seoul restores the same point as before.
        assertArrayEquals(intArrayOf(x, y), c.getCoordXY("4110"))
    }

    @Test
    fun lineNamesAndDrawablesPerRegion() {
        val f = CommonFuc()
        // getSubwayLine gives four drawables per line: two line icons, the station background and
        // the nb background.
        val seoul2 = intArrayOf(R.drawable.line_icon_seoul_2_n, R.drawable.line_icon_seoul_2_s, R.drawable.station_bg_seoul_2, R.drawable.station_nb_bg_seoul_2)
        assertArrayEquals(seoul2, f.getSubwayLine("2", REGION_NM_SEOUL))
        // The express map uses the same drawables as Seoul.
        assertArrayEquals(seoul2, f.getSubwayLine("2", REGION_NM_SEOUL_EX))
        assertEquals(R.drawable.line_icon_seoul_9_s, f.getSubwayLine("9", REGION_NM_SEOUL)[1])
        assertEquals(R.drawable.station_nb_bg_busan_5, f.getSubwayLine("5", REGION_NM_BUSAN)[3])
        assertEquals(R.drawable.station_bg_daegu_1, f.getSubwayLine("1", REGION_NM_DAEGU)[2])
        // Daejeon and unknown lines get four zeros rather than an error.
        assertArrayEquals(IntArray(4), f.getSubwayLine("4", REGION_NM_DAEJEON))
        assertArrayEquals(IntArray(4), f.getSubwayLine("x", REGION_NM_SEOUL))
        assertEquals(listOf("동해선", "5호선", "5호선", "9호선", ""),
            listOf(REGION_NM_BUSAN, REGION_NM_SEOUL, REGION_NM_DAEJEON, REGION_NM_BUSAN, REGION_NM_SEOUL).zip(listOf("5", "5", "5", "9", "k"))
                .map { (r, l) -> f.getSubwayLineNm(l, r) })
    }
}
