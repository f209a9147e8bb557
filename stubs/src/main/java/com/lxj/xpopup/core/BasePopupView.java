// Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served): a popup on a plain Android dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;

public abstract class BasePopupView {
    protected Dialog dialog;

    protected abstract Dialog createDialog();

    public BasePopupView show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
