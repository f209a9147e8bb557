/*
 * A crown icon for the VIP badge, built once from a vector path on first use.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private var vipIconCache: ImageVector? = null

val Icons.Filled.VipIcon: ImageVector
    get() = vipIconCache ?: materialIcon(name = "Filled.VipIcon") {
        materialPath {
            // Crown: three points over a band, on the 24-unit icon grid.
            moveTo(3f, 7f)
            lineTo(8f, 11f)
            lineTo(12f, 4f)
            lineTo(16f, 11f)
            lineTo(21f, 7f)
            lineTo(19f, 17f)
            lineTo(5f, 17f)
            close()
            moveTo(5f, 19f)
            lineTo(19f, 19f)
            lineTo(19f, 21f)
            lineTo(5f, 21f)
            close()
        }
    }.also { vipIconCache = it }
