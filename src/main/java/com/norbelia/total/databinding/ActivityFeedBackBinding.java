// View binding of res/layout/activity_feed_back.xml, written as the view-binding generator writes it.
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.norbelia.total.R;

/**
 * Exposes the feedback form's views as typed fields, bound once. Instances come only from inflate
 * or bind.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar agToolbar;

    /**
     * An EditText field, so callers read the input with getText, which returns an Editable rather
     * than a String.
     */
    @NonNull
    public final EditText feedbackContentEdit;

    @NonNull
    public final EditText feedbackContactEdit;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvAppModel;

    @NonNull
    public final TextView tvAndroidVersion;

    /**
     * A Button bound like the other views. This class attaches no click listener to it.
     */
    @NonNull
    public final Button feedbackSubmit;

    private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar, @NonNull EditText feedbackContentEdit, @NonNull EditText feedbackContactEdit, @NonNull TextView tvAppVersion, @NonNull TextView tvAppModel, @NonNull TextView tvAndroidVersion, @NonNull Button feedbackSubmit) {
        this.rootView = rootView;
        this.agToolbar = agToolbar;
        this.feedbackContentEdit = feedbackContentEdit;
        this.feedbackContactEdit = feedbackContactEdit;
        this.tvAppVersion = tvAppVersion;
        this.tvAppModel = tvAppModel;
        this.tvAndroidVersion = tvAndroidVersion;
        this.feedbackSubmit = feedbackSubmit;
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout type, so callers get the concrete root
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout detached and without a parent. The caller must add the root itself, for
     * example with setContentView.
     */
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here when attachToParent is false. In that case the inflater gives
        // the root no parent-based layout params.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven child views in declaration order and fails fast on the first null, naming
     * its resource id. rootView itself is not checked.
     */
    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        Toolbar agToolbar = rootView.findViewById(R.id.ag_toolbar);
        if (agToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ag_toolbar));
        }
        // The view with this id must be an EditText or a subclass. A plain TextView here fails
        // with ClassCastException at this assignment, not with the missing-view message.
        EditText feedbackContentEdit = rootView.findViewById(R.id.feedback_content_edit);
        if (feedbackContentEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.feedback_content_edit));
        }
        EditText feedbackContactEdit = rootView.findViewById(R.id.feedback_contact_edit);
        if (feedbackContactEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.feedback_contact_edit));
        }
        TextView tvAppVersion = rootView.findViewById(R.id.tv_app_version);
        if (tvAppVersion == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_app_version));
        }
        TextView tvAppModel = rootView.findViewById(R.id.tv_app_model);
        if (tvAppModel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_app_model));
        }
        TextView tvAndroidVersion = rootView.findViewById(R.id.tv_android_version);
        if (tvAndroidVersion == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_android_version));
        }
        Button feedbackSubmit = rootView.findViewById(R.id.feedback_submit);
        if (feedbackSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.feedback_submit));
        }
        // rootView must be a LinearLayout, or this cast throws.
        return new ActivityFeedBackBinding((LinearLayout) rootView, agToolbar, feedbackContentEdit, feedbackContactEdit, tvAppVersion, tvAppModel, tvAndroidVersion, feedbackSubmit);
    }
}
