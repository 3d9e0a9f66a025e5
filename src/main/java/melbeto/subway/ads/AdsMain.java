/*
 * Builds a banner ad container and lets a server reply choose which network fills it, falling back
 * through AdMob, AdFit and a server-supplied house image. The constructor inflates the layout,
 * attaches an AdMob view and fires an asynchronous ip_check request. Its reply starts AdFit, the
 * house banner or AdMob, and a failed request starts AdFit. AdMob close, failure or leaving the
 * app hides AdMob and starts AdFit; AdFit hands over to the house banner once its counter passes
 * 2. Clicks are reported through click_insert, and the host activity must add the initAds() view
 * and forward onResume, onPause and onDestory.
 */
package melbeto.subway.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.kakao.adfit.ads.ba.BannerAdView;

import melbeto.subway.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AdsMain {
    private final String LOG_TAG = "Subway AdsMain";

    /**
     * Client id set on the AdFit banner before each load in setAdFit.
     */
    private final String ADFIT_ID   = "YOUR_ADFIT_CLIENT_ID";
    private final String FACEBOOK_ID = "YOUR_FACEBOOK_PLACEMENT_ID";

    /**
     * Base URL shared by both Retrofit services; the JVM system property subway.ads.url overrides
     * the default, and Retrofit requires it to end with "/".
     */
    private final String ADS_URL    = System.getProperty("subway.ads.url", "https://ads.example/v2/");
    private final String APP_NM     = "subway";
    private final String ADS_NM_ADMOB  = "Mediation admob";
    private final String ADS_NM_FACEBOOK = "Mediation facebook";
    /**
     * This value and ADS_NM_HOUSE are matched against the server's "ads" field; any other value
     * selects AdMob. Both are also sent as click names.
     */
    private final String ADS_NM_ADFIT  = "adfit";
    private final String ADS_NM_HOUSE  = "house";
    /**
     * Sent as the "ads" query value of the ip_check request.
     */
    private String ads;

    /**
     * uniqueID is sent with both requests; the house fields are set only by a successful ip_check
     * reply, and setHouse reads whatever they hold when it runs.
     */
    private String uniqueID = "", houseImgSrc = "", houseImgUrl = "";
    /**
     * Filled from the package versionName in the constructor and sent with each click report;
     * stays "" if the lookup fails.
     */
    private String appVersion = "";

    private ApiGetIpCheck apiGetIpCheck;
    private ApiGetClickAds apiGetAds;

    private Activity mContext;
    private LinearLayout AdsLayout, mAdmobView;
    private AdView faceView;
    private com.google.android.gms.ads.AdView mAdmob;
    private BannerAdView mAdFitView;
    private ImageView mHouseView;
    private LayoutInflater inflate;
    private RequestManager mGlideRequestManager;

    private SharedPreferences prefs;

    public AdsMain(Activity context, String ads) {
        mContext = context;
        this.ads = ads;
        mGlideRequestManager = Glide.with(context);

        inflate = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent so the caller can attach it wherever initAds() is used.
        AdsLayout = (LinearLayout)inflate.inflate(R.layout.ads_banner,null,false);

        mAdmob = new com.google.android.gms.ads.AdView(mContext);
        // The ad unit id comes from a string resource and must be set before loadAd runs.
        mAdmob.setAdUnitId(mContext.getString(R.string.ad_admob_banner_id));
        mAdmobView = AdsLayout.findViewById(R.id.admobView);
        mAdmobView.addView(mAdmob);

        mAdFitView = AdsLayout.findViewById(R.id.adFitView);
        mHouseView = AdsLayout.findViewById(R.id.adHouse);

        // Runs after all views are found, because its callback may call setAdmob, setAdFit or
        // setHouse, which use them. Retrofit delivers the callback later on the main thread.
        setApiGetIpCheck(ads);

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) { }
    }//constructor end

    /**
     * Returns the same layout on every call; the views inside it change as the ad source changes.
     */
    public View initAds() {
        return AdsLayout;
    }

    private void setAdmob() {
        mAdmobView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size must be set before loadAd, which AdMob requires.
        AdSize adSize = getAdSize();
        mAdmob.setAdSize(adSize);

        mAdmob.loadAd(adRequest);
        mAdmob.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Log.d(LOG_TAG, "AdsMain Admob onAdClicked");

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

                ResponseInfo responseInfo = mAdmob.getResponseInfo();
                Log.d(LOG_TAG, "Admob onAdLeftApplication");
                Log.d(LOG_TAG, "Admob onAdLeftApplication ClassName = "+responseInfo.getMediationAdapterClassName());

                String admobNetworkName = responseInfo.getMediationAdapterClassName();
                // Strips the mediation package prefix to name the serving network, e.g.
                // "com.google.ads.mediation.facebook.FacebookAdapter" is reported as
                // "facebook.FacebookAdapter".
                admobNetworkName = admobNetworkName.replace("com.google.ads.mediation.","");
                setApiSetAdsClick(admobNetworkName);

                // After a click takes the user out of the app, AdMob is replaced by AdFit.
                mAdmobView.setVisibility(View.GONE);
                setAdFit();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.d(LOG_TAG, "AdsMain Admob onAdClosed");

                mAdmobView.setVisibility(View.GONE);
                setAdFit();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.d(LOG_TAG, "AdsMain Admob onAdOpened");
                // Only hides the view; AdFit starts in onAdClosed once the opened ad is closed.
                mAdmobView.setVisibility(View.GONE);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Log.d(LOG_TAG, "AdsMain Admob onAdImpression");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                Log.d(LOG_TAG, "AdsMain Admob onAdFailedToLoad error = "+error.getMessage());

                // A failed AdMob load falls through to AdFit.
                mAdmobView.setVisibility(View.GONE);
                setAdFit();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(LOG_TAG, "AdsMain Admob onAdLoaded");
                Log.d(LOG_TAG, "AdsMain Admob onAdLoaded ClassName = "+mAdmob.getResponseInfo().getMediationAdapterClassName());
            }
        });

    }//setAdMob end

    //installed Device Screen Size
    private AdSize getAdSize() {
        Display display = mContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Converts the screen width to dp, e.g. 1080 px at density 3.0 gives 360, for an anchored
        // adaptive banner in the current orientation.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }//getAdSize end

    /**
     * May run several times (AdMob close, leave-app or failure, and a failed ip_check). Each call
     * reloads and sets a new listener, while adfitCheckCount keeps counting across calls.
     */
    private void setAdFit() {
        mAdFitView.setVisibility(View.VISIBLE);

        mAdFitView.setClientId(ADFIT_ID);
        mAdFitView.loadAd();

        mAdFitView.setAdListener(new com.kakao.adfit.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(LOG_TAG, "AdsMain adFit onAdLoaded");
            }

            @Override
            public void onAdFailed(int i) {
                Log.d(LOG_TAG, "AdsMain adFit onAdFailed");
                adfitCheckCount++;

                // The third counted event (count 3) hides AdFit and shows the house banner.
                if(adfitCheckCount > 2) {
                    mAdFitView.setVisibility(View.GONE);
                    setHouse();
                }
            }

            @Override
            public void onAdClicked() {
                Log.d(LOG_TAG, "AdsMain adFit onAdClicked");
                // Clicks add to the same counter as failures, so they also count toward the switch
                // to the house banner.
                adfitCheckCount++;
                setApiSetAdsClick(ADS_NM_ADFIT);

                if(adfitCheckCount > 2) {
                    mAdFitView.setVisibility(View.GONE);
                    setHouse();
                }
            }
        });
    }//setAdFit end

    private void setHouse() {
        mHouseView.setVisibility(View.VISIBLE);
        // Glide loads houseImgSrc into the view; the click listener below reports "house" and
        // opens houseImgUrl.
        mGlideRequestManager.load(houseImgSrc).into(mHouseView);
        mHouseView.setOnClickListener(view -> {
            Log.d(LOG_TAG, "House Clicked");
            setApiSetAdsClick(ADS_NM_HOUSE);

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(houseImgUrl));
                // Restricts the intent to the Play Store app first; if that app cannot handle it,
                // the catch block sends the same URI to any matching app.
                intent.setPackage("com.android.vending");
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(houseImgUrl));
                mContext.startActivity(intent);
            }
        });
    }//setHouse end

    /**
     * Package-private and shared by every AdFit listener; it is never reset.
     */
    int adfitCheckCount = 0;

    private void setApiGetIpCheck(String ads) {
        // A new Retrofit instance is built per request; both requests use the same base URL and
        // Gson conversion.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ADS_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiGetIpCheck.ApiGetIpCheckInterface ipCheck = retrofit.create(ApiGetIpCheck.ApiGetIpCheckInterface.class);

        Call<ApiGetIpCheck> result = ipCheck.getIpCheck(APP_NM,ads,uniqueID);

        result.enqueue(new Callback<ApiGetIpCheck>() {
            @Override
            public void onResponse(Call<ApiGetIpCheck> call, Response<ApiGetIpCheck> response) {
                // A non-2xx reply does nothing, so no banner source is started.
                if (response.isSuccessful()) {
                    apiGetIpCheck = response.body();
                    houseImgSrc = apiGetIpCheck.getIpCheck().getHouseImg();
                    houseImgUrl = apiGetIpCheck.getIpCheck().getHouseUrl();

                    // The chosen network name picks the banner: "adfit" → AdFit, "house" → house
                    // image, anything else → AdMob.
                    if(apiGetIpCheck.getIpCheck().getAdInfoAds().equals(ADS_NM_ADFIT)) {
                        setAdFit();
                    } else if(apiGetIpCheck.getIpCheck().getAdInfoAds().equals(ADS_NM_HOUSE)) {
                        setHouse();
                    } else {
                        setAdmob();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiGetIpCheck> call, Throwable t) {
                //Call start get fail
                Log.d(LOG_TAG, "setApiGetIpCheck Retrofit Fail = "+t.toString());
                // A network or parse failure falls back to AdFit, skipping AdMob.
                setAdFit();
            }
        });
    }//setApiGetIpCheck end

    /**
     * Reports a click on the named source with banner_type 0. The parsed reply is kept in
     * apiGetAds, and a failure is only logged.
     */
    private void setApiSetAdsClick(String adsName) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ADS_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiGetClickAds.ApiGetAdsInterface getAdsCheck = retrofit.create(ApiGetClickAds.ApiGetAdsInterface.class);

        Call<ApiGetClickAds> result = getAdsCheck.getAdInfo(APP_NM,adsName,0,uniqueID,appVersion);

        result.enqueue(new Callback<ApiGetClickAds>() {
            @Override
            public void onResponse(Call<ApiGetClickAds> call, Response<ApiGetClickAds> response) {
                if (response.isSuccessful()) {
                    apiGetAds = response.body();
                }
            }

            @Override
            public void onFailure(Call<ApiGetClickAds> call, Throwable t) {
                Log.d(LOG_TAG, "Retrofit Fail = "+t.toString());
            }
        });
    }//setApiSetAdsClick end

    /**
     * The host activity must call these three from its own lifecycle methods; the house image
     * needs no forwarding.
     */
    public void onResume() {
        if(mAdmob != null) mAdmob.resume();
        if(mAdFitView != null) mAdFitView.resume();
    }

    public void onPause() {
        if(mAdmob != null) mAdmob.pause();
        if(mAdFitView != null) mAdFitView.pause();
    }

    public void onDestory() {
        if(mAdmob != null) mAdmob.destroy();
        if(mAdFitView != null) mAdFitView.destroy();
    }
}
