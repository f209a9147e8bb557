// Stand-in for XPopup's ConfirmPopupView (com.lxj:xpopup, not served): title, text, an OK button
// and an optional cancel button on a plain Android AlertDialog.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    public boolean isHideCancel;

    private final Context context;
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean dismissOnBackPressed;
    private final boolean dismissOnTouchOutside;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean dismissOnBackPressed,
                            boolean dismissOnTouchOutside) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    @Override
    protected Dialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(dismissOnBackPressed)
                .setPositiveButton(TextUtils.isEmpty(confirmText) ? context.getString(android.R.string.ok) : confirmText,
                        (d, which) -> {
                            if (confirmListener != null) confirmListener.onConfirm();
                        });
        if (!isHideCancel) {
            builder.setNegativeButton(TextUtils.isEmpty(cancelText) ? context.getString(android.R.string.cancel) : cancelText,
                    (d, which) -> {
                        if (cancelListener != null) cancelListener.onCancel();
                    });
        }
        AlertDialog alert = builder.create();
        // Android's Dialog turns cancelable back on when touch-outside cancelling is enabled, so
        // with dismissOnTouchOutside true the back key dismisses too even if dismissOnBackPressed
        // was false; XPopup handles the two settings separately.
        alert.setCanceledOnTouchOutside(dismissOnTouchOutside);
        return alert;
    }
}
