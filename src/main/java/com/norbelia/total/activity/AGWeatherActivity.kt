/*
 * Shows the day's weather once location permission is held, and offers a button that opens the app
 * with package name "com.system.android.weather" or downloads and installs it. initData wires that
 * button and then either requests location permission or loads the weather right away.
 * onRequestPermissionsResult resumes both permission flows, telling them apart by request code.
 * When storage permission must be asked for first, the download details fetched from the network
 * are cached in mName, mSizem and mDownAppUrl so the result callback can start the download. Every
 * subscription goes into mDisposable, which onDestroy clears.
 */
package com.norbelia.total.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import com.norbelia.ads.utils.AnGuoParams
import com.norbelia.ads.utils.AnguoAds
import com.norbelia.total.AnGuo
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGThemeActivity
import com.norbelia.total.bean.FreeWeather
import com.norbelia.total.databinding.ActivityAgweatherBinding
import com.norbelia.total.net.retrofit.usecase.AGApiUseCase
import com.norbelia.total.utils.MarketUtils
import com.norbelia.total.utils.PackageUtils
import com.norbelia.total.utils.StatusBarUtil
import com.norbelia.total.utils.ToastUtils
import com.norbelia.total.utils.ToolbarUtils
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AGWeatherActivity : AGThemeActivity() {

    private lateinit var binding: ActivityAgweatherBinding
    /**
     * Created in onCreate before initData, because initData may start a request that is added to
     * it.
     */
    lateinit var mDisposable: CompositeDisposable

    private val TAG = "AGWeatherActivity"

    val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    private val sdPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE

    /**
     * Request codes that onRequestPermissionsResult uses to route the storage and location
     * results.
     */
    val REQUEST_SD_PERMISSION = 1001
    val REQUEST_LOCATION_PERMISSION = 1002


    var mName: String = ""
    /**
     * These defaults are used only if a storage-permission result arrives before saveLocalData has
     * run.
     */
    var mSizem: String = "0.0"
    var mDownAppUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgweatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.initStatusBar(this, false, R.color.color_main)
        mDisposable = CompositeDisposable()

        initView()
        initData()

        loadBannerAd()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Menu items are built by AnGuo with showWeather set to false; returning true makes the
        // menu display.
        AnGuo.onCreateOptionsMenu(menu, showWeather = false)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // AnGuo handles the item first, and the superclass result is still returned.
        AnGuo.onOptionsItemSelected(item, this)
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        AnGuo.onPreparOptionMenu(menu, R.id.ag_menu_main_ad)
        return super.onPrepareOptionsMenu(menu)
    }

    private fun loadBannerAd() {
        // When this check fails, neither the ad card nor the other-weather button is made visible
        // here.
        if (!AnGuoParams.getNetParamsByChannelAndServiceVersion()) {
            return
        }
        binding.rvLookOtherWeather.visibility = View.VISIBLE
        binding.cVAAAD.visibility = View.VISIBLE

        AnguoAds.showBannerAd(
           this,
          binding.flAAAD,
           "",
           20
        )
    }


    private fun initView() {
        ToolbarUtils.setToobar(R.string.weather_location, binding.agToolbar, this)


    }

    /**
     * Caches the download details for the storage-permission callback, which has no access to the
     * network result.
     */
    private fun saveLocalData(name: String, sizem: String, down_app_url: String) {
        this.mName = name
        this.mSizem = sizem
        this.mDownAppUrl = down_app_url
    }

    private fun initData() {
        binding.rvLookOtherWeather.setOnClickListener {

            // If the app is installed it is opened directly, and no network request is made.
            if (MarketUtils.isApplicationAvilible(this, "com.system.android.weather")) {
                PackageUtils.openPackage(this, "com.system.android.weather")
                return@setOnClickListener
            }

            showLoading()
            // Otherwise the download parameters for that package are fetched before any permission
            // check.
            val disposable = AGApiUseCase()
                .getNetWorkParams("com.system.android.weather")
                .subscribe({ data ->
                    dismissLoading()
                    // Runtime permission checks apply only from API 23; below that, the download
                    // starts immediately.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val permission = this.sdPermission
                        if (ActivityCompat.checkSelfPermission(
                                this,
                                permission
                            ) == PackageManager.PERMISSION_DENIED
                        ) {
                            // The request is asynchronous, so the details are saved and the
                            // REQUEST_SD_PERMISSION branch of onRequestPermissionsResult starts
                            // the download if permission is granted.
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(this.sdPermission),
                                REQUEST_SD_PERMISSION
                            )
                            saveLocalData(data.name, data.apk_file_size, data.down_app_url)
                            return@subscribe

                        } else {
                            MarketUtils.downAppAndInstall(
                                data.name,
                                data.apk_file_size,
                                this,
                                data.down_app_url
                            )
                        }

                    } else {
                        MarketUtils.downAppAndInstall(
                            data.name,
                            data.apk_file_size,
                            this,
                            data.down_app_url
                        )
                    }
                }, {
                    dismissLoading()
                    ToastUtils.showShort(it.message)
                })
            mDisposable.add(disposable)


        }
        // When location permission is denied, loading is deferred to the grant callback; otherwise
        // the weather loads at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val locationPermissionStatus = ActivityCompat.checkSelfPermission(
                this,
                this.locationPermission
            )
            if (locationPermissionStatus == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(this.locationPermission), REQUEST_LOCATION_PERMISSION
                )
                return
            }
            loadWeatherInfos()
        } else {
            loadWeatherInfos()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // firstOrNull treats an empty result array, as from a cancelled request, as a denial,
            // so the activity finishes.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                loadWeatherInfos()
            } else {
                ToastUtils.showLong(R.string.permission_location_refuse)
                finish()
            }
        } else if (requestCode == REQUEST_SD_PERMISSION) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                MarketUtils.downAppAndInstall(mName, mSizem, this, mDownAppUrl)
            } else {
                ToastUtils.showLong(getString(R.string.permission_sd))
            }
        }

    }


    @SuppressLint("CheckResult")
    private fun loadWeatherInfos() {

        showLoading()
        val disposable = AGApiUseCase()
            .getDailyWeather()
            .subscribe({ data->
                dismissLoading()
                // initWeatherData returns early on null, leaving the views unchanged.
                initWeatherData(data)
            }, {
                dismissLoading()
                ToastUtils.showShort(it.message)
            })
        mDisposable.add(disposable)

    }

    private fun initWeatherData(data: FreeWeather?) {
        if (data == null) {
            return
        }
        binding.realTimeTemperatureTv.text = data.tem
        // Night temperature comes first, so tem_night "12" and tem_day "20" give the label
        // followed by "：12℃ - 20℃".
        binding.realTimeHighLowTemperatureTv.text =
            resources.getString(R.string.night_day_temp) + "：${data.tem_night}" + "℃" + " - ${data.tem_day}" + "℃"
        binding.weatherDescTv.text = data.wea
        binding.locationNameTv.text = data.city

        // The date uses the device's current time in the default locale, not a time from the data;
        // the server's update_time is appended after " | ".
        val sdf = SimpleDateFormat("MM月dd日,E", Locale.getDefault())
        val date: Date = Date()

        binding.lastUpdateTimeTv.text = " ${sdf.format(date)} | ${data.update_time}"
        binding.airQualityTv.text = resources.getString(R.string.air) + "：${data.air}"
        // Wind direction, level and speed are joined by single spaces exactly as received.
        binding.winTv.text = "${data.win} ${data.win_meter} ${data.win_speed}"
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing cancels any weather or download-parameter request still pending.
        mDisposable.clear()
    }
}
