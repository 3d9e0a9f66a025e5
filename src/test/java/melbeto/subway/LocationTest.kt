/*
 * Robolectric tests for two location screens: MyLocation, which lists stations near the device's
 * last known GPS fix, and StationAround, which centres a map on one station. The location manager
 * shadow supplies the fix and the provider state, and the main looper shadow advances time so the
 * location callbacks run. The tests cover a nearest-first list and the station returned on tap,
 * the around map's camera target, and three failure paths: permission denied, GPS turned off and
 * empty station coordinates.
 */
package melbeto.subway

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.NaverMap
import melbeto.subway.ui.activity.MyLocation
import melbeto.subway.ui.activity.StationAround
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val lm = shadowOf(app.getSystemService(LocationManager::class.java))
    private val looper = shadowOf(Looper.getMainLooper())
    private fun openNearMe(): MyLocation {
        val main = launchMain().get()
        main.binding.ImageButtonMyLocation.performClick()
        // Builds MyLocation from the intent the main activity started for result.
        return Robolectric.buildActivity(MyLocation::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
    }

    /** The camera target the map was moved to (the stand-in keeps it). */
    private fun target(map: NaverMap) = NaverMap::class.java.getDeclaredField("target").apply { isAccessible = true }.get(map) as LatLng

    @Test
    fun nearMeListsNearestFirstAndReturnsTheTappedStation() {
        // The permission is granted up front; without it, the activity first requests it, as
        // failuresCloseOrAsk shows.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        lm.setLastKnownLocation(GPS_PROVIDER, Location(GPS_PROVIDER).apply { latitude = 37.5090; longitude = 126.8915 })
        val a = openNearMe()
        // One second of looper time lets the location callbacks run before the markers are
        // awaited.
        looper.idleFor(Duration.ofSeconds(1))
        waitFor { a.arrayListMarker.isNotEmpty() }
        val rv = a.binding.RecyclerViewMyLocationList
        val rows = (0 until rv.childCount).map { rv.getChildAt(it) }
        fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
        // Distances are read as metres: "1.2km" becomes 1200.0 and "350m" becomes 350.0.
        val meters = rows.map { text(it, R.id.TextViewDistance).let { d -> if (d.endsWith("km")) d.dropLast(2).toDouble() * 1000 else d.dropLast(1).toDouble() } }
        assertEquals("신도림", text(rows[0], R.id.TextViewStationNm))
        assertTrue(rows.size >= 2)
        // The rows must already be sorted by distance, nearest first.
        assertEquals(meters.sorted(), meters)
        // There must be one marker per row, all on the activity's map, with the first sitting on
        // the nearest station's coordinates.
        assertEquals(rv.adapter!!.itemCount, a.arrayListMarker.size)
        val first = a.arrayListMarker[0]
        assertEquals(a.myNaverMap, first.map)
        assertEquals(37.5088, first.position.latitude, 1e-9)
        assertEquals(126.8913, first.position.longitude, 1e-9)

        // Tapping row 0 returns result code 1 with that station's id.
        rows[0].performClick()
        assertEquals(1, shadowOf(a).resultCode)
        assertEquals("1007", shadowOf(a).resultIntent.getStringExtra("subwayId"))
    }

    @Test
    fun aroundMapCentresOnThePanelsStation() {
        val main = launchMain().get()
        // Shows the panel for station 0151 directly, as if it had been chosen on the map.
        main.onPanelShow("0151")
        waitFor { main.findViewById<TextView>(R.id.TextViewSubwayCenterNm).text.toString() == "시청" }
        main.findViewById<View>(R.id.ImageButtonMenuAround).performClick()
        val a = Robolectric.buildActivity(StationAround::class.java, shadowOf(main).nextStartedActivity).setup().get()
        var map: NaverMap? = null
        // The map arrives asynchronously, so its instance is captured in the callback and then
        // awaited.
        a.mapFragment.getMapAsync { map = it }
        waitFor { map != null }
        val t = target(map!!)
        assertEquals(37.5657, t.latitude, 1e-9)
        assertEquals(126.9769, t.longitude, 1e-9)
    }

    @Test
    fun failuresCloseOrAsk() {
        // Permission denied: toast and close.
        var a = openNearMe()
        // With the permission not granted, the request appears as a started-for-result activity
        // with request code 1000, the same code the denial is then delivered with.
        assertEquals(1000, shadowOf(a).nextStartedActivityForResult.requestCode)
        a.onRequestPermissionsResult(1000, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("권한 요청을 거부했습니다.", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)

        // GPS off: asks to open the location settings.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // The permission is now granted but the GPS provider is off, so opening shows a dialog
        // whose positive button starts the location settings screen.
        lm.setProviderEnabled(GPS_PROVIDER, false)
        a = openNearMe()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        looper.idle()
        val settings = shadowOf(a).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        // GPS turned on there: back here, the nearby stations load
        lm.setProviderEnabled(GPS_PROVIDER, true)
        lm.setLastKnownLocation(GPS_PROVIDER, Location(GPS_PROVIDER).apply { latitude = 37.5090; longitude = 126.8915 })
        // Returning from settings with RESULT_CANCELED still loads the list, because GPS is now
        // enabled and has a fix.
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        looper.idleFor(Duration.ofSeconds(1))
        waitFor { a.arrayListMarker.isNotEmpty() }

        // Bad coordinates around a station: toast and close.
        val intent = Intent(app, StationAround::class.java).putExtra("subwayNm", "시청").putExtra("gpsX", "").putExtra("gpsY", "")
        val s = Robolectric.buildActivity(StationAround::class.java, intent).setup().get()
        looper.idle()
        assertEquals("에러가 발생 했습니다. 다시 시도 해 주세요", ShadowToast.getTextOfLatestToast())
        assertTrue(s.isFinishing)
    }
}
