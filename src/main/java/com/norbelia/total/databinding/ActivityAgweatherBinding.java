// View binding of res/layout/activity_agweather.xml, written as the view-binding generator writes it.
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.norbelia.total.R;

/**
 * Gives typed access to the weather screen's views, found once when bound. The private constructor
 * leaves inflate and bind as the only ways to obtain one.
 */
public final class ActivityAgweatherBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, so the binding and its caller share one
     * view tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar agToolbar;

    @NonNull
    public final TextView locationNameTv;

    @NonNull
    public final TextView lastUpdateTimeTv;

    @NonNull
    public final TextView realTimeTemperatureTv;

    @NonNull
    public final TextView weatherDescTv;

    @NonNull
    public final TextView realTimeHighLowTemperatureTv;

    @NonNull
    public final TextView airQualityTv;

    @NonNull
    public final TextView winTv;

    /**
     * Declared as LinearLayout, so the view with this id must be a LinearLayout or a subclass.
     * Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rvLookOtherWeather;

    /**
     * This field and flAAAD are both FrameLayouts. Both are bound like every other field, and this
     * class puts no content into either.
     */
    @NonNull
    public final FrameLayout cVAAAD;

    @NonNull
    public final FrameLayout flAAAD;

    /**
     * Assigns views that bind has already checked, so nothing here can fail.
     */
    private ActivityAgweatherBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar, @NonNull TextView locationNameTv, @NonNull TextView lastUpdateTimeTv, @NonNull TextView realTimeTemperatureTv, @NonNull TextView weatherDescTv, @NonNull TextView realTimeHighLowTemperatureTv, @NonNull TextView airQualityTv, @NonNull TextView winTv, @NonNull LinearLayout rvLookOtherWeather, @NonNull FrameLayout cVAAAD, @NonNull FrameLayout flAAAD) {
        this.rootView = rootView;
        this.agToolbar = agToolbar;
        this.locationNameTv = locationNameTv;
        this.lastUpdateTimeTv = lastUpdateTimeTv;
        this.realTimeTemperatureTv = realTimeTemperatureTv;
        this.weatherDescTv = weatherDescTv;
        this.realTimeHighLowTemperatureTv = realTimeHighLowTemperatureTv;
        this.airQualityTv = airQualityTv;
        this.winTv = winTv;
        this.rvLookOtherWeather = rvLookOtherWeather;
        this.cVAAAD = cVAAAD;
        this.flAAAD = flAAAD;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with a null parent and attachToParent false. That
     * is the only combination in which a null parent is allowed.
     */
    @NonNull
    public static ActivityAgweatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgweatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while still giving false lets the root take layout params from the parent
        // without being added to it yet.
        View root = inflater.inflate(R.layout.activity_agweather, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the inflater's result the layout root itself rather
            // than the parent, which is what bind needs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each id in order and throws NullPointerException naming the first missing one. A
     * layout edited without updating its binding fails here rather than at a later field access.
     */
    @NonNull
    public static ActivityAgweatherBinding bind(@NonNull View rootView) {
        // ag_toolbar is looked up first, so it is the id reported when none of the expected views
        // are present.
        Toolbar agToolbar = rootView.findViewById(R.id.ag_toolbar);
        if (agToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ag_toolbar));
        }
        TextView locationNameTv = rootView.findViewById(R.id.location_name_tv);
        if (locationNameTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.location_name_tv));
        }
        TextView lastUpdateTimeTv = rootView.findViewById(R.id.last_update_time_tv);
        if (lastUpdateTimeTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.last_update_time_tv));
        }
        TextView realTimeTemperatureTv = rootView.findViewById(R.id.real_time_temperature_tv);
        if (realTimeTemperatureTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.real_time_temperature_tv));
        }
        TextView weatherDescTv = rootView.findViewById(R.id.weather_desc_tv);
        if (weatherDescTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.weather_desc_tv));
        }
        TextView realTimeHighLowTemperatureTv = rootView.findViewById(R.id.real_time_high_low_temperature_tv);
        if (realTimeHighLowTemperatureTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.real_time_high_low_temperature_tv));
        }
        TextView airQualityTv = rootView.findViewById(R.id.air_quality_tv);
        if (airQualityTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.air_quality_tv));
        }
        TextView winTv = rootView.findViewById(R.id.win_tv);
        if (winTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.win_tv));
        }
        LinearLayout rvLookOtherWeather = rootView.findViewById(R.id.rv_look_other_weather);
        if (rvLookOtherWeather == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_look_other_weather));
        }
        FrameLayout cVAAAD = rootView.findViewById(R.id.cVAAAD);
        if (cVAAAD == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cVAAAD));
        }
        FrameLayout flAAAD = rootView.findViewById(R.id.flAAAD);
        if (flAAAD == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.flAAAD));
        }
        // rootView is cast to LinearLayout here. A root of any other type ends in
        // ClassCastException instead of a binding.
        return new ActivityAgweatherBinding((LinearLayout) rootView, agToolbar, locationNameTv, lastUpdateTimeTv, realTimeTemperatureTv, weatherDescTv, realTimeHighLowTemperatureTv, airQualityTv, winTv, rvLookOtherWeather, cVAAAD, flAAAD);
    }
}
