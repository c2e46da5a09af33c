package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class FragmentOtherLiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commCurrent;

    @NonNull
    public final TextView commNext;

    @NonNull
    public final TextView commTop;

    @NonNull
    public final RecyclerView problemRecycler;

    /**
     * Private so that only bind, after checking each view for null, can build an instance.
     */
    private FragmentOtherLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView commCurrent,
            @NonNull TextView commNext, @NonNull TextView commTop,
            @NonNull RecyclerView problemRecycler) {
        this.rootView = rootView;
        this.commCurrent = commCurrent;
        this.commNext = commNext;
        this.commTop = commTop;
        this.problemRecycler = problemRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtherLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only supplies layout params; the root is then added by
     * hand, and bind sees the root rather than the parent. A true attachToParent needs a non-null
     * parent.
     */
    @NonNull
    public static FragmentOtherLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_other_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtherLiveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.comm_current;
            TextView commCurrent = rootView.findViewById(id);
            if (commCurrent == null) {
                break missingId;
            }

            id = R.id.comm_next;
            TextView commNext = rootView.findViewById(id);
            if (commNext == null) {
                break missingId;
            }

            id = R.id.comm_top;
            TextView commTop = rootView.findViewById(id);
            if (commTop == null) {
                break missingId;
            }

            id = R.id.problem_recycler;
            RecyclerView problemRecycler = rootView.findViewById(id);
            if (problemRecycler == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout.
            return new FragmentOtherLiveBinding((LinearLayout) rootView, commCurrent, commNext,
                    commTop, problemRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
