/*
 * Base activity that reports each resume and pause to MobclickAgent and shows a loading dialog
 * after a delay. showLoading builds a dialog and posts it to appear 500 ms later. dismissLoading
 * removes that pending post, so a load that ends in under 500 ms never shows the dialog.
 */
package com.norbelia.total.activity.base

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.norbelia.total.view.loading.LoadingDialog
import com.umeng.analytics.MobclickAgent

open class AGBaseActivity : AppCompatActivity() {

    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Created with the thread that builds the activity, so the delayed show runs on that thread.
     */
    private val mHandler = Handler()
    private val mShowLoadingRunnable = Runnable {
        mLoadingDialog?.show()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // dismissLoading leaves the dialog alone while finishing, so it is closed here first.
        mLoadingDialog?.dismiss()
        // Also removes a pending delayed show, so the dialog cannot pop up after destroy.
        dismissLoading()
    }

    open fun showLoading() {
        showLoading(null)
    }

    public open fun showLoading(msg: String?) {
        // Cancels any earlier pending show and closes a visible dialog before the new one replaces
        // it.
        dismissLoading()

        mLoadingDialog = LoadingDialog.Build(this).loadingText(msg).build()
        mHandler.postDelayed(mShowLoadingRunnable, 500L)
    }

    public open fun showLoading(msg: Int) {
        showLoading(getString(msg))
    }

    public open fun dismissLoading() {
        mHandler.removeCallbacks(mShowLoadingRunnable)
        // The reference is cleared only when the dialog was showing; a built but unshown dialog
        // stays in mLoadingDialog.
        if (!isFinishing) {
            mLoadingDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                    mLoadingDialog = null
                }
            }
        }
    }

    /**
     * Returns false both when there is no dialog and during the 500 ms before it appears.
     */
    open fun isShowing(): Boolean {
        mLoadingDialog?.let {
            return it.isShowing
        }
        return false
    }
}
