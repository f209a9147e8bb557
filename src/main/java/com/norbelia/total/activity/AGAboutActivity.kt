package com.norbelia.total.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.norbelia.ads.utils.AnGuoParams
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGThemeActivity
import com.norbelia.total.databinding.ActivityAboutBinding
import com.norbelia.total.utils.PrivacyUserAgreementUtils
import com.norbelia.total.utils.SettingUtils
import com.norbelia.total.utils.StatusBarUtil
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.utils.ToolsUtils
import com.norbelia.total.utils.UmUtils
import com.xuexiang.xupdate.utils.UpdateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AGAboutActivity:AGThemeActivity() {

    /**
     * The binding is assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var  binding: ActivityAboutBinding

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first, so the theme from AGThemeActivity is in place before the
        // layout is inflated.
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: Toolbar = binding.agToolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_main))

//      设置标题
        binding.tvAppName.text = UmUtils.getRealAppName(this)

        StatusBarUtil.initStatusBar(this, true, R.color.color_main)
        ToolbarUtils.setToobar(R.string.about, toolbar, this)
        // This reads the flag's current value without refreshing the params first, unlike
        // onBackPressed in AnGuo.
        binding.mLLFiveStar.visibility =
            if (AnGuoParams.netParamsByChannelAndServiceVersion) View.VISIBLE else View.GONE

        // The current_version format string gets the installed versionName, for example "1.2.0".
        binding.tvVersionName.text = String.format(getString(R.string.current_version), UpdateUtils.getVersionName(this))

        //设置版权声明
        binding.mTvCopyRight.text = String.format(
            getString(R.string.copyright),
            SimpleDateFormat("yyyy", Locale.getDefault()).format(Date())
        )

        // 五星评价
        binding.mSiCGicePraise.setOnItemClickListener { _ ->
            SettingUtils.fiveStar(this)
        }

        // 加入天气
        binding.mSiCGiceWeather.setOnItemClickListener { _ ->
            ToolsUtils.openWeather(this);
        }

        // 设置建议
        binding.mSiCFeedBack.setOnItemClickListener { _ ->
            SettingUtils.feedBack(this)
        }

        //隐私协议
        binding.mSiCPocicy.setOnItemClickListener { _ ->
            PrivacyUserAgreementUtils.openPrivacyPolicy(this)
        }

        //用户协议
        binding.mSiCUserAgree.setOnItemClickListener { _ ->
            PrivacyUserAgreementUtils.openUserAgreement(this)
        }

        // 帮助
        AnGuoParams.getNetWorkParams()?.let { it ->


            val helpUrl = it.help_url

            // TextUtils.isEmpty treats null and an empty help_url alike, so both hide the divider
            // and the row.
            binding.mHelpDivider.visibility =
                if (TextUtils.isEmpty(helpUrl)) View.GONE else View.VISIBLE

            binding.mSiCHelp.visibility =
                if (TextUtils.isEmpty(helpUrl)) View.GONE else View.VISIBLE

            // The listener is attached even when the row is hidden, and it captures helpUrl from
            // this params snapshot.
            binding.mSiCHelp.setOnClickListener {
                val title = resources.getString(R.string.help)
                SettingUtils.openX5H5Acvitiy(this, helpUrl, title)
            }

        }

    }
}
