/*
 * Gson model and Retrofit interface for choosing the ad source: a GET to ip_check.php with app,
 * ads and unique_id queries. The JSON reply's "ad_info" object yields the network name "ads" plus
 * the house banner image and link. AdsMain reads these to pick AdFit, the house image or AdMob.
 */
package melbeto.subway.ads;

import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ApiGetIpCheck {
    @SerializedName("ad_info")
    AdsInfo adsInfo;

    /**
     * Despite its name, returns the parsed "ad_info" object, or null if the reply lacked it.
     */
    public AdsInfo getIpCheck() {
        return adsInfo;
    }

    public class AdsInfo {
        @SerializedName("ads")
        String adInfoAds;
        @SerializedName("house_img")
        String houseImg;
        @SerializedName("house_url")
        String houseUrl;

        public String getAdInfoAds() {
            return adInfoAds;
        }

        public String getHouseImg() {
            return houseImg;
        }

        public String getHouseUrl() {
            return houseUrl;
        }

    }//class AdsInfo end

    public interface ApiGetIpCheckInterface {
        @GET("ip_check.php")
        Call<ApiGetIpCheck> getIpCheck(
                @Query("app") String app
                ,   @Query("ads") String ads
                ,   @Query("unique_id") String uniqueID
        );
    }//ApiGetIpCheckInterface end
}//class end
