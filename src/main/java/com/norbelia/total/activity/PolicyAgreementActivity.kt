/*
 * Shows the policy-agreement screen, with tappable privacy-policy and user-agreement links in one
 * line of text, plus agree and decline buttons. onCreate first reads the target activity class
 * from the launching intent, then builds the text and wires the buttons. Agreeing stores an
 * "initFirst" flag in MMKV and passes that class to AnguoAds.showSplashAd. Declining finishes the
 * screen, and the back key does nothing.
 */
package com.norbelia.total.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.norbelia.ads.utils.AnGuoParams
import com.norbelia.ads.utils.AnguoAds
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGThemeActivity
import com.norbelia.total.common.ApiConstant
import com.norbelia.total.databinding.ActivityPolicyAgreementBinding
import com.norbelia.total.utils.PrivacyUserAgreementUtils
import com.norbelia.total.utils.UmUtils
import com.tencent.mmkv.MMKV

class PolicyAgreementActivity : AGThemeActivity() {

    /**
     * Set from the intent in onNewIntent; the agree button needs it, so it must be set before that
     * button is tapped.
     */
    lateinit var mainActivity: Class<Activity>

    private lateinit var binding: ActivityPolicyAgreementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called by hand so mainActivity is filled before initData wires the agree button that
        // uses it.
        onNewIntent(intent)
        initData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reads the activity's own intent; it must carry a Class under "mainActivity", or the
        // non-null cast throws.
        mainActivity = this.intent.getSerializableExtra("mainActivity") as Class<Activity>
    }

    override fun onResume() {
        super.onResume()
        // Network parameters are only set up while ApiConstant.APP_INFOS is still null, so later
        // resumes skip this.
        if (ApiConstant.APP_INFOS == null) {
            AnGuoParams.initNetWorkParams()
        }
    }

    private fun initData() {
        binding.tvApaAppname.text = UmUtils.getRealAppName(this)
        // The text is built as str1 + 《privacy policy》 + str2 + 《user agreement》 + str3, and only
        // the two bracketed parts get click and color spans.
        val builder = SpannableStringBuilder(resources.getString(R.string.read_private_str1))
        val privacyPolicy = SpannableString("《${resources.getString(R.string.privacy_policy)}》")
        //设置文字的单击事件
        privacyPolicy.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyUserAgreementUtils.openPrivacyPolicy(
                    this@PolicyAgreementActivity,
                    true
                )
            }

            // Keeps the default link drawing but turns off the underline, so the link shows only
            // by its color span.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置文字的前景色
        privacyPolicy.setSpan(ForegroundColorSpan(Color.parseColor("#4A86E8")), 0, privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //将文字追加到SpannableStringBuilder里面
        builder.append(privacyPolicy)
        builder.append(resources.getString(R.string.read_private_str2))
        val userAgreementPolicy = SpannableString("《${resources.getString(R.string.user_agreement)}》")
        //设置文字的单击事件
        userAgreementPolicy.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyUserAgreementUtils.openUserAgreement(this@PolicyAgreementActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, userAgreementPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置文字的前景色
        userAgreementPolicy.setSpan(ForegroundColorSpan(Color.parseColor("#4A86E8")), 0, userAgreementPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //将文字追加到SpannableStringBuilder里面
        builder.append(userAgreementPolicy)

        builder.append(resources.getString(R.string.read_private_str3))

        //设置TextView可点击
        binding.tvAPAInfoStr.movementMethod = LinkMovementMethod.getInstance()
        // The ClickableSpans only get taps because LinkMovementMethod is set on this TextView.
        binding.tvAPAInfoStr.text = builder
        //设置点击时的高亮颜色
        binding.tvAPAInfoStr.highlightColor = ContextCompat.getColor(applicationContext, R.color.color_333333)

        binding.rtvAPAAgreeAndEnter.setOnClickListener {
            val defaultMMKV = MMKV.defaultMMKV()
            // Saved before the splash ad is shown, so the flag is stored even if that call leaves
            // this screen.
            defaultMMKV.encode("initFirst", true)
            AnguoAds.showSplashAd(this@PolicyAgreementActivity, mainActivity)
        }

        binding.tvAPAUnAgree.setOnClickListener { finish() }
    }

    //禁止返回
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }
}
