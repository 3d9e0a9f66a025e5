// Stand-in for Naver Maps SDK OnMapReadyCallback.
package com.naver.maps.map;

public interface OnMapReadyCallback {
    void onMapReady(NaverMap naverMap);
}
