/*
 * The four tabs of the main screen in bottom-bar order, each with its title string and icon.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import com.norbelia.dog.R

enum class DogMainTab(@StringRes val titleRes: Int, val icon: ImageVector) {
    IDENTIFY(R.string.tab_identify, Icons.Filled.Search),
    ENCYCLOPEDIA(R.string.tab_encyclopedia, Icons.AutoMirrored.Filled.List),
    CARE_GUIDE(R.string.tab_care_guide, Icons.Filled.Favorite),
    SETTINGS(R.string.tab_settings, Icons.Filled.Settings),
}
