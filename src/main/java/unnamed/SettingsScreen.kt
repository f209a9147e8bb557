/*
 * Settings tab: rows for About, Feedback, Weather, the privacy policy and the user agreement.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.dog.R
import com.norbelia.total.activity.AGAboutActivity
import com.norbelia.total.utils.PrivacyUserAgreementUtils
import com.norbelia.total.utils.SettingUtils
import com.norbelia.total.utils.ToolsUtils

/**
 * Shows five tappable settings rows in a column, top to bottom in call order. Each row takes a
 * label resource and a click handler, and the handler starts an activity or calls a helper with
 * the composition's context.
 */
@Composable
fun SettingsScreen() {
    // The context is read once from composition. Every row's handler captures it, so each screen
    // or page is opened from this context.
    val context = LocalContext.current
    Column {
        // MainActivityTest finds the Feedback row by its label text, so a label change here must
        // match its lookup.
        SettingRow(R.string.about) { context.startActivity(Intent(context, AGAboutActivity::class.java)) }
        SettingRow(R.string.feed_back) { SettingUtils.feedBack(context) }
        SettingRow(R.string.weather_location) { ToolsUtils.openWeather(context) }
        SettingRow(R.string.privacy_policy) { PrivacyUserAgreementUtils.openPrivacyPolicy(context) }
        SettingRow(R.string.user_agreement) { PrivacyUserAgreementUtils.openUserAgreement(context) }
    }
}

@Composable
private fun SettingRow(titleRes: Int, onClick: () -> Unit) {
    // The text fills the width and is the click target. Because clickable comes before padding,
    // the 16 dp padding lies inside the tappable area.
    Text(
        stringResource(titleRes),
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 16.dp),
    )
    // A divider follows every row, the last one included.
    HorizontalDivider()
}
