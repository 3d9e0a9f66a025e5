/*
 * Lets the user search subway stations for one region and, while the search field is empty, shows
 * that region's recent entries stored in SQLite. Each non-empty text change sends a Retrofit
 * request through RxJava and appends the matches to searchDataList. Clearing the text instead
 * refills the same list from the recent2 table. Both RecyclerViews share one adapter and one
 * backing list, so each loader first clears the list and the CompositeDisposable and then calls
 * notifyDataSetChanged. The visibility toggles in the text watcher decide which of the two views
 * is on screen.
 */
package melbeto.subway.ui.activity

import android.database.Cursor
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import melbeto.subway.R
import melbeto.subway.adapter.SearchAdapter
import melbeto.subway.api.SearchInterface
import melbeto.subway.data.SearchData
import melbeto.subway.databinding.ActivitySearchBinding
import melbeto.subway.util.ConstCommon
import melbeto.subway.util.CustomDividerItemDecoration
import melbeto.subway.util.SQLHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class Search : AppCompatActivity() {

    lateinit var binding: ActivitySearchBinding

    private val compositeDisposable = CompositeDisposable()
    lateinit var searchAdapter: SearchAdapter
    /**
     * Filled in place rather than reassigned, and every change is followed by notifyDataSetChanged
     * on searchAdapter, which was built with this same list.
     */
    private val searchDataList: ArrayList<SearchData.SearhList> = ArrayList()

    /**
     * Set to SEARCH_MODE_LIST by getSearchSubwayList and to SEARCH_MODE_RECENT by setDbRecentList,
     * so it records which source last filled the list.
     */
    var searchMode = ConstCommon.SEARCH_MODE_RECENT
    /**
     * Replaced by the "regionId" intent extra in onCreate, with REGION_NM_SEOUL as the fallback;
     * both the remote search and the recent-list query filter on it.
     */
    var regionId = ConstCommon.REGION_NM_SEOUL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)

        regionId = intent.getIntExtra("regionId", ConstCommon.REGION_NM_SEOUL)

        searchAdapter = SearchAdapter(this, searchDataList)
        binding.RecyclerViewSearchList.layoutManager = LinearLayoutManager(this)
        binding.RecyclerViewSearchList.addItemDecoration(CustomDividerItemDecoration(resources))
        binding.RecyclerViewSearchList.adapter = searchAdapter
        binding.RecyclerViewRecentList.layoutManager = LinearLayoutManager(this)
        binding.RecyclerViewRecentList.addItemDecoration(CustomDividerItemDecoration(resources))
        // Both views use the same adapter, so whichever one is visible shows the current contents
        // of searchDataList.
        binding.RecyclerViewRecentList.adapter = searchAdapter

        binding.ImageButtonSearchClose.setOnClickListener {
            finish()
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles it normally
        // after it is made focusable.
        binding.EditTextSearchWord.setOnTouchListener { v, event ->

            if (event.action == MotionEvent.ACTION_DOWN) {
                // 편집 모드 시작
                v.isFocusable = true
                v.isFocusableInTouchMode = true
                v.performClick()
            }
            return@setOnTouchListener false
        }

        binding.EditTextSearchWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // This runs on every edit, so typing "abc" one letter at a time starts three requests;
            // each new request clears the disposable of the one before it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the text drops any pending search and reloads the recent list, which
                // shares the adapter's list with the search results.
                if(s.isNotEmpty()) {
                    getSearchSubwayList(s.toString())
                    binding.ImageButtonSearchTextClear.visibility = View.VISIBLE
                    binding.RecyclerViewSearchList.visibility = View.VISIBLE
                    binding.RecyclerViewRecentList.visibility = View.GONE
                    binding.LinearLayoutRecentTitle.visibility = View.GONE
                } else {
                    setDbRecentList()
                    binding.ImageButtonSearchTextClear.visibility = View.GONE
                    binding.RecyclerViewSearchList.visibility = View.GONE
                    binding.RecyclerViewRecentList.visibility = View.VISIBLE
                    binding.LinearLayoutRecentTitle.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        binding.ImageButtonSearchTextClear.setOnClickListener {
            // Setting empty text fires onTextChanged with an empty string, so the else branch
            // reloads the recent list and swaps the visible views.
            binding.EditTextSearchWord.setText("")
        }

        // The text watcher does not fire for the initial empty field, so the recent list is loaded
        // here explicitly.
        setDbRecentList()
    }

    fun getSearchSubwayList(shVal: String) {
        val listCall: SearchInterface

        // Cleared before the request so stale rows vanish at once; results are appended only when
        // the response arrives. A request still pending for earlier text is dropped.
        searchDataList.clear()
        compositeDisposable.clear()
        searchMode = ConstCommon.SEARCH_MODE_LIST

        // A new Retrofit client and SearchInterface proxy are built on every call.
        val retrofit = Retrofit.Builder()
            .baseUrl(ConstCommon.API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        listCall = retrofit.create(SearchInterface::class.java)
        // subscribeOn applies to the upstream wherever it is placed, so the request runs on the io
        // scheduler and the result arrives on the main thread, where the list and adapter may be
        // touched.
        compositeDisposable.add(
            listCall.getSearchList(regionId, shVal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val len = it.size
                    // An empty response adds nothing, but the adapter is still notified, so the
                    // list cleared earlier is shown empty.
                    if(len > 0) {
                        for(i: Int in 0 until len) {
                            searchDataList.add(it.get(i))
                        }
                    }
                    searchAdapter.notifyDataSetChanged()
                }, {
                    // On failure the list stays cleared and a message says the search failed.
                    Log.d("SSS", "getSubwayList onError = "+it)
                    Toast.makeText(this, "에러가 발생 했습니다. 다시 시도 해 주세요", Toast.LENGTH_SHORT).show()
                })
        )
    }

    fun setDbRecentList() {

        searchMode = ConstCommon.SEARCH_MODE_RECENT

        binding.LinearLayoutRecentTitle.visibility = View.VISIBLE
        // A search still pending would append its rows to the shared list, so it is dropped.
        compositeDisposable.clear()
        searchDataList.clear()

        val helper = SQLHelper(this)
        val db = helper.readableDatabase
        // Gives the newest entries first, capped at 100 rows; the region is matched against the
        // recent2_tmp_int_01 column.
        val cursor: Cursor = db.rawQuery("SELECT * FROM recent2 WHERE recent2_tmp_int_01 = "
                + regionId + " ORDER BY recent2_regdate DESC LIMIT 100", null)
        // On an empty cursor moveToFirst returns false and the loop is skipped; otherwise the loop
        // runs exactly cursor.count times, filling the last two SearhList fields with empty
        // strings.
        if (cursor.moveToFirst()) {
            val cnt = cursor.count
            if (cnt > 0) {
                var i = 0
                do {
                    i++
                    searchDataList.add(SearchData.SearhList(cursor.getString(cursor.getColumnIndex("recent2_code")), cursor.getString(cursor.getColumnIndex("recent2_title")), cursor.getString(cursor.getColumnIndex("recent2_line")), "", ""))
                    cursor.moveToNext()
                } while (i < cnt)
            }
        }
        // Cursor and database are closed before the adapter is notified.
        cursor.close()
        db.close()

        searchAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending search so its callback does not touch the adapter after the activity
        // is destroyed.
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
