/*
 * Declares three Retrofit GET calls for one station, each keyed by subway id and region and
 * returning an RxJava Observable.
 */
package melbeto.subway.api

import melbeto.subway.data.PanelData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface PanelInterface {
    @GET("panel_info.php") fun getPanelInfo(@Query("subway_id") subwayId : String, @Query("region_id") regionId : Int) : Observable<PanelData.PanelInfo>

    /**
     * Unlike getPanelInfo, this call and getPanelArriveList also need the subway line and an
     * integer real mode.
     */
    @GET("subway_info.php") fun getSubwayInfo(
        @Query("subway_id") subwayId : String,
        @Query("region_id") regionId : Int,
        @Query("subway_line") subwayLine : String,
        @Query("real_mode") realMode : Int
    )
    : Observable<PanelData.SubwayInfo>

    @GET("arrive_list.php") fun getPanelArriveList(@Query("subway_id") subwayId : String, @Query("region_id") regionId : Int, @Query("subway_line") subwayLine : String, @Query("real_mode") realMode : Int) : Observable<ArrayList<PanelData.ArriveList>>
}
