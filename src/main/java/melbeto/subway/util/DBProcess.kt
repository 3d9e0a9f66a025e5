/*
 * Writes and reads the bookmark and recent2 tables through SQLHelper, using the column names from
 * DBStatic.DBConst. Every method opens its own SQLHelper and database and closes the database at
 * its end, so calls need no setup and share no state beyond mContext. Each write runs in a
 * transaction that is marked successful only after its statement returns, so a thrown exception
 * makes endTransaction roll the change back. A bookmark carries up to three code, line and name
 * triples; a recent entry carries one.
 */
package melbeto.subway.util

import android.content.ContentValues
import android.content.Context
import android.util.Log
import melbeto.subway.util.DBStatic.DBConst

class DBProcess(var mContext: Context?) {
    // bookmark_tmp_st_01 : 전철 코드
    // bookmark_tmp_st_02 : 전철 라인
    // bookmark_tmp_st_03 : 전철역 명
    fun onDBBookmarkSave(argDiv: Int, argRegionid: Int,
                         argCode1: String?,argLine1: String?,argNm1: String?,
                         argCode2: String?,argLine2: String?,argNm2: String?,
                         argCode3: String?, argLine3: String?, argNm3: String?) {
        // Registration time is whole seconds since the epoch; bookmark_regdate has TEXT affinity,
        // so SQLite stores the number as text.
        val regDate = (System.currentTimeMillis() / 1000).toInt()
        val sqlHelper = SQLHelper(mContext)
        val db = sqlHelper.writableDatabase
        db.beginTransaction()
        try {
            val contentValues = ContentValues()
            contentValues.put(DBConst.BookmarkDiv, argDiv)
            contentValues.put(DBConst.BookmarkRegionId, argRegionid)
            contentValues.put(DBConst.BookmarkCode1, argCode1)
            contentValues.put(DBConst.BookmarkLine1, argLine1)
            contentValues.put(DBConst.BookmarkNm1, argNm1)
            contentValues.put(DBConst.BookmarkCode2, argCode2)
            contentValues.put(DBConst.BookmarkLine2, argLine2)
            contentValues.put(DBConst.BookmarkNm2, argNm2)
            // Code3, Line3 and Nm3 resolve to bookmark_tmp_st_01, 02 and 03, matching the list
            // above the method.
            contentValues.put(DBConst.BookmarkCode3, argCode3)
            contentValues.put(DBConst.BookmarkLine3, argLine3)
            contentValues.put(DBConst.BookmarkNm3, argNm3)
            contentValues.put(DBConst.BookmarkRegDate, regDate)
            db.insert(DBConst.BookmarkTABLE, null, contentValues)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        db.close()
        sqlHelper.close()
    }

    fun onDBRecentSave(argRegionId: Int, argCode: String?, argNm: String?, argLine: String?) {
        val regDate = (System.currentTimeMillis() / 1000).toInt()
        val sqlHelper = SQLHelper(mContext)
        val db = sqlHelper.writableDatabase
        db.beginTransaction()
        try {
            val contentValues = ContentValues()
            // Recent entries are always saved with div 0.
            contentValues.put(DBConst.RecentDiv, 0)
            contentValues.put(DBConst.RecentRegionId, argRegionId)
            contentValues.put(DBConst.RecentCode, argCode)
            contentValues.put(DBConst.RecentNm, argNm)
            contentValues.put(DBConst.RecentLine, argLine)
            contentValues.put(DBConst.RecentRegDate, regDate)
            db.insert(DBConst.RecentTABLE, null, contentValues)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        db.close()
        sqlHelper.close()
    }

    fun onDBBookmarkModify(argFeild: String?, arg: String?, key: Int) {
        val sqlHelper = SQLHelper(mContext)
        val db = sqlHelper.writableDatabase
        db.beginTransaction()
        try {
            val contentValues = ContentValues()
            // Sets the one column named by argFeild to arg on the row whose bookmark_key equals
            // key; a key with no row changes nothing.
            contentValues.put(argFeild, arg)
            db.update(DBConst.BookmarkTABLE, contentValues, DBConst.BookmarkKey + "=" + key, null)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        db.close()
        sqlHelper.close()
    }

    fun onDBDelete(argTblName: String, argReginFeild: String, argReginId: Int, argFeild: String, argKey: String) {
        val sqlHelper = SQLHelper(mContext)
        val db = sqlHelper.writableDatabase
        db.beginTransaction()
        try {
            // WHERE 1 matches every row, so each filter below can be appended with AND; for
            // example argKey "all" with argReginId 0 leaves the bare statement and deletes the
            // whole table.
            var sql = "DELETE FROM " + argTblName + " WHERE 1"
            val bindArgs = ArrayList<String>()
            if (argKey != "all") {
                sql += " AND " + argFeild + " = ?"
                bindArgs.add(argKey)
            }
            // A region id of 0 or less drops the region filter; with argKey "42" and argReginId 3
            // the statement ends WHERE 1 AND <argFeild> = ? AND <argReginFeild> = 3, bound to
            // "42".
            if (argReginId > 0) sql += " AND " + argReginFeild + " = " + argReginId

            Log.d("SSS", "sql log = $sql")
            db.execSQL(sql, bindArgs.toTypedArray())
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        db.close()
        sqlHelper.close()
    }

    fun onDBDelete(argTblName: String?, argFeild1: String, argKey1: String, argFeild2: String, argKey2: String) {
        val sqlHelper = SQLHelper(mContext)
        val db = sqlHelper.writableDatabase
        db.beginTransaction()
        try {
            // Deletes only rows where both columns equal their keys; with no match nothing is
            // deleted.
            db.delete(argTblName, "$argFeild1=? AND $argFeild2=?", arrayOf(argKey1, argKey2))
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        db.close()
        sqlHelper.close()
    }

    fun getBookmarkBoolean(div: Int, code: String): Boolean {
        val sqlHelper = SQLHelper(mContext)
        val db = sqlHelper.readableDatabase
        // The div value is spliced in quoted, and SQLite applies the column's INTEGER affinity to
        // that literal before comparing; LIMIT 1 keeps the count at 0 or 1.
        val cursor = db.rawQuery("SELECT * FROM " + DBConst.BookmarkTABLE + " WHERE " + DBConst.BookmarkDiv + " = '" + div + "' AND " + DBConst.BookmarkCode1 + " = ? LIMIT 1", arrayOf(code))
        cursor.moveToNext()
        val count = cursor.count
        val isExists = count > 0
        cursor.close()
        db.close()
        return isExists
    }

    /**
     * Returns the key of the first match, or 0 when nothing matches. AUTOINCREMENT keys start at
     * 1, so 0 never clashes with a real key. An empty code3 drops the code-3 filter, so any third
     * code matches.
     */
    fun getBookmarkKey(div: Int, code1: String, code2: String, code3: String): Int {
        var key = 0
        val sqlHelper = SQLHelper(mContext)
        val db = sqlHelper.readableDatabase
        val selectionArgs = ArrayList<String>()
        var sSQL = "SELECT * FROM " + DBConst.BookmarkTABLE + " WHERE " + DBConst.BookmarkDiv + " = '" + div + "' AND "
        sSQL += DBConst.BookmarkCode1 + " = ? AND "
        selectionArgs.add(code1)
        // Placeholders are appended in the order code1, code3, code2 and the arguments in the same
        // order, so they line up; with code3 empty the arguments are just code1 and code2.
        if (code3 != "") {
            sSQL += DBConst.BookmarkCode3 + " = ? AND "
            selectionArgs.add(code3)
        }
        sSQL += DBConst.BookmarkCode2 + " = ?"
        selectionArgs.add(code2)
        sSQL += " LIMIT 1"

        val cursor = db.rawQuery(sSQL, selectionArgs.toTypedArray())
        cursor.moveToNext()
        // moveToFirst is false on an empty result, leaving key at 0.
        if (cursor.moveToFirst()) key = cursor.getInt(cursor.getColumnIndex(DBConst.BookmarkKey))
        cursor.close()
        db.close()
        return key
    }
}
