// Stand-in for the app store's billing service, which can't be had here: it sells nothing, so
// every purchase fails and the permanent VIP stays unpaid. The paid flag is persisted, and only
// test code sets it.
package com.norbelia.billing;

import android.content.Context;
import android.content.SharedPreferences;

public final class PurchaseStore {
    private static final String PREFS = "billing_stand_in";
    private static final String KEY_PERMANENT_VIP = "permanent_vip_paid";

    /** Answers a purchase: whether it was paid. */
    public interface PurchaseCallback {
        void onResult(boolean paid);
    }

    private PurchaseStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Whether the permanent VIP has been paid for. */
    public static boolean isPermanentVipPaid(Context context) {
        return prefs(context).getBoolean(KEY_PERMANENT_VIP, false);
    }

    /** No billing service: the purchase is reported as not paid. */
    public static void purchasePermanentVip(Context context, PurchaseCallback callback) {
        callback.onResult(false);
    }
}
