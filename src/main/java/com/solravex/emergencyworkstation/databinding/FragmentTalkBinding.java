/*
 * Binds the fragment_talk layout to typed references for twenty-five views found by ID under its
 * LinearLayout root. inflate builds the tree from the layout, optionally attaches it to a parent,
 * then hands the root to bind. bind looks up each view in a fixed order and calls the private
 * constructor only when every lookup succeeds, so an instance never holds a null view. If any ID
 * is absent, bind throws a NullPointerException carrying the resource name of the first missing
 * view, and no instance is created.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvenor.widget.IconTextView;
import com.solravex.emergencyworkstation.R;

/**
 * Each view field is public and final, assigned once in the constructor, so callers read views
 * straight from the instance and cannot replace them afterwards.
 */
public final class FragmentTalkBinding implements ViewBinding {
    /**
     * Holds the layout root; unlike the view fields it is private and reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout flPtt;

    @NonNull
    public final ImageView ivCurrentTalkerDevice;

    @NonNull
    public final ImageView ivHistory;

    @NonNull
    public final ImageView ivListenTalkerDevice;

    /**
     * Typed as IconTextView from an outside widget library, so the view with ID iv_ptt must be
     * that class or a subclass for bind to succeed.
     */
    @NonNull
    public final IconTextView ivPtt;

    @NonNull
    public final ImageView ivVoiceSwitch;

    @NonNull
    public final ImageView ivVolume;

    /**
     * One of two RecyclerView fields, alongside talkUserRecycler; this class sets no adapter or
     * layout manager on either.
     */
    @NonNull
    public final RecyclerView managerLeftRecycler;

    @NonNull
    public final TextView managerTitle;

    @NonNull
    public final LinearLayout talkAll;

    @NonNull
    public final TextView talkBack;

    @NonNull
    public final LinearLayout talkBottom;

    @NonNull
    public final LinearLayout talkLayout;

    @NonNull
    public final LinearLayout talkTitle;

    @NonNull
    public final LinearLayout talkTop1;

    @NonNull
    public final RecyclerView talkUserRecycler;

    @NonNull
    public final TextView tvConnectionLost;

    @NonNull
    public final TextView tvCurrentChanName;

    @NonNull
    public final TextView tvCurrentChanTalker;

    /**
     * tvHistoryTalker0 to tvHistoryTalker2 are three separate fields rather than an array, so code
     * that walks them by index must map 0, 1 and 2 to these names itself.
     */
    @NonNull
    public final TextView tvHistoryTalker0;

    @NonNull
    public final TextView tvHistoryTalker1;

    @NonNull
    public final TextView tvHistoryTalker2;

    @NonNull
    public final TextView tvListenChanName;

    @NonNull
    public final TextView tvListenChanTalker;

    @NonNull
    public final TextView tvPttTimer;

    /**
     * Takes twenty-six arguments: the root, then the views in the same order as the fields. Many
     * neighbouring arguments share a type, such as the eleven TextViews, so swapping two of them
     * still compiles but wires the wrong view.
     */
    private FragmentTalkBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout flPtt,
            @NonNull ImageView ivCurrentTalkerDevice, @NonNull ImageView ivHistory,
            @NonNull ImageView ivListenTalkerDevice, @NonNull IconTextView ivPtt,
            @NonNull ImageView ivVoiceSwitch, @NonNull ImageView ivVolume,
            @NonNull RecyclerView managerLeftRecycler, @NonNull TextView managerTitle,
            @NonNull LinearLayout talkAll, @NonNull TextView talkBack,
            @NonNull LinearLayout talkBottom, @NonNull LinearLayout talkLayout,
            @NonNull LinearLayout talkTitle, @NonNull LinearLayout talkTop1,
            @NonNull RecyclerView talkUserRecycler, @NonNull TextView tvConnectionLost,
            @NonNull TextView tvCurrentChanName, @NonNull TextView tvCurrentChanTalker,
            @NonNull TextView tvHistoryTalker0, @NonNull TextView tvHistoryTalker1,
            @NonNull TextView tvHistoryTalker2, @NonNull TextView tvListenChanName,
            @NonNull TextView tvListenChanTalker, @NonNull TextView tvPttTimer) {
        this.rootView = rootView;
        this.flPtt = flPtt;
        this.ivCurrentTalkerDevice = ivCurrentTalkerDevice;
        this.ivHistory = ivHistory;
        this.ivListenTalkerDevice = ivListenTalkerDevice;
        this.ivPtt = ivPtt;
        this.ivVoiceSwitch = ivVoiceSwitch;
        this.ivVolume = ivVolume;
        this.managerLeftRecycler = managerLeftRecycler;
        this.managerTitle = managerTitle;
        this.talkAll = talkAll;
        this.talkBack = talkBack;
        this.talkBottom = talkBottom;
        this.talkLayout = talkLayout;
        this.talkTitle = talkTitle;
        this.talkTop1 = talkTop1;
        this.talkUserRecycler = talkUserRecycler;
        this.tvConnectionLost = tvConnectionLost;
        this.tvCurrentChanName = tvCurrentChanName;
        this.tvCurrentChanTalker = tvCurrentChanTalker;
        this.tvHistoryTalker0 = tvHistoryTalker0;
        this.tvHistoryTalker1 = tvHistoryTalker1;
        this.tvHistoryTalker2 = tvHistoryTalker2;
        this.tvListenChanName = tvListenChanName;
        this.tvListenChanTalker = tvListenChanTalker;
        this.tvPttTimer = tvPttTimer;
    }

    /**
     * Returns LinearLayout instead of View, so the root can be used as a LinearLayout without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot derive the root's layout params, so they stay
        // unset until the root is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot stays false lets the inflater build layout params from
        // parent yet still return the layout's own root, which bind needs; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_talk, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it with no check.
            parent.addView(root);
        }
        // Binding follows the attach, so if a view is missing, the exception comes after root has
        // already joined parent.
        return bind(root);
    }

    @NonNull
    public static FragmentTalkBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's ID.
        int id;
        // findViewById searches rootView and its descendants in this fixed order, so with both
        // fl_ptt and tv_ptt_timer absent, only fl_ptt is reported.
        missingId: {
            id = R.id.fl_ptt;
            RelativeLayout flPtt = rootView.findViewById(id);
            if (flPtt == null) {
                break missingId;
            }

            id = R.id.iv_current_talker_device;
            ImageView ivCurrentTalkerDevice = rootView.findViewById(id);
            if (ivCurrentTalkerDevice == null) {
                break missingId;
            }

            id = R.id.iv_history;
            ImageView ivHistory = rootView.findViewById(id);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.iv_listen_talker_device;
            ImageView ivListenTalkerDevice = rootView.findViewById(id);
            if (ivListenTalkerDevice == null) {
                break missingId;
            }

            id = R.id.iv_ptt;
            // findViewById returns the type the assignment asks for, so a view with ID iv_ptt of
            // another class throws ClassCastException here instead of taking the missing-view
            // path.
            IconTextView ivPtt = rootView.findViewById(id);
            if (ivPtt == null) {
                break missingId;
            }

            id = R.id.iv_voice_switch;
            ImageView ivVoiceSwitch = rootView.findViewById(id);
            if (ivVoiceSwitch == null) {
                break missingId;
            }

            id = R.id.iv_volume;
            ImageView ivVolume = rootView.findViewById(id);
            if (ivVolume == null) {
                break missingId;
            }

            id = R.id.manager_left_recycler;
            // The same implicit cast applies: a view with this ID that is not a RecyclerView fails
            // here, before the null check.
            RecyclerView managerLeftRecycler = rootView.findViewById(id);
            if (managerLeftRecycler == null) {
                break missingId;
            }

            id = R.id.manager_title;
            TextView managerTitle = rootView.findViewById(id);
            if (managerTitle == null) {
                break missingId;
            }

            id = R.id.talk_all;
            LinearLayout talkAll = rootView.findViewById(id);
            if (talkAll == null) {
                break missingId;
            }

            id = R.id.talk_back;
            TextView talkBack = rootView.findViewById(id);
            if (talkBack == null) {
                break missingId;
            }

            id = R.id.talk_bottom;
            LinearLayout talkBottom = rootView.findViewById(id);
            if (talkBottom == null) {
                break missingId;
            }

            id = R.id.talk_layout;
            LinearLayout talkLayout = rootView.findViewById(id);
            if (talkLayout == null) {
                break missingId;
            }

            id = R.id.talk_title;
            LinearLayout talkTitle = rootView.findViewById(id);
            if (talkTitle == null) {
                break missingId;
            }

            id = R.id.talk_top1;
            LinearLayout talkTop1 = rootView.findViewById(id);
            if (talkTop1 == null) {
                break missingId;
            }

            id = R.id.talk_user_recycler;
            RecyclerView talkUserRecycler = rootView.findViewById(id);
            if (talkUserRecycler == null) {
                break missingId;
            }

            id = R.id.tv_connection_lost;
            TextView tvConnectionLost = rootView.findViewById(id);
            if (tvConnectionLost == null) {
                break missingId;
            }

            id = R.id.tv_current_chan_name;
            TextView tvCurrentChanName = rootView.findViewById(id);
            if (tvCurrentChanName == null) {
                break missingId;
            }

            id = R.id.tv_current_chan_talker;
            TextView tvCurrentChanTalker = rootView.findViewById(id);
            if (tvCurrentChanTalker == null) {
                break missingId;
            }

            // The three history IDs are looked up one after another, so a layout holding only
            // tv_history_talker0 and tv_history_talker1 fails on tv_history_talker2.
            id = R.id.tv_history_talker0;
            TextView tvHistoryTalker0 = rootView.findViewById(id);
            if (tvHistoryTalker0 == null) {
                break missingId;
            }

            id = R.id.tv_history_talker1;
            TextView tvHistoryTalker1 = rootView.findViewById(id);
            if (tvHistoryTalker1 == null) {
                break missingId;
            }

            id = R.id.tv_history_talker2;
            TextView tvHistoryTalker2 = rootView.findViewById(id);
            if (tvHistoryTalker2 == null) {
                break missingId;
            }

            id = R.id.tv_listen_chan_name;
            TextView tvListenChanName = rootView.findViewById(id);
            if (tvListenChanName == null) {
                break missingId;
            }

            id = R.id.tv_listen_chan_talker;
            TextView tvListenChanTalker = rootView.findViewById(id);
            if (tvListenChanTalker == null) {
                break missingId;
            }

            id = R.id.tv_ptt_timer;
            // This is the last lookup; passing its null check means all twenty-five views were
            // found.
            TextView tvPttTimer = rootView.findViewById(id);
            if (tvPttTimer == null) {
                break missingId;
            }

            // The root cast needs the layout's top-level view to be a LinearLayout; any other root
            // class throws ClassCastException here, even though every child view was found.
            return new FragmentTalkBinding((LinearLayout) rootView, flPtt, ivCurrentTalkerDevice,
                    ivHistory, ivListenTalkerDevice, ivPtt, ivVoiceSwitch, ivVolume,
                    managerLeftRecycler, managerTitle, talkAll, talkBack, talkBottom, talkLayout,
                    talkTitle, talkTop1, talkUserRecycler, tvConnectionLost, tvCurrentChanName,
                    tvCurrentChanTalker, tvHistoryTalker0, tvHistoryTalker1, tvHistoryTalker2,
                    tvListenChanName, tvListenChanTalker, tvPttTimer);
        }
        // Turns the integer in id into its resource name, such as one ending in id/talk_back, so
        // the message names the missing view; getResourceName throws Resources.NotFoundException
        // if the ID is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
