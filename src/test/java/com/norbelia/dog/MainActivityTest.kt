/*
 * Robolectric tests that drive MainActivity through its Compose UI, finding nodes by resolved
 * string resources. They check that the bottom tabs swap the top-bar title and the body, that the
 * VIP badge opens the VIP page and disappears once a paid flag is written to shared preferences
 * and the activity is resumed, and that exporting a report card while unpaid opens the VIP page
 * and writes nothing to the gallery.
 */
package com.norbelia.dog

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.Lifecycle
import com.norbelia.dog.data.DangerLevel
import com.norbelia.dog.data.DogReportCardExporterTest
import com.norbelia.total.activity.AGVipActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Looks up each label through the activity's resources, so the assertions follow whatever text
     * the resources hold rather than hard-coded strings.
     */
    private fun text(resId: Int) = rule.activity.getString(resId)

    @Test
    fun tabsSwitchTitleAndBody() {
        rule.onNodeWithText(text(R.string.app_name)).assertExists()
        rule.onNodeWithText(text(R.string.identify_pick_photo)).assertExists()

        rule.onNodeWithText(text(R.string.tab_encyclopedia)).performClick()
        // The tab label and the top bar title now both read Encyclopedia.
        rule.onAllNodesWithText(text(R.string.tab_encyclopedia)).assertCountEquals(2)
        rule.onNodeWithText(text(R.string.search_breeds)).assertExists()
        rule.onNodeWithText(text(R.string.identify_pick_photo)).assertDoesNotExist()

        rule.onNodeWithText(text(R.string.tab_care_guide)).performClick()
        rule.onAllNodesWithText(text(R.string.tab_care_guide)).assertCountEquals(2)
        rule.onNodeWithText(text(R.string.export_care_guide)).assertExists()
        // Each food shows its danger level.
        val lethal = text(DangerLevel.LETHAL.labelRes)
        // The lethal entries may lie off screen, so the scrollable node is scrolled to the first
        // match before the check; several foods can share the label, hence the index 0.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(lethal))
        rule.onAllNodesWithText(lethal)[0].assertExists()

        rule.onNodeWithText(text(R.string.tab_settings)).performClick()
        rule.onNodeWithText(text(R.string.feed_back)).assertExists()
    }

    @Test
    fun vipBadgeShowsWhileUnpaidAndGoesOncePaid() {
        rule.onNodeWithText(text(R.string.vip_label)).performClick()
        assertEquals(AGVipActivity::class.java.name, shadowOf(rule.activity).nextStartedActivity.component?.className)

        // commit() writes synchronously, so the flag is stored before the lifecycle moves;
        // stepping back to STARTED and then to RESUMED lets anything the activity reads on resume
        // see the new value.
        rule.activity.getSharedPreferences("billing_stand_in", Context.MODE_PRIVATE).edit().putBoolean("permanent_vip_paid", true).commit()
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()
        rule.onNodeWithText(text(R.string.vip_label)).assertDoesNotExist()
    }

    @Test
    fun unpaidReportCardExportOpensTheVipPageAndWritesNothing() {
        // Installs the test gallery provider from DogReportCardExporterTest and captures whatever
        // would be written to the first image id it hands out; an empty stream afterwards shows
        // the unpaid export wrote no image.
        Robolectric.setupContentProvider(DogReportCardExporterTest.Gallery::class.java, MediaStore.AUTHORITY)
        val written = ByteArrayOutputStream()
        val first = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        shadowOf(rule.activity.contentResolver).registerOutputStreamSupplier(first) { written }
        val export = text(R.string.export_report_card)
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(export))
        rule.onNodeWithText(export).performClick()
        rule.waitForIdle()
        assertEquals(AGVipActivity::class.java.name, shadowOf(rule.activity).nextStartedActivity.component?.className)
        assertEquals(0, written.size())
    }
}
