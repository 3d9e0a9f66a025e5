// Stand-in for Naver Maps SDK FusedLocationSource: the map's location source; gives no fixes here.
package com.naver.maps.map.util;

import android.app.Activity;

public class FusedLocationSource {
    public FusedLocationSource(Activity activity, int permissionRequestCode) {}
}
