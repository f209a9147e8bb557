package com.norbelia.total.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.norbelia.total.R
import com.norbelia.total.common.ApiConstant
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AGAboutActivityTest {

    @Test
    fun showsYearAndRowsOpenTheirTargets() {
        val activity = Robolectric.buildActivity(AGAboutActivity::class.java).setup().get()
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        assertTrue(activity.findViewById<TextView>(R.id.mTvCopyRight)!!.text.contains(year))

        activity.findViewById<View>(R.id.mSiCPocicy)!!.performClick()
        // nextStartedActivity removes the intent it returns, so the later call sees only the
        // intent from the feedback click.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(ApiConstant.PRIVACY_POLICY_URL, page.dataString)

        activity.findViewById<View>(R.id.mSiCFeedBack)!!.performClick()
        assertEquals(AGFeedBackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
