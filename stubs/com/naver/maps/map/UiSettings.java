// Stand-in for Naver Maps SDK UiSettings.
package com.naver.maps.map;

public class UiSettings {
    private boolean locationButtonEnabled, tiltGesturesEnabled = true;

    public boolean isLocationButtonEnabled() { return locationButtonEnabled; }

    public void setLocationButtonEnabled(boolean enabled) { locationButtonEnabled = enabled; }

    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }

    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }
}
