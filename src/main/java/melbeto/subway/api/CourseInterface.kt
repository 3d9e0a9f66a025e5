/*
 * Declares two Retrofit GET calls that take the same route query, one emitting a list of course
 * Grap rows and the other a single Info object, each as an RxJava Observable.
 */
package melbeto.subway.api

import melbeto.subway.data.CourseData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface CourseInterface {
    /**
     * Depart and arrive times go as separate hour and minute strings, while region, course mode
     * and preset time go as integers.
     */
    @GET("naver_course_grap_new.php") fun getCourseGrap(
        @Query("region_id") regionId : Int,
        @Query("start_id") startId : String,
        @Query("end_id") endId : String,
        @Query("middle_id") middleId : String,
        @Query("course_mode") courseMode : Int,
        @Query("departTimeH") departTimeH : String,
        @Query("departTimeM") departTimeM : String,
        @Query("arriveTimeH") arriveTimeH : String,
        @Query("arriveTimeM") arriveTimeM : String,
        @Query("presetTime") presetTime : Int)
            : Observable<ArrayList<CourseData.Grap>>

    /**
     * Takes the same ten parameters as getCourseGrap, so a caller can issue both requests with one
     * set of arguments.
     */
    @GET("naver_course_info_new.php") fun getCourseInfo(
        @Query("region_id") regionId : Int,
        @Query("start_id") startId : String,
        @Query("end_id") endId : String,
        @Query("middle_id") middleId : String,
        @Query("course_mode") courseMode : Int,
        @Query("departTimeH") departTimeH : String,
        @Query("departTimeM") departTimeM : String,
        @Query("arriveTimeH") arriveTimeH : String,
        @Query("arriveTimeM") arriveTimeM : String,
        @Query("presetTime") presetTime : Int)
        : Observable<CourseData.Info>
}
