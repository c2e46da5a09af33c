/*
 * Inflates the fragment_mobile_office layout, or takes a view already inflated from it, and
 * resolves sixteen child views by id into typed final fields, so callers need no lookups of their
 * own. Both inflate overloads end in bind, and bind is the only caller of the private constructor.
 * As a result, an instance exists only after every lookup has found its view. The root must be a
 * LinearLayout, because bind casts it after the lookups. When a view is absent, bind throws an
 * exception naming the first missing id, in the order the checks run.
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

import com.selvenor.widget.BadgeView;
import com.selvenor.widget.IconTextView;
import com.solravex.emergencyworkstation.R;

public final class FragmentMobileOfficeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * None of the public fields below is null after construction, because bind rejects any null
     * lookup before it calls the constructor; being final, they stay tied to the views of this one
     * inflation.
     */
    @NonNull
    public final RelativeLayout homeZcfgLayout;

    @NonNull
    public final TextView mobileAddress;

    @NonNull
    public final RelativeLayout mobileAddressLayout;

    @NonNull
    public final IconTextView mobileBack;

    @NonNull
    public final TextView mobileCallphone;

    @NonNull
    public final TextView mobileSendmsg;

    @NonNull
    public final RecyclerView orgRecycler;

    @NonNull
    public final TextView tvStruct;

    @NonNull
    public final BadgeView unreadMsgNumber;

    @NonNull
    public final TextView userBh;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final RelativeLayout userLayout;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userOrg;

    @NonNull
    public final TextView userPhone;

    @NonNull
    public final RecyclerView userRecycler;

    /**
     * Private so that bind is the only way to build an instance, which keeps the non-null promise
     * on every argument.
     */
    private FragmentMobileOfficeBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout homeZcfgLayout, @NonNull TextView mobileAddress,
            @NonNull RelativeLayout mobileAddressLayout, @NonNull IconTextView mobileBack,
            @NonNull TextView mobileCallphone, @NonNull TextView mobileSendmsg,
            @NonNull RecyclerView orgRecycler, @NonNull TextView tvStruct,
            @NonNull BadgeView unreadMsgNumber, @NonNull TextView userBh, @NonNull ImageView userIcon,
            @NonNull RelativeLayout userLayout, @NonNull TextView userName, @NonNull TextView userOrg,
            @NonNull TextView userPhone, @NonNull RecyclerView userRecycler) {
        this.rootView = rootView;
        this.homeZcfgLayout = homeZcfgLayout;
        this.mobileAddress = mobileAddress;
        this.mobileAddressLayout = mobileAddressLayout;
        this.mobileBack = mobileBack;
        this.mobileCallphone = mobileCallphone;
        this.mobileSendmsg = mobileSendmsg;
        this.orgRecycler = orgRecycler;
        this.tvStruct = tvStruct;
        this.unreadMsgNumber = unreadMsgNumber;
        this.userBh = userBh;
        this.userIcon = userIcon;
        this.userLayout = userLayout;
        this.userName = userName;
        this.userOrg = userOrg;
        this.userPhone = userPhone;
        this.userRecycler = userRecycler;
    }

    /**
     * Returns the same view that was passed to bind, typed as the layout's root class.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentMobileOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot false even when attachToParent is true. LayoutInflater then uses parent
     * only to build layout params for the root, and the root is added by hand with addView. This
     * lets bind receive the inflated root itself rather than the parent, which LayoutInflater
     * would return if it attached. A true attachToParent needs a non-null parent, since addView is
     * called on it.
     */
    @NonNull
    public static FragmentMobileOfficeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mobile_office, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in a fixed order inside the labeled block. A null result breaks out past
     * the return and falls through to the throw. id is set before each lookup, so after a break it
     * still holds the failing id. For example, if user_org is absent, id equals R.id.user_org when
     * the block exits, and the message names that entry.
     */
    @NonNull
    public static FragmentMobileOfficeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.home_zcfg_layout;
            RelativeLayout homeZcfgLayout = rootView.findViewById(id);
            if (homeZcfgLayout == null) {
                break missingId;
            }

            id = R.id.mobile_address;
            TextView mobileAddress = rootView.findViewById(id);
            if (mobileAddress == null) {
                break missingId;
            }

            id = R.id.mobile_address_layout;
            RelativeLayout mobileAddressLayout = rootView.findViewById(id);
            if (mobileAddressLayout == null) {
                break missingId;
            }

            id = R.id.mobile_back;
            IconTextView mobileBack = rootView.findViewById(id);
            if (mobileBack == null) {
                break missingId;
            }

            id = R.id.mobile_callphone;
            TextView mobileCallphone = rootView.findViewById(id);
            if (mobileCallphone == null) {
                break missingId;
            }

            id = R.id.mobile_sendmsg;
            TextView mobileSendmsg = rootView.findViewById(id);
            if (mobileSendmsg == null) {
                break missingId;
            }

            id = R.id.org_recycler;
            RecyclerView orgRecycler = rootView.findViewById(id);
            if (orgRecycler == null) {
                break missingId;
            }

            id = R.id.tv_struct;
            TextView tvStruct = rootView.findViewById(id);
            if (tvStruct == null) {
                break missingId;
            }

            id = R.id.unread_msg_number;
            BadgeView unreadMsgNumber = rootView.findViewById(id);
            if (unreadMsgNumber == null) {
                break missingId;
            }

            id = R.id.user_bh;
            TextView userBh = rootView.findViewById(id);
            if (userBh == null) {
                break missingId;
            }

            id = R.id.user_icon;
            ImageView userIcon = rootView.findViewById(id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_layout;
            RelativeLayout userLayout = rootView.findViewById(id);
            if (userLayout == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_org;
            TextView userOrg = rootView.findViewById(id);
            if (userOrg == null) {
                break missingId;
            }

            id = R.id.user_phone;
            TextView userPhone = rootView.findViewById(id);
            if (userPhone == null) {
                break missingId;
            }

            id = R.id.user_recycler;
            RecyclerView userRecycler = rootView.findViewById(id);
            if (userRecycler == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException
            // if the root view is not a LinearLayout.
            return new FragmentMobileOfficeBinding((LinearLayout) rootView, homeZcfgLayout,
                    mobileAddress, mobileAddressLayout, mobileBack, mobileCallphone, mobileSendmsg,
                    orgRecycler, tvStruct, unreadMsgNumber, userBh, userIcon, userLayout, userName,
                    userOrg, userPhone, userRecycler);
        }
        // Turns the numeric id into its full package:type/entry resource name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
