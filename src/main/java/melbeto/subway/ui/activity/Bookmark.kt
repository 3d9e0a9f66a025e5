/*
 * Shows saved bookmarks in a BookmarkFragmentClicks, along with a close button and an ad view.
 * onCreate reads the region from the intent before building the fragment, because the fragment
 * copies it. setNoBookmarkGone counts the rows of the bookmark table and hides the no-bookmark
 * text when there is at least one. AdsMain is created in onCreate and receives the resume, pause
 * and destroy callbacks.
 */
package melbeto.subway.ui.activity

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import melbeto.subway.R
import melbeto.subway.ads.AdsMain
import melbeto.subway.databinding.ActivityBookmarkBinding
import melbeto.subway.util.ConstCommon
import melbeto.subway.util.SQLHelper

class Bookmark : AppCompatActivity() {
    lateinit var adsMain: AdsMain
    /**
     * Seoul is used when the intent carries no regionId extra.
     */
    var regionId = ConstCommon.REGION_NM_SEOUL
    lateinit var binding: ActivityBookmarkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookmark)

        adsMain = AdsMain(this, "sub")

        // Must run before the transaction below, since getBookmarkFragment copies regionId into
        // the fragment.
        regionId = intent.getIntExtra("regionId", ConstCommon.REGION_NM_SEOUL)

        supportFragmentManager.beginTransaction().add(R.id.test_bed, getBookmarkFragment(), "booktag").commit()

        binding.ImageButtonBookmarkClose.setOnClickListener {

            finish()
        }

        //즐겨찾기 유무
        setNoBookmarkGone()

        binding.LinearLayoutAds.addView(adsMain.initAds())
    }

    /**
     * Counts rows across the whole table, not only those of regionId: i goes up once per row until
     * it reaches c.count, and an empty table makes moveToFirst false and leaves i at 0.
     */
    fun setNoBookmarkGone() {
        val db: SQLiteDatabase
        val TB_NAME = "bookmark"

        val sqlHelper = SQLHelper(this)
        db = sqlHelper.readableDatabase
        val c = db.rawQuery("SELECT * FROM $TB_NAME", null)

        var i = 0

        //커서를 제일 첫번째로 옮긴다
        if (c.moveToFirst()) {
            val cursorCount = c.count

            if (cursorCount > 0) {
                do {
                    i++

                    c.moveToNext()
                } while (i < cursorCount)
            }
        }

        if (i > 0) {
            binding.TextViewNoBookmark.visibility = View.GONE
        }

        // Cursor and database are closed once the count is known.
        c.close()
        db.close()
    }

    /**
     * Enables sorting and dragging and disables removal; the 0, 0 arguments are not used by
     * newInstance.
     */
    fun getBookmarkFragment(): Fragment {
        val fragment = BookmarkFragmentClicks.newInstance(0, 0)

        fragment.removeMode = 1
        fragment.removeEnabled = false
        fragment.dragStartMode = 1
        fragment.sortEnabled = true
        fragment.dragEnabled = true
        fragment.regionId = regionId
        return fragment
    }

    override fun onDestroy() {
        super.onDestroy()
        // adsMain is lateinit and is assigned in onCreate, which runs before this.
        adsMain.onDestory()
    }

    override fun onResume() {
        super.onResume()
        adsMain.onResume()
    }

    override fun onPause() {
        super.onPause()
        adsMain.onPause()
    }
}
