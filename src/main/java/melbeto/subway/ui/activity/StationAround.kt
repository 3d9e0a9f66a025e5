/*
 * Shows a Naver map centred on one station, with the title and coordinates taken from intent
 * extras, and adds a button that tracks the user's location. onCreate reads the extras, gets the
 * MapFragment and creates the FusedLocationSource, then requests the map asynchronously.
 * onMapReady sets up the UI and moves the camera, and permission results are passed on to the
 * location source.
 */
package melbeto.subway.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.CameraUpdateParams
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.util.FusedLocationSource
import melbeto.subway.R
import melbeto.subway.databinding.ActivityStationAroundBinding
import melbeto.subway.util.ConstCommon

class StationAround : AppCompatActivity(), OnMapReadyCallback {

    lateinit var binding: ActivityStationAroundBinding

    lateinit var gpsX: String
    lateinit var gpsY: String
    lateinit var subwayNm: String

    lateinit var mapFragment: MapFragment
    lateinit var locationSource: FusedLocationSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_station_around)

        // Each extra is required; the !! operator throws NullPointerException in onCreate if it is
        // absent.
        subwayNm = intent.getStringExtra("subwayNm")!!
        gpsX = intent.getStringExtra("gpsX")!!
        gpsY = intent.getStringExtra("gpsY")!!

        binding.TextViewTitle.text = subwayNm + "역 주변지도"

        val fm = supportFragmentManager
        mapFragment = fm.findFragmentById(R.id.MapView) as MapFragment
        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.MapView, mapFragment).commit()
        }

        // location permission request code
        locationSource = FusedLocationSource(this, ConstCommon.PER_OK)

        binding.ImageButtonClose.setOnClickListener {
            finish()
        }

        if(gpsX != null && gpsY != null) {
            // onMapReady is called back once the map is ready, and only then are the coordinates
            // parsed.
            mapFragment.getMapAsync(this)
        } else {
            Toast.makeText(this, "에러가 발생 했습니다. 다시 시도 해 주세요", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    // The location button's permission answer goes to locationSource, which then starts tracking.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (locationSource.onRequestPermissionsResult(requestCode, permissions, grantResults)) return
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onMapReady(naverMap: NaverMap) {
        naverMap.uiSettings.isLocationButtonEnabled = true
        naverMap.uiSettings.isTiltGesturesEnabled = false
        naverMap.setLayerGroupEnabled("ctt", false)
        // Attaching the source lets the location button show the user's position and track it.
        naverMap.locationSource = locationSource

        val param = CameraUpdateParams()
        try {
            // LatLng takes latitude first, so gpsY is the latitude and gpsX the longitude; for
            // example gpsY "37.5" and gpsX "127.0" give LatLng(37.5, 127.0) at zoom 15. Text that
            // cannot be parsed as a double throws NumberFormatException, which shows a toast and
            // closes the screen.
            param.scrollTo(LatLng(gpsY.toDouble(), gpsX.toDouble()))
            param.zoomTo(15.0)
            naverMap.moveCamera(CameraUpdate.withParams(param))
        } catch(e: NumberFormatException) {
            Toast.makeText(this, "에러가 발생 했습니다. 다시 시도 해 주세요", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
