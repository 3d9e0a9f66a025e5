// Stand-in for Naver Maps SDK CameraUpdate: a camera move for NaverMap.moveCamera.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

public class CameraUpdate {
    final LatLng target;
    final Double zoom;

    private CameraUpdate(LatLng target, Double zoom) { this.target = target; this.zoom = zoom; }

    public static CameraUpdate withParams(CameraUpdateParams params) { return new CameraUpdate(params.target, params.zoom); }

    // Stand-in: centres the bounds; the zoom stays (no projection here).
    public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) { return new CameraUpdate(bounds.getCenter(), null); }

    // Stand-in: NaverMap moves at once, so the animation is not kept.
    public CameraUpdate animate(CameraAnimation animation, long duration) { return this; }
}
