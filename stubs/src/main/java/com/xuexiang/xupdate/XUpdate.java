// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served): the update check asks the
// app's update URL through the app's IUpdateHttpService, reads XUpdate's JSON answer (Code,
// UpdateStatus, VersionCode, VersionName, ModifyContent, DownloadUrl) and, when a newer version
// is offered, asks the user whether to open its download address.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class XUpdate {

    private static final String TAG = "XUpdate";
    private static final XUpdate INSTANCE = new XUpdate();

    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean debug;
    private boolean wifiOnly;
    private boolean get = true;
    private boolean autoMode;
    private boolean silentInstall;
    private OnUpdateFailureListener failureListener;
    private IUpdateHttpService httpService;
    private Application application;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean get) {
        this.get = get;
        return this;
    }

    /**
     * In this stub auto mode is only stored and never read, unlike XUpdate, which in auto mode
     * downloads and installs an offered update without asking the user.
     */
    public XUpdate isAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        this.silentInstall = silentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        this.httpService = service;
        return this;
    }

    public void init(Application application) {
        this.application = application;
    }

    private void fail(int code, String message, Throwable cause) {
        UpdateError error = new UpdateError(code, message, cause);
        if (debug) {
            Log.d(TAG, error.toString());
        }
        if (failureListener != null) {
            failureListener.onFailure(error);
        }
    }

    /** One update check, started by {@link #update()}. */
    public static final class Builder {
        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public void update() {
            XUpdate x = INSTANCE;
            if (x.httpService == null || updateUrl == null || updateUrl.isEmpty()) {
                x.fail(UpdateError.CHECK_HTTP_SERVICE_MISSING, "no update service or address", null);
                return;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                x.fail(UpdateError.CHECK_NO_NETWORK, "no network", null);
                return;
            }
            if (x.wifiOnly && network.getType() != ConnectivityManager.TYPE_WIFI) {
                x.fail(UpdateError.CHECK_NO_WIFI, "not on Wi-Fi", null);
                return;
            }
            Handler main = new Handler(Looper.getMainLooper());
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    main.post(() -> onResult(result));
                }

                @Override
                public void onError(Throwable error) {
                    main.post(() -> x.fail(UpdateError.CHECK_NET_REQUEST, "update check failed", error));
                }
            };
            Map<String, Object> query = new LinkedHashMap<>(x.params);
            if (x.get) {
                x.httpService.asyncGet(updateUrl, query, callback);
            } else {
                x.httpService.asyncPost(updateUrl, query, callback);
            }
        }

        private void onResult(String result) {
            XUpdate x = INSTANCE;
            try {
                JSONObject json = new JSONObject(result);
                if (json.optInt("Code", -1) != 0) {
                    x.fail(UpdateError.CHECK_JSON_ERROR, json.optString("Msg", "update check refused"), null);
                    return;
                }
                // Any nonzero UpdateStatus counts as an offer here, so a forced update (status 2)
                // gets the same prompt with a cancel button, unlike XUpdate, where a forced update
                // cannot be declined.
                boolean offered = json.optInt("UpdateStatus", 0) != 0
                        && json.optInt("VersionCode", 0) > UpdateUtils.getVersionCode(context);
                if (!offered) {
                    return;
                }
                showPrompt(json.optString("VersionName"), json.optString("ModifyContent"), json.optString("DownloadUrl"));
            } catch (Exception e) {
                x.fail(UpdateError.CHECK_JSON_ERROR, "bad update answer", e);
            }
        }

        private void showPrompt(String versionName, String content, String downloadUrl) {
            if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                return;
            }
            new AlertDialog.Builder(context)
                    .setTitle("New version " + versionName)
                    .setMessage(content)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        if (!downloadUrl.isEmpty()) {
                            // Here OK only opens the address in a viewer, unlike XUpdate, which
                            // downloads the package and starts its installation itself.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                        }
                    })
                    .show();
        }
    }
}
