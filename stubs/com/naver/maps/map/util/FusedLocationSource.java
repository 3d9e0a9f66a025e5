// Stand-in for Naver Maps SDK FusedLocationSource: the map's location source; gives no fixes here.
package com.naver.maps.map.util;

import android.app.Activity;

public class FusedLocationSource {
    private final int permissionRequestCode;

    public FusedLocationSource(Activity activity, int permissionRequestCode) {
        this.permissionRequestCode = permissionRequestCode;
    }

    /** True when the answer belongs to this source's own permission request. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return requestCode == permissionRequestCode;
    }
}
