/*
 * Declares one Retrofit search call that sends the text as sh_val, and a null regionId leaves
 * region_id out of the query.
 */
package melbeto.subway.api

import melbeto.subway.data.SearchData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchInterface {
    @GET("search.php") fun getSearchList(@Query("region_id") regionId : Int?, @Query("sh_val") shVal : String) : Observable<ArrayList<SearchData.SearhList>>
}
