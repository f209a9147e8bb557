// View binding of res/layout/activity_about.xml, written as the view-binding generator writes it.
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.norbelia.total.R;
import com.norbelia.total.view.SettingItemView;

/**
 * Holds typed references to the about layout's views, each looked up once in bind. Because the
 * constructor is private, inflate and bind are the only ways to get an instance.
 */
public final class ActivityAboutBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar agToolbar;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvVersionName;

    @NonNull
    public final LinearLayout mLLFiveStar;

    @NonNull
    public final SettingItemView mSiCGicePraise;

    @NonNull
    public final SettingItemView mSiCGiceWeather;

    @NonNull
    public final SettingItemView mSiCFeedBack;

    @NonNull
    public final SettingItemView mSiCPocicy;

    @NonNull
    public final SettingItemView mSiCUserAgree;

    /**
     * Typed as plain View, so only View methods such as setVisibility can be called on it without
     * a cast.
     */
    @NonNull
    public final View mHelpDivider;

    @NonNull
    public final SettingItemView mSiCHelp;

    @NonNull
    public final TextView mTvCopyRight;

    /**
     * Only stores the references. Every null check has already happened in bind, so each field is
     * non-null.
     */
    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar, @NonNull TextView tvAppName, @NonNull TextView tvVersionName, @NonNull LinearLayout mLLFiveStar, @NonNull SettingItemView mSiCGicePraise, @NonNull SettingItemView mSiCGiceWeather, @NonNull SettingItemView mSiCFeedBack, @NonNull SettingItemView mSiCPocicy, @NonNull SettingItemView mSiCUserAgree, @NonNull View mHelpDivider, @NonNull SettingItemView mSiCHelp, @NonNull TextView mTvCopyRight) {
        this.rootView = rootView;
        this.agToolbar = agToolbar;
        this.tvAppName = tvAppName;
        this.tvVersionName = tvVersionName;
        this.mLLFiveStar = mLLFiveStar;
        this.mSiCGicePraise = mSiCGicePraise;
        this.mSiCGiceWeather = mSiCGiceWeather;
        this.mSiCFeedBack = mSiCFeedBack;
        this.mSiCPocicy = mSiCPocicy;
        this.mSiCUserAgree = mSiCUserAgree;
        this.mHelpDivider = mHelpDivider;
        this.mSiCHelp = mSiCHelp;
        this.mTvCopyRight = mTvCopyRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root therefore gets no parent-based
     * layout params until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A given parent is still used to build the
        // root's layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        // With attachToParent true, the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in a fixed order and stops at the first one that is
     * missing. For example, if mSiCFeedBack is absent, the exception names that id even when later
     * ids are absent too.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        Toolbar agToolbar = rootView.findViewById(R.id.ag_toolbar);
        if (agToolbar == null) {
            // getResourceName turns the numeric id into its full package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ag_toolbar));
        }
        TextView tvAppName = rootView.findViewById(R.id.tv_app_name);
        if (tvAppName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_app_name));
        }
        TextView tvVersionName = rootView.findViewById(R.id.tv_version_name);
        if (tvVersionName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_version_name));
        }
        LinearLayout mLLFiveStar = rootView.findViewById(R.id.mLLFiveStar);
        if (mLLFiveStar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mLLFiveStar));
        }
        SettingItemView mSiCGicePraise = rootView.findViewById(R.id.mSiCGicePraise);
        if (mSiCGicePraise == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mSiCGicePraise));
        }
        SettingItemView mSiCGiceWeather = rootView.findViewById(R.id.mSiCGiceWeather);
        if (mSiCGiceWeather == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mSiCGiceWeather));
        }
        SettingItemView mSiCFeedBack = rootView.findViewById(R.id.mSiCFeedBack);
        if (mSiCFeedBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mSiCFeedBack));
        }
        SettingItemView mSiCPocicy = rootView.findViewById(R.id.mSiCPocicy);
        if (mSiCPocicy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mSiCPocicy));
        }
        SettingItemView mSiCUserAgree = rootView.findViewById(R.id.mSiCUserAgree);
        if (mSiCUserAgree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mSiCUserAgree));
        }
        // findViewById searches rootView and all its descendants. A view with this id anywhere in
        // the tree, including rootView itself, passes the check.
        View mHelpDivider = rootView.findViewById(R.id.mHelpDivider);
        if (mHelpDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mHelpDivider));
        }
        SettingItemView mSiCHelp = rootView.findViewById(R.id.mSiCHelp);
        if (mSiCHelp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mSiCHelp));
        }
        TextView mTvCopyRight = rootView.findViewById(R.id.mTvCopyRight);
        if (mTvCopyRight == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mTvCopyRight));
        }
        // The cast throws ClassCastException if the given root is not a LinearLayout, so bind must
        // be handed the layout's top view.
        return new ActivityAboutBinding((LinearLayout) rootView, agToolbar, tvAppName, tvVersionName, mLLFiveStar, mSiCGicePraise, mSiCGiceWeather, mSiCFeedBack, mSiCPocicy, mSiCUserAgree, mHelpDivider, mSiCHelp, mTvCopyRight);
    }
}
