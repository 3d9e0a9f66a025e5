// Stand-in for Naver Maps SDK OverlayImage: names a marker image.
package com.naver.maps.map.overlay;

public class OverlayImage {
    public final String id;

    public OverlayImage(String id) { this.id = id; }
}
