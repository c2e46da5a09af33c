/*
 * Wraps fragment_mine, whose LinearLayout root holds three EditText inputs, an ImageView, a
 * LinearLayout container and nine text views, all exposed as final typed fields. inflate creates
 * the tree from the layout and passes its root to bind, which finds the fourteen children in a
 * fixed order and builds the holder only when every one is present. Any absent child stops bind
 * with a NullPointerException whose message carries the resource name of the first id that failed,
 * so a caller gets either a complete holder or none.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravex.emergencyworkstation.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeZcfgLayout;

  /**
   * Declared as EditText rather than TextView, so the mine_account, mine_newpass and
   * mine_yzm_value views must be EditText in the layout, while mine_password only needs to be a
   * TextView.
   */
  @NonNull
  public final EditText mineAccount;

  @NonNull
  public final TextView mineComm;

  @NonNull
  public final TextView mineDlmmTitle;

  @NonNull
  public final TextView mineDlmmValue;

  @NonNull
  public final TextView mineExit;

  @NonNull
  public final TextView mineHqyzm;

  @NonNull
  public final EditText mineNewpass;

  @NonNull
  public final TextView minePassword;

  @NonNull
  public final TextView mineYzmTitle;

  @NonNull
  public final EditText mineYzmValue;

  @NonNull
  public final ImageView personalHeadimg;

  @NonNull
  public final TextView personalName;

  @NonNull
  public final TextView personalOrg;

  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeZcfgLayout, @NonNull EditText mineAccount,
      @NonNull TextView mineComm, @NonNull TextView mineDlmmTitle, @NonNull TextView mineDlmmValue,
      @NonNull TextView mineExit, @NonNull TextView mineHqyzm, @NonNull EditText mineNewpass,
      @NonNull TextView minePassword, @NonNull TextView mineYzmTitle,
      @NonNull EditText mineYzmValue, @NonNull ImageView personalHeadimg,
      @NonNull TextView personalName, @NonNull TextView personalOrg) {
    this.rootView = rootView;
    this.homeZcfgLayout = homeZcfgLayout;
    this.mineAccount = mineAccount;
    this.mineComm = mineComm;
    this.mineDlmmTitle = mineDlmmTitle;
    this.mineDlmmValue = mineDlmmValue;
    this.mineExit = mineExit;
    this.mineHqyzm = mineHqyzm;
    this.mineNewpass = mineNewpass;
    this.minePassword = minePassword;
    this.mineYzmTitle = mineYzmTitle;
    this.mineYzmValue = mineYzmValue;
    this.personalHeadimg = personalHeadimg;
    this.personalName = personalName;
    this.personalOrg = personalOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes no parent, so the root gets no layout params from a container and
   * is never attached; the caller adds getRoot() where needed.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding the root to it happens next, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the break reports the right view; e.g. if only
    // personal_org is absent, all thirteen earlier lookups succeed and the break leaves id =
    // R.id.personal_org for the message.
    missingId: {
      id = R.id.home_zcfg_layout;
      LinearLayout homeZcfgLayout = rootView.findViewById(id);
      if (homeZcfgLayout == null) {
        break missingId;
      }

      id = R.id.mine_account;
      EditText mineAccount = rootView.findViewById(id);
      if (mineAccount == null) {
        break missingId;
      }

      id = R.id.mine_comm;
      TextView mineComm = rootView.findViewById(id);
      if (mineComm == null) {
        break missingId;
      }

      id = R.id.mine_dlmm_title;
      TextView mineDlmmTitle = rootView.findViewById(id);
      if (mineDlmmTitle == null) {
        break missingId;
      }

      id = R.id.mine_dlmm_value;
      TextView mineDlmmValue = rootView.findViewById(id);
      if (mineDlmmValue == null) {
        break missingId;
      }

      id = R.id.mine_exit;
      TextView mineExit = rootView.findViewById(id);
      if (mineExit == null) {
        break missingId;
      }

      id = R.id.mine_hqyzm;
      TextView mineHqyzm = rootView.findViewById(id);
      if (mineHqyzm == null) {
        break missingId;
      }

      id = R.id.mine_newpass;
      EditText mineNewpass = rootView.findViewById(id);
      if (mineNewpass == null) {
        break missingId;
      }

      id = R.id.mine_password;
      TextView minePassword = rootView.findViewById(id);
      if (minePassword == null) {
        break missingId;
      }

      id = R.id.mine_yzm_title;
      TextView mineYzmTitle = rootView.findViewById(id);
      if (mineYzmTitle == null) {
        break missingId;
      }

      id = R.id.mine_yzm_value;
      EditText mineYzmValue = rootView.findViewById(id);
      if (mineYzmValue == null) {
        break missingId;
      }

      id = R.id.personal_headimg;
      ImageView personalHeadimg = rootView.findViewById(id);
      if (personalHeadimg == null) {
        break missingId;
      }

      id = R.id.personal_name;
      TextView personalName = rootView.findViewById(id);
      if (personalName == null) {
        break missingId;
      }

      id = R.id.personal_org;
      TextView personalOrg = rootView.findViewById(id);
      if (personalOrg == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; arguments follow the constructor order, where
      // many TextView and EditText parameters sit side by side and a swap would compile unnoticed.
      return new FragmentMineBinding((LinearLayout) rootView, homeZcfgLayout, mineAccount,
          mineComm, mineDlmmTitle, mineDlmmValue, mineExit, mineHqyzm, mineNewpass, minePassword,
          mineYzmTitle, mineYzmValue, personalHeadimg, personalName, personalOrg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
