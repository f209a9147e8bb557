/*
 * Short toasts for the screens and the view model, shown on the application's context.
 */
package unnamed

import androidx.annotation.StringRes
import com.norbelia.total.utils.ToastUtils

fun sendToast(@StringRes resId: Int) {
    ToastUtils.showShort(resId)
}
