// Stand-in for the ad service (splash, banner and full-screen ads): it shows no ad and hands on at
// once, the splash to its target activity and the permission request to its callback.
package com.norbelia.ads.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.norbelia.total.AnGuo;

public final class AnguoAds {

    private AnguoAds() {
    }

    /** The ad SDK is never started, so the ad menu item stays hidden. */
    public static void initChuanShanJiaId(boolean isDebug) {
    }

    /** No splash ad: opens the target activity and closes the calling one. */
    public static void showSplashAd(Activity activity, Class<? extends Activity> mainActivity) {
        activity.startActivity(new Intent(activity, mainActivity));
        activity.finish();
    }

    /** No banner: the container is left empty. */
    public static void showBannerAd(Activity activity, ViewGroup container, String codeId, int marginDp) {
        container.removeAllViews();
    }

    /** No full-screen ad. */
    public static void loadExcitationFullAD(Activity activity) {
    }

    /** The ad SDK asks for no permission here: the callback runs straight away. */
    public static void requstPermission(Activity activity, AnGuo.onPermissionOver over) {
        if (over != null) {
            over.over();
        }
    }
}
