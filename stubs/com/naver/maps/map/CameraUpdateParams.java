// Stand-in for Naver Maps SDK CameraUpdateParams: target and zoom of a camera move.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

public class CameraUpdateParams {
    LatLng target;
    Double zoom;

    public CameraUpdateParams scrollTo(LatLng target) { this.target = target; return this; }

    public CameraUpdateParams zoomTo(double zoom) { this.zoom = zoom; return this; }
}
