/*
 * Robolectric tests of the start flow, in which SplashActivity routes by the initFirst flag in the
 * default MMKV store either to the policy agreement screen or to MainActivity. The tests cover
 * both routes. They check that agreeing stores the flag and opens MainActivity, and that declining
 * finishes the screen without the flag and without starting another screen. They also check that
 * back is ignored on the policy screen, and that MainActivity is injected by Hilt and asks before
 * exiting when back is pressed.
 */
package com.norbelia.dog.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.norbelia.dog.MainActivity
import com.norbelia.total.R
import com.norbelia.total.activity.PolicyAgreementActivity
import com.tencent.mmkv.MMKV
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.MainActivityInjector

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    /** Every test starts as a first run; the store may outlive one test. */
    @Before
    fun firstRun() {
        // Writing false explicitly, rather than relying on the default, makes decodeBool report a
        // first run whatever an earlier test stored.
        MMKV.defaultMMKV().encode("initFirst", false)
    }

    private fun nextStarted(activity: Activity): Intent = shadowOf(activity).nextStartedActivity!!

    private fun policyScreen(): PolicyAgreementActivity {
        // The intent carries MainActivity as a Serializable class under the mainActivity extra,
        // the same extra the first test expects SplashActivity to send.
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.norbelia.dog", PolicyAgreementActivity::class.java.name)
            .putExtra("mainActivity", MainActivity::class.java)
        return Robolectric.buildActivity(PolicyAgreementActivity::class.java, intent).setup().get()
    }

    @Test
    fun firstStartShowsThePolicyAgreement() {
        val next = nextStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertEquals(PolicyAgreementActivity::class.java.name, next.component!!.className)
        assertEquals(MainActivity::class.java, next.getSerializableExtra("mainActivity"))
    }

    @Test
    fun agreeingStoresTheFlagAndOpensMain() {
        val activity = policyScreen()
        activity.findViewById<android.view.View>(R.id.rtvAPAAgreeAndEnter)!!.performClick()
        // Draining the main looper lets work posted by the click run before the flag and the
        // started intent are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MMKV.defaultMMKV().decodeBool("initFirst", false))
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun decliningClosesWithoutTheFlag() {
        val activity = policyScreen()
        activity.findViewById<android.view.View>(R.id.tvAPAUnAgree)!!.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(MMKV.defaultMMKV().decodeBool("initFirst", false))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun backOnThePolicyAgreementDoesNothing() {
        val activity = policyScreen()
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun secondStartGoesStraightToMain() {
        MMKV.defaultMMKV().encode("initFirst", true)
        val next = nextStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun mainIsInjectedByHiltAndBackAsksBeforeExit() {
        MMKV.defaultMMKV().encode("initFirst", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Casting to GeneratedComponentManagerHolder exposes the Hilt-generated activity
        // component, which must implement the MainActivityInjector entry point.
        assertTrue((main as GeneratedComponentManagerHolder).generatedComponent() is MainActivityInjector)
        // Back goes through the dispatcher, so a registered callback handles it. The looper is
        // then drained so the dialog can show, and the activity must still be running.
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertFalse(main.isFinishing)
    }
}
