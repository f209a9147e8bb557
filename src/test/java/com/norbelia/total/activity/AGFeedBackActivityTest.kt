package com.norbelia.total.activity

import android.app.AlertDialog
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.norbelia.total.R
import com.norbelia.total.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AGFeedBackActivityTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(AGFeedBackActivity::class.java).setup().get()
    private val submit = activity.findViewById<Button>(R.id.feedback_submit)!!

    private fun send(content: String, contact: String = "") {
        activity.findViewById<EditText>(R.id.feedback_content_edit)!!.setText(content)
        activity.findViewById<EditText>(R.id.feedback_contact_edit)!!.setText(contact)
        submit.performClick()
    }

    @Test
    fun checksShowTheirMessages() {
        // Blank content, content of 1000 characters and a contact of 100 characters each produce
        // their own toast, so these lengths are already past the limits; the button is expected to
        // stay enabled after these refusals.
        send("   ")
        assertEquals(activity.getString(R.string.feed_text_not_allow_empty), ShadowToast.getTextOfLatestToast())
        send("a".repeat(1000))
        assertEquals(activity.getString(R.string.feed_word_more_1000), ShadowToast.getTextOfLatestToast())
        send("fine", "c".repeat(100))
        assertEquals(activity.getString(R.string.contact_more_100), ShadowToast.getTextOfLatestToast())
        assertTrue(submit.isEnabled)
    }

    @Test
    fun sentFeedbackReachesServerAndSuccessPopupCloses() {
        TestServer().use { server ->
            send("The breed list needs a filter", "me@example.org")
            TestServer.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val log = server.feedback()
            assertTrue(log, log.contains("The breed list needs a filter") && log.contains("me@example.org"))
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog)
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun serverDownShowsErrorAndAllowsRetry() {
        // use closes the server as soon as its address is read, so the property is set back to an
        // address where nothing listens. Submit must be disabled while the request runs and
        // enabled again once it fails.
        val port = TestServer().use { System.getProperty("app.server") }
        System.setProperty("app.server", port)
        try {
            send("hello")
            assertTrue(!submit.isEnabled)
            TestServer.await { submit.isEnabled }
            assertTrue(!ShadowToast.getTextOfLatestToast().isNullOrEmpty())
            assertTrue(!activity.isFinishing)
        } finally {
            System.clearProperty("app.server")
        }
    }
}
