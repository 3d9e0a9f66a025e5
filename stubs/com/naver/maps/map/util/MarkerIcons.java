// Stand-in for Naver Maps SDK MarkerIcons: built-in marker images.
package com.naver.maps.map.util;

import com.naver.maps.map.overlay.OverlayImage;

public class MarkerIcons {
    public static final OverlayImage BLUE = new OverlayImage("blue");
}
