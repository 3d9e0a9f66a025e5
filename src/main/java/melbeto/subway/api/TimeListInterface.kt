/*
 * Declares one Retrofit GET that emits a station's timetable rows as an Observable list, chosen by
 * region, subway id, week and express.
 */
package melbeto.subway.api

import melbeto.subway.data.TimeListData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface TimeListInterface {
    /**
     * Week and express go out as plain integers.
     */
    @GET("time_list.php") fun getTimeList(@Query("region_id") regionId : Int, @Query("subway_id") subwayId : String, @Query("week") week : Int, @Query("express") express : Int) : Observable<ArrayList<TimeListData.TimeList>>
}
