// Stand-in for Naver Maps SDK MapFragment: a plain light view holding one NaverMap.
package com.naver.maps.map;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class MapFragment extends Fragment {
    private final NaverMap map = new NaverMap();

    public static MapFragment newInstance() { return new MapFragment(); }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        map.view = new FrameLayout(inflater.getContext());
        map.view.setBackgroundColor(0xFFF0EDE5);
        return map.view;
    }

    public void getMapAsync(OnMapReadyCallback callback) { new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map)); }
}
