/*
 * Declares one Retrofit GET that sends a region and GPS coordinates and emits the nearby subway
 * list as an Observable.
 */
package melbeto.subway.api

import melbeto.subway.data.MyLocationData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface MyLocationInterface {
    @GET("subway_by_around.php") fun getMyLocationList(@Query("region_id") regionId : Int, @Query("gps_x") gpsX : Double, @Query("gps_y") gpsY : Double) : Observable<ArrayList<MyLocationData.SubwayList>>
}
