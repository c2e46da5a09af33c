/*
 * Binds the fragment_rain_statistical layout to a LineChart and a TextView found by ID under its
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind either returns an
 * instance holding both views or throws a NullPointerException naming the first one it could not
 * find.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentRainStatisticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineChart rainDetails;

    @NonNull
    public final TextView rainTime;

    private FragmentRainStatisticalBinding(@NonNull LinearLayout rootView,
            @NonNull LineChart rainDetails, @NonNull TextView rainTime) {
        this.rootView = rootView;
        this.rainDetails = rainDetails;
        this.rainTime = rainTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRainStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRainStatisticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rain_statistical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRainStatisticalBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's ID.
        int id;
        // rain_details is looked up before rain_time, so if both are missing, only rain_details
        // appears in the exception.
        missingId: {
            id = R.id.rain_details;
            LineChart rainDetails = rootView.findViewById(id);
            if (rainDetails == null) {
                break missingId;
            }

            id = R.id.rain_time;
            TextView rainTime = rootView.findViewById(id);
            if (rainTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root class throws
            // ClassCastException here.
            return new FragmentRainStatisticalBinding((LinearLayout) rootView, rainDetails,
                    rainTime);
        }
        // The message carries the resource name rather than the integer, for example one ending in
        // id/rain_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
