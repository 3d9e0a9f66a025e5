// Stand-in for Kakao AdFit BannerAdView: serves no ad; loadAd reports "no ad" (302) on the main thread, as offline,
// and again each refresh (60 s) while shown, until paused or destroyed.
package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kakao.adfit.ads.AdListener;

public class BannerAdView extends FrameLayout {
    private AdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loading;
    private final Runnable fail = new Runnable() {
        @Override public void run() { if (getVisibility() != VISIBLE) return; if (listener != null) listener.onAdFailed(302); main.postDelayed(this, 60000); }
    };

    public BannerAdView(Context context) { super(context); }

    public BannerAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setClientId(String clientId) {}

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd() { loading = true; main.removeCallbacks(fail); main.post(fail); }

    public void pause() { main.removeCallbacks(fail); }

    public void resume() { if (loading) { main.removeCallbacks(fail); main.postDelayed(fail, 60000); } }

    public void destroy() { loading = false; main.removeCallbacks(fail); }
}
