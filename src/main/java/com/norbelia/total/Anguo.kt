/*
 * Sets up the app's shared services and provides hooks that host activities call from their
 * lifecycle and menu callbacks. init stores the Application in mContext and then configures, in
 * order, key-value storage, the HTTP client, update checks, networking, logging and network
 * params. MMKV must be initialized by init before startMain reads the "initFirst" flag. initSdk
 * runs separately and sets up WebView, ads, crash reporting and UmUtils. The menu methods work
 * together: onCreateOptionsMenu adds a hidden ad item, onPreparOptionMenu decides whether it
 * shows, and onOptionsItemSelected handles clicks on it.
 */
package com.norbelia.total

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import com.norbelia.ads.utils.AnGuoParams
import com.norbelia.ads.utils.AnguoAds
import com.norbelia.total.common.ApiConstant
import com.norbelia.total.dialog.DialogUtils
import com.norbelia.total.init.AnguoUtils
import com.norbelia.total.net.okhttp.update.OKHttpUpdateHttpService
import com.norbelia.total.net.retrofit.GranaryConfig
import com.norbelia.total.net.retrofit.exception.MyCrashHandler
import com.norbelia.total.utils.KKBFileUtils
import com.norbelia.total.utils.Logger
import com.norbelia.total.utils.ToolsUtils
import com.norbelia.total.utils.UmUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.utils.UpdateUtils
import com.zhy.http.okhttp.OkHttpUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Being a Kotlin object, AnGuo has one process-wide instance, so mContext and the library setup
 * are shared by every caller.
 */
object AnGuo {

        private const val TAG = "Anguo"

        /**
         * context application的context
         */
        lateinit var mContext: Application

        /** Whether [init] has run, so [mContext] can be read. */
        @JvmStatic
        fun isInitialized(): Boolean = this::mContext.isInitialized

        /**
         * 初始化框架
         *
         * @param context
         */
        fun init(context: Application, isDebug: Boolean = false) {
            //设置上下文
            this.mContext = context
            // mContext is assigned before this call, so it can already be read by anything that
            // runs from here on.
            AnguoUtils.init(context)

            //MMKVUtils
            MMKV.initialize(context)

            //初始化OK_hTTP
            initOKHttpUtils()

            // 初始化应用更新
            initUpdate(context)

            //初始化网络框架
            GranaryConfig.init(context, isDebug)

            //初始化Log
            initLog(context, isDebug)

            //初始化AnGuoParams
            AnGuoParams.initNetWorkParams()
        }

        /**
         * Opens the policy agreement until "initFirst" is stored, then the target activity.
         */
        fun startMain(activity: Activity, mainActivity: Class<out Activity>) {
            // decodeBool falls back to false, so on a fresh install, or when the key is absent,
            // the policy screen opens instead of the target.
            val intent = if (MMKV.defaultMMKV().decodeBool("initFirst", false)) {
                android.content.Intent(activity, mainActivity)
            } else {
                // A Class is Serializable, so the target activity is stored as a Serializable
                // extra under "mainActivity".
                android.content.Intent(activity, com.norbelia.total.activity.PolicyAgreementActivity::class.java)
                    .putExtra("mainActivity", mainActivity)
            }
            // The calling activity is not finished here and stays on the back stack.
            activity.startActivity(intent)
        }

        /**
         * 初始化其他SDK
         */
        fun initSdk(context: Application, isDebug: Boolean = false) {

            // Only API 28 (P) and later make this call; older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                AnguoUtils.webviewSetPath(context);
            }

            // The ad setup is posted to the main looper, so it runs later on the main thread,
            // after initSdk has returned, whichever thread called initSdk.
            Handler(Looper.getMainLooper())
                .post { AnguoAds.initChuanShanJiaId(isDebug) }

            // 注册全局闪退日志保存
            CrashReport.initCrashReport(context)

            // 初始化友盟SDK
            UmUtils.init(context, isDebug)

            // 友盟获取 oaid
            UmUtils.getAndInitOaid(context)
        }

        /**
         * 初始化Log框架
         *
         * @param context
         */
        private fun initLog(context: Application, isDebug: Boolean) {
            // The block runs on the io scheduler, so init returns without waiting for old logs to
            // be deleted or for the crash handler to be registered. The emitter is never
            // signalled, so only the block's side effects matter.
            Observable.create<Any> {
                //初始化Log
                KKBFileUtils.deleteOldLogFile(context)

                // 调试时输出更详细的日志并写入日志文件
                if (isDebug) {
                    // Debug builds use level 5 and stage 1 and open a file stream in the log
                    // directory.
                    Logger.currentLevel = 5
                    Logger.currentStage = 1
                    Logger.createStream(KKBFileUtils.getLogDir(context))
                } else {
                    // Release builds use level 2 and stage 3 and open no file stream.
                    Logger.currentLevel = 2
                    Logger.currentStage = 3
                }
                // The crash handler is registered after the logger levels are set, and it is given
                // the crash directory.
                val myCrashHandler = MyCrashHandler.getInstance()
                myCrashHandler.register(context, KKBFileUtils.getCrashDir(context))
            }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }

        /**
         * 初始化更新框架
         * @param application
         */
        private fun initUpdate(application: Application) {
            // This is the global XUpdate setup; the URL for each check is supplied later in
            // onCreate through XUpdate.newBuild. Every check is limited to Wi-Fi, uses GET, and
            // sends versionCode and the package name as appKey. Failures are only logged.
            XUpdate.get()
                .debug(true)
                .isWifiOnly(true)                                               //设置只在wifi下检查版本更新
                .isGet(true)                                                    //设置使用get请求检查版本
                .isAutoMode(false)                                              //设置非自动模式
                .param("versionCode", UpdateUtils.getVersionCode(application))  //设置默认公共请求参数
                .param("appKey", application.packageName)
                .setOnUpdateFailureListener { e: UpdateError ->               //设置更新错误监听器
                    Log.e(TAG, "init: $e")
                }
                .supportSilentInstall(true)                                     //设置支持静默安装
                .setIUpdateHttpService(OKHttpUpdateHttpService())               //实现网络请求功能
                .init(application)
        }

        /**
         * Okhttp工具初始化
         */
        private fun initOKHttpUtils() {
            // The connect and read timeouts are both 20000 ms (20 s); the write timeout keeps the
            // OkHttp default.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .build()
            OkHttpUtils.initClient(okHttpClient)
        }

        /**
         * 检查应用更新
         *
         * 请求读写 读取 设备信息的权限
         */
        fun onCreate(context: Activity, over: onPermissionOver? = null) {

            // The query carries the package name, for example
            // APP_UPDATE_URL?market_type=android&package_name=com.example.app; this relies on
            // initUpdate having run inside init.
            XUpdate.newBuild(context)
                .updateUrl("${ApiConstant.APP_UPDATE_URL}?market_type=android&package_name=${context.packageName}")
                .update()

            // The permission request starts right after the update check is queued; over is passed
            // on unchanged and may be null.
            AnguoAds.requstPermission(context, over)
        }

        /**根据广告初始化状态显示或隐藏广告菜单*/
        fun onPreparOptionMenu(menu: Menu, @IdRes adId: Int) {
            // When the ad init flag is off, the ad item is forced hidden and the method returns
            // before the network flag is consulted.
            if (!ApiConstant.INIT_AD_APPID_PANGOLIN) {
                Log.e(TAG, "onPreparOptionMenu: 广告尚未初始化")
                // Every item with the matching id is changed, not just the first one found.
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    if (item.itemId == adId) {
                        item.isVisible = false
                    }
                }
                return
            }
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if (item.itemId == adId) {
                    // The ad item shows only when netParamsByChannelAndServiceVersion is true, so
                    // the same menu can flip between shown and hidden across calls.
                    item.isVisible = AnGuoParams.netParamsByChannelAndServiceVersion
                }
            }
        }

        /**
         * Only the two ids added by onCreateOptionsMenu are handled; other ids fall through
         * silently, and nothing reports whether the click was consumed.
         */
        fun onOptionsItemSelected(item: MenuItem, activity: Activity) {
            when (item.itemId) {
                R.id.ag_menu_main_ad -> {
                    AnguoAds.loadExcitationFullAD(activity)
                }

                R.id.ag_menu_main_weather -> {
                    ToolsUtils.openWeather(activity)
                }
            }
        }

        fun onBackPressed(
            activity: Activity,
            onShareClick: View.OnClickListener? = null,
            isShowAbout: Boolean = false
        ) {
            // initNetWorkParams runs again before the flag is read, so the dialog gets the value
            // present after that call.
            AnGuoParams.initNetWorkParams()
            DialogUtils.exitDialog(
                activity,
                AnGuoParams.netParamsByChannelAndServiceVersion,
                onShareClick,
                isShowAbout
            )
        }

        /**
         * The ad item always starts hidden, and only onPreparOptionMenu can make it visible. Icons
         * are picked at random on each call, so they can change whenever the menu is rebuilt.
         */
        fun onCreateOptionsMenu(menu: Menu, toolbar: Toolbar? = null, showWeather: Boolean = true) {
            //广告盒子 图标
            val adboxResIds = listOf(
                R.mipmap.ad_box_2,
                R.mipmap.ad_box_3,
                R.mipmap.ad_box_4,
                R.mipmap.ad_box_5,
                R.mipmap.ad_box_6,
                R.mipmap.ad_box_8
            )
            // The empty menu resource goes into the toolbar only when one is given; the items
            // below are added to menu, not to toolbar.menu.
            toolbar?.inflateMenu(R.menu.ag_empty)

            // Order 0 places the ad item ahead of the weather item, which uses order 1.
            menu.add(0, R.id.ag_menu_main_ad, 0, R.string.ad_box).also {
                it.setIcon(
                    adboxResIds.random()
                )
                it.isVisible = false
                it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            //天气图标
            if (showWeather) {
                val weatherResIds = listOf(
                    R.mipmap.weather_icon_1,
                    R.mipmap.weather_icon_2,
                    R.mipmap.weather_icon_3,
                    R.mipmap.weather_icon_4,
                    R.mipmap.weather_icon_5
                )
                menu.add(0, R.id.ag_menu_main_weather, 1, R.string.weather_location).also {
                    it.setIcon(
                        weatherResIds.random()
                    )
                    it.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }
            }
        }

        //权限请求通过后的回调
        interface onPermissionOver {
            /**
             * over has an empty default body, so implementers may leave it out.
             */
            fun over() {}
        }
    }
