package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.norbelia.total.activity.AGVipActivity
import com.norbelia.total.utils.AGVipUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VipFunctionTest {

    @Test
    fun unpaidOpensTheVipPageAndTheActionDoesNotRun() {
        // A bare AppCompatActivity is enough as the caller, and Robolectric records the activities
        // it starts for nextStartedActivity.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var ran = false
        AGVipUtils.vipFunction(activity, 300, "Export") { ran = true }
        assertFalse(ran)
        assertEquals(AGVipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // The stand-in sells nothing: buying keeps the user unpaid.
        val vipPage = Robolectric.buildActivity(AGVipActivity::class.java).setup().get()
        vipPage.buyButton.performClick()
        assertFalse(vipPage.isFinishing)
        assertFalse(AGVipUtils.isPermanentVip())

        activity.getSharedPreferences("billing_stand_in", Context.MODE_PRIVATE).edit().putBoolean("permanent_vip_paid", true).commit()
        AGVipUtils.vipFunction(activity, 300, "Export") { ran = true }
        assertTrue(ran)
        // nextStartedActivity takes each recorded start off the queue, so the VIP page start read
        // earlier is gone and null means the paid call started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
