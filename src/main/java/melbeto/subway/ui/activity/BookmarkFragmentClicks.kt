/*
 * Adds click handling to BookmarkFragment's list. A tap returns the chosen bookmark's div and
 * three codes to the calling activity with result code 1 and finishes it. A long press opens a
 * dialog with one delete item, which removes the bookmark through mDBprocess and reloads the list.
 * Every lookup maps the row position through itemBookmarkKey, so the data is indexed by bookmark
 * key, not by position.
 */
package melbeto.subway.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

class BookmarkFragmentClicks : BookmarkFragment() {
    var mLongClickListener: AdapterView.OnItemLongClickListener = AdapterView.OnItemLongClickListener { _, _, _, _ -> true }

    override fun onActivityCreated(savedState: Bundle?) {
        super.onActivityCreated(savedState)

        listView.setOnItemClickListener { _, _, i, _ ->
            val intent = Intent()
            intent.putExtra("subwayDiv", itemBookmarkDiv[itemBookmarkKey[i]])
            intent.putExtra("subwayId1", itemBookmarkCode1[itemBookmarkKey[i]])
            intent.putExtra("subwayId2", itemBookmarkCode2[itemBookmarkKey[i]])
            intent.putExtra("subwayId3", itemBookmarkCode3[itemBookmarkKey[i]])
            // activity!! throws if the fragment is no longer attached when the tap arrives.
            activity!!.setResult(1, intent)
            activity!!.finish()
        }

        listView.onItemLongClickListener = object : AdapterView.OnItemLongClickListener {
            var tmpKey = 0
            // Keeps the pressed position for the dialog callback, which runs after this method has
            // returned.
            var tmpTag = 0
            override fun onItemLongClick(parent: AdapterView<*>?, view: View, position: Int, id: Long): Boolean {
                tmpTag = position
                tmpKey = itemBookmarkKey[position]
                val subwayInfo = arrayOf<CharSequence>("삭제")

                // 다이얼로그 창 띄우기
                val alt_bld = AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                alt_bld.setTitle("즐겨찾기 삭제")
                alt_bld.setItems(subwayInfo) { _, item ->
                    when (item) {
                        0 -> {
                            // Passes the table, two column names, the region and the key as text
                            // to onDBDelete; setBookmarkList below reloads the rows so positions
                            // match keys again.
                            mDBprocess!!.onDBDelete("bookmark", "bookmark_tmp_int_01", regionId, "bookmark_key", itemBookmarkKey[tmpTag].toString())
                            Toast.makeText(activity, "즐겨찾기에서 제거되었습니다.", Toast.LENGTH_SHORT).show()
                            setBookmarkList()
                        }
                    }
                }

                alt_bld.show()

                // Returning true consumes the long press, so a normal item click is not also
                // delivered.
                return true
            }
        }
    }

    companion object {
        /**
         * Both counts are ignored; a plain instance is returned and configured by the caller.
         */
        fun newInstance(headerCount: Int, footerCount: Int): BookmarkFragmentClicks {
            return BookmarkFragmentClicks()
        }
    }
}
