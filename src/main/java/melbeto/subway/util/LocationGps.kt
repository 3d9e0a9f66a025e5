/*
 * Obtains the device's latitude and longitude for an Activity and keeps them in gpsY and gpsX,
 * which stay 0.0 until a location arrives. setGps first asks the fused provider for the last known
 * location; when that is null it falls back to setGPSOld, which registers one LocationManager
 * listener on both the network and GPS providers. The first update from either provider stores the
 * coordinates and removes that listener, ending all updates.
 */
package melbeto.subway.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class LocationGps(act: Activity) {
    private val fusedLocationClient: FusedLocationProviderClient
    var gpsX = 0.0
    var gpsY = 0.0
    internal var listener: MyLocationListener? = null
    var act: Activity
    internal var manager: LocationManager

    fun setGps() {
        if (ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without fine-location permission only the request is made, with request code 1, and
            // no location is fetched on this call.
            ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        } else {
            fusedLocationClient.lastLocation
                    .addOnSuccessListener(act) { location -> // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            gpsY = location.latitude
                            gpsX = location.longitude
                        } else {
                            setGPSOld()
                        }
                    }
        }
    }

    fun killListener() {
        // Removing the single listener cancels its registrations with both providers.
        manager.removeUpdates(listener!!)
    }

    inner class MyLocationListener : LocationListener {
        override fun onLocationChanged(location: Location) {
            gpsY = location.latitude
            gpsX = location.longitude
            if (manager != null) { // 업데이트 종료
                killListener()
            }
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    fun setGPSOld() {
        manager = act.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A listener from an earlier call is removed, so killListener stops all updates.
        listener?.let { manager.removeUpdates(it) }
        listener = MyLocationListener()
        try {
            // A min time of 0 and a min distance of 0 ask for updates as often as each provider
            // can give them.
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, listener!!)
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, listener!!)
        } catch (e: SecurityException) {
            // Registering without permission throws SecurityException; the attempt is then
            // repeated every 3000 ms on the calling thread's looper until it succeeds.
            Handler().postDelayed({ setGPSOld() }, 3000)
        }
    }

    init {
        this.act = act
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this.act)
        manager = this.act.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
}
