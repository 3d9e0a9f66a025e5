/*
 * Finds subway stations near the device and shows them both as a list and as map markers, then
 * hands the chosen station back to the caller. Control runs from onCreate through checkGpsPerm,
 * and then through the permission result or the return from settings, to setGpsStart. After a
 * delay, setGpsStart reads the coordinates and calls getMyLocationList, whose response fills
 * myLocationDataList, refreshes the adapter and requests onMapReady. The list adapter, the marker
 * tags and InfoWindowAdapter all refer to entries of myLocationDataList by index. Tapping an info
 * window returns result code 1 with the station id and closes the screen.
 */
package melbeto.subway.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.CameraUpdateParams
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.InfoWindow
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.util.FusedLocationSource
import com.naver.maps.map.util.MarkerIcons
import melbeto.subway.R
import melbeto.subway.adapter.MyLocationAdapter
import melbeto.subway.ads.AdsMain
import melbeto.subway.api.MyLocationInterface
import melbeto.subway.data.MyLocationData
import melbeto.subway.databinding.ActivityMylocationBinding
import melbeto.subway.databinding.ItemMapInfoBinding
import melbeto.subway.util.ConstCommon
import melbeto.subway.util.CustomDividerItemDecoration
import melbeto.subway.util.LocationGps
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class MyLocation : AppCompatActivity(), OnMapReadyCallback {

    lateinit var binding: ActivityMylocationBinding
    lateinit var myLocationAdapter: MyLocationAdapter
    /**
     * gpsY is used as latitude and gpsX as longitude, as LatLng(gpsY, gpsX) shows. Both stay 0.0
     * until the delayed read in setGpsStart, and a value that is not positive stops the request.
     */
    var gpsY = 0.0
    var gpsX = 0.0
    lateinit var mapFragment: MapFragment
    lateinit var adsMain: AdsMain
    lateinit var locationSource: FusedLocationSource
    lateinit var locationManager: LocationManager
    lateinit var locationGps: LocationGps
    /**
     * Holds the station request subscription. Clearing it in onDestroy disposes a pending request,
     * so its callbacks no longer run.
     */
    private val compositeDisposable= CompositeDisposable()
    /**
     * The adapter holds this same list, so it is changed in place and the adapter notified rather
     * than replaced. Markers and info windows point into it by index.
     */
    private val myLocationDataList: ArrayList<MyLocationData.SubwayList> =
        ArrayList()
    lateinit var myNaverMap: NaverMap
    /**
     * These hold the overlays built by the latest onMapReady, so they can be detached or closed
     * before the next build.
     */
    var arrayListMarker= arrayListOf<Marker>()
    var arrayListInfoWindow= arrayListOf<InfoWindow>()
    /**
     * Sent with the station request. onCreate overwrites it from the "regionId" extra and keeps
     * this default when the extra is missing.
     */
    var regionId= ConstCommon.REGION_NM_SEOUL
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mylocation)
        regionId= intent.getIntExtra("regionId", ConstCommon.REGION_NM_SEOUL)

        adsMain= AdsMain(this, "sub")
        myLocationAdapter = MyLocationAdapter(this, myLocationDataList)
        binding.RecyclerViewMyLocationList.layoutManager = LinearLayoutManager(this)
        binding.RecyclerViewMyLocationList.addItemDecoration(CustomDividerItemDecoration(this.resources))
        binding.RecyclerViewMyLocationList.adapter = myLocationAdapter
        locationGps= LocationGps(this)
        locationManager= getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fm = supportFragmentManager
        // The map fragment comes from the layout container R.id.MapView.
        mapFragment = fm.findFragmentById(R.id.MapView) as MapFragment
        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance()
            fm.beginTransaction().add(R.id.MapView, mapFragment).commit()
        }
        // This is assigned to the map in onMapReady, where it drives the location button.
        locationSource= FusedLocationSource(this, ConstCommon.PER_OK)

        binding.ImageButtonMylocatoinClose.setOnClickListener {
            finish()
        }
        // The express region only changes the title; the request still passes regionId as it is.
        if(regionId== ConstCommon.REGION_NM_SEOUL_EX){
            binding.TextViewActivityTitle.text="내 주 변 역 (급행)"
        }
        // Starts the chain that ends in the station request; nothing loads until permission and
        // GPS are in place.
        checkGpsPerm()
        binding.LinearLayoutAds.addView(adsMain.initAds())
    }

    /**
     * The list is emptied before the request, so a response replaces the old entries instead of
     * appending to them.
     */
    fun getMyLocationList() {
        myLocationDataList.clear()
        val retrofit = Retrofit.Builder().baseUrl(ConstCommon.API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val myLocationInterface = retrofit.create(MyLocationInterface::class.java)

        // subscribeOn puts the network call on the io scheduler and observeOn delivers the result
        // on the main thread, where the adapter and map may be touched.
        compositeDisposable.add(myLocationInterface.getMyLocationList(regionId = regionId, gpsX = gpsX, gpsY = gpsY).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
            Schedulers.io()).subscribe({
                myLocationJsonList-> val size= myLocationJsonList.size
            var i= 0
            // Copies every response element in order. An empty response leaves the list empty, and
            // onMapReady then shows the not-found message.
            if(size>0){
                do{
                    myLocationDataList.add(myLocationJsonList[i])
                    i++
                }while (i<size)
            }
            myLocationAdapter.notifyDataSetChanged()
            // Each successful response asks for onMapReady again, so the markers are rebuilt from
            // the new list.
            mapFragment.getMapAsync(this)

        }, { error->
            Log.d("SSS", "getSubwayList onError = $error")
            Toast.makeText(this, "에러가 발생 했습니다. 다시 시도 해 주세요", Toast.LENGTH_SHORT).show()


        }))
    }

    override fun onMapReady(naverMap: NaverMap) {
        myNaverMap= naverMap
        naverMap.uiSettings.isLocationButtonEnabled = true
        naverMap.uiSettings.isTiltGesturesEnabled = false
        naverMap.setLayerGroupEnabled("ctt", false)

        naverMap.locationSource = locationSource
        // Old overlays are detached and closed before the lists are emptied. Emptying first would
        // leave them on the map with no reference to remove them.
        setClearMarker()
        setClearInfoWindow()
        arrayListMarker.clear()
        arrayListInfoWindow.clear()

        val size= myLocationDataList.size
        if(size>0){
            var i= 0
            do {
                val lat= myLocationDataList[i].gpsY.toDouble()
                val lng= myLocationDataList[i].gpsX.toDouble()
                var infoWindow= InfoWindow()
                infoWindow.adapter = InfoWindowAdapter(this)
                // The tag is an index into myLocationDataList, so the list must keep the
                // same order and contents from here until a window is clicked.
                infoWindow.tag= i
                infoWindow.setOnClickListener {

                    val pos= infoWindow.tag as Int
                    val intent= Intent()
                    intent.putExtra("subwayId", myLocationDataList[pos].id)
                    // Result code 1 with "subwayId" is what the caller receives. Returning true
                    // consumes the click.
                    setResult(1, intent)
                    finish()
                    true
                }
                var marker= Marker()
                marker.icon= MarkerIcons.BLUE
                marker.width= 100
                marker.height= 130
                marker.position= LatLng(lat, lng)
                // Closing every window before opening this one keeps at most one open. invalidate
                // makes the adapter rebuild its content.
                marker.onClickListener= Overlay.OnClickListener {
                    setClearInfoWindow()
                    infoWindow.open(marker)
                    infoWindow.invalidate()
                    true
                }
                // InfoWindowAdapter reads this tag through infoWindow.marker to pick the entry to
                // display.
                marker.tag= i
                marker.map= naverMap
                arrayListMarker.add(marker)
                arrayListInfoWindow.add(infoWindow)
                i++

            }while (i<size)


        }

        // Fits the camera to the box around all markers with 100 px padding. For example, markers
        // at latitudes 1.0 and 1.2 give a box spanning 1.0 to 1.2.
        if(arrayListMarker.size>0){
            val builder= LatLngBounds.Builder()
            for (marker in  arrayListMarker) {
                builder.include(marker.position)

            }
            val bounds= builder.build()
            val update= CameraUpdate.fitBounds(bounds, 100)
            naverMap.moveCamera(update)
        }else{
            val cameraUpdateParams= CameraUpdateParams()
            cameraUpdateParams.scrollTo(LatLng(gpsY, gpsX))
            naverMap.moveCamera(CameraUpdate.withParams(cameraUpdateParams))
            Toast.makeText(this, "주변 지하철역을 찾을 수 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * size here holds the last index, so an empty list gives -1 and skips the loop. Setting map to
     * null detaches each marker.
     */
    fun setClearMarker(){
        var i= 0
        val size= arrayListMarker.size-1
        if(size>=0){
            do {
                arrayListMarker[i].map= null
            i++
            }while (i<=size)

        }
    }

    /**
     * Uses the same last-index loop as setClearMarker. An empty list does nothing.
     */
    fun setClearInfoWindow(){
        var i= 0
        val size= arrayListInfoWindow.size-1
        if(size>=0){
            do {
                arrayListInfoWindow[i].close()
                i++
            }while (i<=size)

        }
    }

    /**
     * On API 23 and later, the runtime request uses code 1000, which onRequestPermissionsResult
     * matches. Older versions grant the permission at install time.
     */
    fun checkGpsPerm(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                // 권한 없음
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), 1000
                )
            } else {
                // 권한 있음
                setGpsStart()
            }
        } else {
            // Pre-Marshmallow
            setGpsStart()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1000 -> {
                // An empty grantResults array, as with an interrupted request, counts as a denial
                // and closes the screen.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 권한 허용됨
                    setGpsStart()
                } else {
                    // 권한 거부됨
                    Toast.makeText(this, "권한 요청을 거부했습니다.", Toast.LENGTH_SHORT).show()
                    finish()
                }
                return
            }
        }
    }

    /**
     * When the provider is off, nothing else runs until the user returns from settings and
     * onActivityResult calls this again.
     */
    fun setGpsStart(){
        locationManager= getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGpsSettingsAlert()
        }else{

            locationGps.setGps()
            val handler: Handler= Handler()
            // Give the GPS a second to get a fix before reading the position
            handler.postDelayed({
                gpsY= locationGps.gpsY
                gpsX= locationGps.gpsX
                // Both coordinates must be positive. An unset 0.0 on either one shows the
                // not-found message instead of sending a request.
                if(gpsX>0 && gpsY>0) {
                    getMyLocationList()
                }else{
                    Toast.makeText(this, "내 위치를 찾을 수 없습니다. 다시 시도 해 주세요", Toast.LENGTH_SHORT).show()
                }

            }, 1000)

        }
    }


    /**
     * The positive button opens location settings with request code 1, which onActivityResult
     * matches. Cancel leaves the screen without stations.
     */
    fun showGpsSettingsAlert() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("GPS 사용유무셋팅")
        alertDialog.setMessage("GPS 셋팅이 되지 않았을수도 있습니다.\n 설정창으로 가시겠습니까?")

        alertDialog.setPositiveButton(
            "확 인"
        ) { _, _ ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, 1)
        }

        alertDialog.setNegativeButton("취 소") { dialog, _ -> dialog.cancel() }
        alertDialog.show()
    }

    // Back from the location settings, GPS is checked again and, when on, the stations load.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) setGpsStart()
    }

    /**
     * A fresh view is inflated on every call. The entry comes from the anchoring marker's integer
     * tag, so the window must be open on a marker built in onMapReady.
     */
    inner class InfoWindowAdapter(context: Context):
        InfoWindow.DefaultViewAdapter(context) {

        override fun getContentView(infoWindow: InfoWindow): View {
            val itemBinding= DataBindingUtil.bind<ItemMapInfoBinding>(layoutInflater.inflate(R.layout.item_map_info, null))
            val root= itemBinding!!.root
            val position= infoWindow.marker!!.tag as Int
            itemBinding.TextViewMapInfoStationNm.text= myLocationDataList[position].nm
            // The line value goes into TextViewMapInfoPrice.
            itemBinding.TextViewMapInfoPrice.text= myLocationDataList[position].line
            return root
        }

    }



    /**
     * Ad cleanup runs first, then the pending station request is disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        adsMain.onDestory()
        compositeDisposable.clear()
    }

    /**
     * Forwards this lifecycle step to adsMain, as onPause and onDestroy do.
     */
    override fun onResume() {
        super.onResume()
        adsMain.onResume()
    }
    override fun onPause() {
        super.onPause()
        adsMain.onPause()
    }



}
