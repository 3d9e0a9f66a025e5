/*
 * Gson model and Retrofit interface for click reporting: a GET to click_insert.php with app, ads,
 * banner_type, unique_id and app_version queries. The JSON reply's "ad_info" object is parsed into
 * AdsInfo, whose integer "result" is exposed. AdsMain builds the call from setApiSetAdsClick.
 */
package melbeto.subway.ads;

import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ApiGetClickAds {
    @SerializedName("ad_info")
    AdsInfo adsInfo;

    public AdsInfo getAdsInfo() {
        return adsInfo;
    }

    public class AdsInfo {
        @SerializedName("result")
        int adInfoResult;

        public int getAdInfoResult() {
            return adInfoResult;
        }
    }//class AdsInfo end

    public interface ApiGetAdsInterface {
        @GET("click_insert.php")
        Call<ApiGetClickAds> getAdInfo(
                @Query("app") String app
                ,   @Query("ads") String ads
                ,   @Query("banner_type") int bannerType
                ,   @Query("unique_id") String uniqueID
                ,   @Query("app_version") String appVersion
        );
    }//ApiGetAdsInterface end
}//class end
