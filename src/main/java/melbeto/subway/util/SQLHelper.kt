/*
 * Creates and upgrades the SQLite database melbeto_subway.db that DBProcess opens on each call. A
 * fresh install runs onCreate, which builds both the bookmark and recent2 tables at version 3; an
 * existing database below version 3 goes through onUpgrade instead, which adds only recent2.
 * Column names here must match the constants in DBStatic.DBConst.
 */
package melbeto.subway.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class SQLHelper(context: Context?) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    /**
     * Runs only when no database file exists yet; bookmark_tmp_int_01 and bookmark_tmp_st_01 to 03
     * are not spare but hold the region id and the third code, line and name, per DBConst.
     */
    override fun onCreate(db: SQLiteDatabase) {
        //bookmark
        db.execSQL("CREATE TABLE bookmark (" +
                "bookmark_key INTEGER PRIMARY KEY AUTOINCREMENT " +
                ",bookmark_sort INTEGER " +
                ",bookmark_div INTEGER " +
                ",bookmark_code_01 TEXT " +
                ",bookmark_line_01 TEXT " +
                ",bookmark_title_01 TEXT " +
                ",bookmark_code_02 TEXT " +
                ",bookmark_line_02 TEXT " +
                ",bookmark_title_02 TEXT " +
                ",bookmark_regdate TEXT " +
                ",bookmark_tmp_st_01 TEXT " +
                ",bookmark_tmp_st_02 TEXT " +
                ",bookmark_tmp_st_03 TEXT " +
                ",bookmark_tmp_st_04 TEXT " +
                ",bookmark_tmp_st_05 TEXT " +
                ",bookmark_tmp_int_01 INTEGER " +
                ",bookmark_tmp_int_02 INTEGER " +
                ",bookmark_tmp_int_03 INTEGER " +
                ",bookmark_tmp_int_04 INTEGER " +
                ",bookmark_tmp_int_05 INTEGER " +
                ");")
        //최근입력 검색
        db.execSQL("CREATE TABLE recent2 (" +
                "recent2_key INTEGER PRIMARY KEY AUTOINCREMENT " +
                ",recent2_div INTEGER " +
                ",recent2_code TEXT " +
                ",recent2_title TEXT " +
                ",recent2_line TEXT " +
                ",recent2_regdate TEXT " +
                ",recent2_tmp_st_01 TEXT " +
                ",recent2_tmp_st_02 TEXT " +
                ",recent2_tmp_st_03 TEXT " +
                ",recent2_tmp_int_01 INTEGER " +
                ",recent2_tmp_int_02 INTEGER " +
                ",recent2_tmp_int_03 INTEGER " +
                ");")
    }

    /**
     * Adds nothing to the base open behaviour.
     */
    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Version 3 added recent2, so a database at version 1 or 2 gets that table here while its
        // bookmark rows stay untouched; a version 3 database skips this.
        if (oldVersion < 3) { //최근입력 검색
            db.execSQL("CREATE TABLE recent2 (" +
                    "recent2_key INTEGER PRIMARY KEY AUTOINCREMENT " +
                    ",recent2_div INTEGER " +
                    ",recent2_code TEXT " +
                    ",recent2_title TEXT " +
                    ",recent2_line TEXT " +
                    ",recent2_regdate TEXT " +
                    ",recent2_tmp_st_01 TEXT " +
                    ",recent2_tmp_st_02 TEXT " +
                    ",recent2_tmp_st_03 TEXT " +
                    ",recent2_tmp_int_01 INTEGER " +
                    ",recent2_tmp_int_02 INTEGER " +
                    ",recent2_tmp_int_03 INTEGER " +
                    ");")
        }
    }

    companion object {
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases with the
         * old and new numbers.
         */
        private const val DATABASE_VERSION = 3
        private const val DATABASE_NAME = "melbeto_subway.db"
    }
}
