/*
 * Collects a feedback message and contact text, shows the app version, device model and OS
 * version, and sends all of them to the feedback API. onCreate inflates the layout and calls
 * initData, which fills the three info fields. feedback_click later reads those same fields back
 * as the device details for the request. Each request subscription is held in mDisposable and
 * cleared in onDestroy. On success a confirm dialog that cannot be dismissed otherwise finishes
 * the activity, and on failure the submit button is re-enabled.
 */
package com.norbelia.total.activity

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGThemeActivity
import com.norbelia.total.databinding.ActivityFeedBackBinding
import com.norbelia.total.net.retrofit.exception.ApiErrorCodeDesc
import com.norbelia.total.net.retrofit.usecase.AGApiUseCase
import com.norbelia.total.utils.PhoneUtil
import com.norbelia.total.utils.StatusBarUtil
import com.norbelia.total.utils.ToastUtils
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.utils.UmUtils
import com.norbelia.total.view.TipsToast
import com.lxj.xpopup.XPopup
import io.reactivex.disposables.CompositeDisposable

class AGFeedBackActivity : AGThemeActivity() {

    /**
     * Created in initData, so onDestroy depends on onCreate having reached initData.
     */
    lateinit var mDisposable: CompositeDisposable

    private lateinit var binding: ActivityFeedBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.initStatusBar(this, false, R.color.color_main)
        ToolbarUtils.setToobar(R.string.feed_back, binding.agToolbar, this)
        initData()
    }

    private fun initData() {
        mDisposable = CompositeDisposable()
        val info: PackageInfo
        try {
            // Flag 0 requests basic package info only; the version name shown here is what
            // feedback_click later sends as appVersion.
            info = this.packageManager.getPackageInfo(this.packageName, 0)
            val version = info.versionName
            binding.tvAppVersion.text = version
        } catch (e: PackageManager.NameNotFoundException) {
            // When the lookup fails, the placeholder string is displayed and is later sent as the
            // app version.
            binding.tvAppVersion.setText(R.string.version_not_fond)
            e.printStackTrace()
        }
        binding.tvAppModel.text = PhoneUtil.getMobileModel(this)
        // Android 版本
        binding.tvAndroidVersion.text = PhoneUtil.getSystemVersion()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable.clear()
    }

    /**
     * The public signature taking a View matches a layout click handler; view is the submit
     * control that is disabled while the request runs.
     */
    fun feedback_click(view: View) {
        val content =
            binding.feedbackContentEdit.text.toString().trim()
        val contact =
            binding.feedbackContactEdit.text.toString().trim()

        // Lengths are measured after trimming, so 1000 characters is rejected and 999 passes; this
        // check runs before the empty check.
        if (content.length >= 1000) {
            ToastUtils.showShort(R.string.feed_word_more_1000)
            return
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(getString(R.string.feed_text_not_allow_empty))
            return
        }
        if (contact.length >= 100) {
            ToastUtils.showShort(getString(R.string.contact_more_100))
            return
        }


        // Disabling blocks a second submit during the request; only the error callback re-enables
        // it, because success ends in finish.
        view.isEnabled = false
        view.isClickable = false

        // An "app_name" intent extra takes priority; when it is absent or empty, UmUtils supplies
        // the name, and the !! below relies on that fallback being non-null.
        var appName = intent.getStringExtra("app_name")
        if (TextUtils.isEmpty(appName)) {
            appName = UmUtils.getRealAppName(this)
        }
        // 添加手机型号
        val mobileModel = binding.tvAppModel.text.toString().trim()
        val osVersion = binding.tvAndroidVersion.text.toString().trim()
        val appVersion = binding.tvAppVersion.text.toString().trim()

        showLoading()
        val disposable = AGApiUseCase()
            .feedBack(
                packageName,
                content,
                contact,
                appName!!,
                mobileModel,
                appVersion,
                osVersion
            )
            .subscribe({
                dismissLoading()
                // With back press and outside taps disabled, the only way out is the confirm
                // button, whose action finishes the activity.
                val popuView = XPopup
                    .Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        getString(R.string.feedback_success),
                        getString(R.string.feedback_success_desc),
                        "",
                        getString(R.string.ok),
                        {
                            this@AGFeedBackActivity.finish()
                        },
                        null, true
                    )

                // Hiding cancel leaves the single confirm action.
                popuView.isHideCancel = true
                popuView.show()

            }, {
                dismissLoading()
                view.isEnabled = true
                view.isClickable = true
                TipsToast.showTips(this, ApiErrorCodeDesc.getErrorMsg(it))
            })
        // Registered so that onDestroy cancels a request still in flight.
        mDisposable.add(disposable)


    }


}
