// Stand-in for Naver Maps SDK NaverMap: keeps settings and camera; draws no map.
package com.naver.maps.map;

import android.widget.FrameLayout;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.util.FusedLocationSource;

import java.util.HashSet;
import java.util.Set;

public class NaverMap {
    private final UiSettings uiSettings = new UiSettings();
    private final Set<String> layerGroups = new HashSet<>();
    private FusedLocationSource locationSource;
    private LatLng target;
    private double zoom;
    FrameLayout view;

    public UiSettings getUiSettings() { return uiSettings; }

    public void setLayerGroupEnabled(String group, boolean enabled) { if (enabled) layerGroups.add(group); else layerGroups.remove(group); }

    public FusedLocationSource getLocationSource() { return locationSource; }

    public void setLocationSource(FusedLocationSource source) { locationSource = source; }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = update.zoom;
    }

    /** Stand-in only: the map fragment's view, where open info windows are shown. */
    public FrameLayout getMapView() { return view; }
}
