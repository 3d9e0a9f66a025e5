// Stand-in for Naver Maps SDK LatLngBounds: the south-west and north-east corners of an area.
package com.naver.maps.geometry;

public class LatLngBounds {
    public final LatLng southWest, northEast;

    public LatLngBounds(LatLng southWest, LatLng northEast) { this.southWest = southWest; this.northEast = northEast; }

    public LatLng getCenter() { return new LatLng((southWest.latitude + northEast.latitude) / 2, (southWest.longitude + northEast.longitude) / 2); }

    public static class Builder {
        private double south = Double.MAX_VALUE, west = Double.MAX_VALUE, north = -Double.MAX_VALUE, east = -Double.MAX_VALUE;

        public Builder include(LatLng p) {
            south = Math.min(south, p.latitude); north = Math.max(north, p.latitude);
            west = Math.min(west, p.longitude); east = Math.max(east, p.longitude);
            return this;
        }

        public LatLngBounds build() { return new LatLngBounds(new LatLng(south, west), new LatLng(north, east)); }
    }
}
