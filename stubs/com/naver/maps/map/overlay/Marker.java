// Stand-in for Naver Maps SDK Marker: keeps its position, icon and size.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

/**
 * The icon starts null here, while the SDK's Marker starts with its default icon.
 */
public class Marker extends Overlay {
    private LatLng position;
    private OverlayImage icon;
    private int width, height;

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public OverlayImage getIcon() { return icon; }

    public void setIcon(OverlayImage icon) { this.icon = icon; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }
}
