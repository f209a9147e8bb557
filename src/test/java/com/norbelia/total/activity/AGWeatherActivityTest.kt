/*
 * Robolectric tests of the weather screen against TestServer. With location granted, the screen
 * fills in the city, temperature, description and range from the server, and the other-weather-app
 * row fetches its download info and requests storage. With location still pending, a storage
 * request answered empty shows the storage toast. Refusing location finishes the screen and shows
 * a toast.
 */
package com.norbelia.total.activity

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norbelia.total.R
import com.norbelia.total.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AGWeatherActivityTest {

    @Test
    fun weatherFromServerIsShown() {
        // Granting location up front keeps the location request from staying pending while the
        // server call runs.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        TestServer().use {
            val activity = Robolectric.buildActivity(AGWeatherActivity::class.java).setup().get()
            val city = activity.findViewById<TextView>(R.id.location_name_tv)!!
            TestServer.await { city.text.isNotEmpty() }
            assertEquals("Hangzhou", city.text.toString())
            assertEquals("22", activity.findViewById<TextView>(R.id.real_time_temperature_tv)!!.text.toString())
            assertEquals("Sunny", activity.findViewById<TextView>(R.id.weather_desc_tv)!!.text.toString())
            // Only the end of the range text is checked, so any prefix before the low and high
            // temperatures may change.
            assertTrue(activity.findViewById<TextView>(R.id.real_time_high_low_temperature_tv)!!.text.endsWith("15℃ - 26℃"))
        }
    }

    @Test
    fun otherWeatherAppRowFetchesItsDownloadInfo() {
        // Location is answered first, as its dialog is on a device; a request still pending would
        // answer the storage request at once with empty results.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        TestServer().use {
            val activity = Robolectric.buildActivity(AGWeatherActivity::class.java).setup().get()
            activity.findViewById<android.view.View>(R.id.rv_look_other_weather)!!.performClick()
            // The name and size are checked only once the storage request has been made, as the
            // test expects them to be set by then.
            TestServer.await { shadowOf(activity).lastRequestedPermission?.requestCode == activity.REQUEST_SD_PERMISSION }
            assertEquals("Weather", activity.mName)
            assertEquals("12.5", activity.mSizem)
        }
    }

    @Test
    fun storageRequestAnsweredEmptyWhileLocationIsPendingShowsTheStorageNotice() {
        // With the location request unanswered, Android answers the storage request at once with
        // empty results.
        TestServer().use {
            val activity = Robolectric.buildActivity(AGWeatherActivity::class.java).setup().get()
            activity.findViewById<android.view.View>(R.id.rv_look_other_weather)!!.performClick()
            TestServer.await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.permission_sd) }
            assertTrue(!activity.isFinishing)
        }
    }

    @Test
    fun refusingLocationClosesTheScreen() {
        val activity = Robolectric.buildActivity(AGWeatherActivity::class.java).setup().get()
        // Without granted location the screen requests it during setup; answering that request
        // with a denial by hand must finish the activity and toast the refusal text.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(activity.REQUEST_LOCATION_PERMISSION, request.requestCode)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.permission_location_refuse), ShadowToast.getTextOfLatestToast())
    }
}
