// View binding of res/layout/activity_policy_agreement.xml, written as the view-binding generator writes it.
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norbelia.total.R;

/**
 * Gives typed access to the policy agreement screen's four text views. Unlike the other bindings
 * in this package, it binds no toolbar.
 */
public final class ActivityPolicyAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvApaAppname;

    @NonNull
    public final TextView tvAPAInfoStr;

    /**
     * Declared as TextView, so any TextView subclass with this id binds here. Only TextView
     * methods can be called on it without a cast.
     */
    @NonNull
    public final TextView rtvAPAAgreeAndEnter;

    @NonNull
    public final TextView tvAPAUnAgree;

    private ActivityPolicyAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApaAppname, @NonNull TextView tvAPAInfoStr, @NonNull TextView rtvAPAAgreeAndEnter, @NonNull TextView tvAPAUnAgree) {
        this.rootView = rootView;
        this.tvApaAppname = tvApaAppname;
        this.tvAPAInfoStr = tvAPAInfoStr;
        this.rtvAPAAgreeAndEnter = rtvAPAAgreeAndEnter;
        this.tvAPAUnAgree = tvAPAUnAgree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the layout detached; nothing is added to any parent.
     */
    @NonNull
    public static ActivityPolicyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPolicyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. The third argument stays false so the
        // inflater returns the layout root, which bind expects.
        View root = inflater.inflate(R.layout.activity_policy_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup throws NullPointerException with the id's resource name as soon as one view is
     * absent. For example, a layout without tvAPAUnAgree passes the first three checks and fails
     * on the last.
     */
    @NonNull
    public static ActivityPolicyAgreementBinding bind(@NonNull View rootView) {
        TextView tvApaAppname = rootView.findViewById(R.id.tv_apa_appname);
        if (tvApaAppname == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_apa_appname));
        }
        TextView tvAPAInfoStr = rootView.findViewById(R.id.tvAPAInfoStr);
        if (tvAPAInfoStr == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAPAInfoStr));
        }
        TextView rtvAPAAgreeAndEnter = rootView.findViewById(R.id.rtvAPAAgreeAndEnter);
        if (rtvAPAAgreeAndEnter == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rtvAPAAgreeAndEnter));
        }
        TextView tvAPAUnAgree = rootView.findViewById(R.id.tvAPAUnAgree);
        if (tvAPAUnAgree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAPAUnAgree));
        }
        // Casting to LinearLayout ties this binding to a layout whose top view is a LinearLayout.
        return new ActivityPolicyAgreementBinding((LinearLayout) rootView, tvApaAppname, tvAPAInfoStr, rtvAPAAgreeAndEnter, tvAPAUnAgree);
    }
}
