// Stand-in for Naver Maps SDK LatLng: a latitude/longitude pair.
package com.naver.maps.geometry;

public class LatLng {
    public final double latitude, longitude;

    public LatLng(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }
}
