/*
 * Wraps the login layout's root LinearLayout and seven child views in typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind, and bind is the only place an instance is constructed. bind can also be called
 * directly on a tree inflated elsewhere. It checks each required id in a fixed order and throws on
 * the first one it cannot find, so a returned binding never holds a null field.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loginAppLogo;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView loginForget;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView loginPasswordTv;

  @NonNull
  public final EditText loginUsername;

  @NonNull
  public final TextView loginUsernameTv;

  /**
   * The constructor is private, so every instance goes through bind's checks, and each field is
   * assigned once here.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView loginAppLogo,
      @NonNull TextView loginBtn, @NonNull TextView loginForget, @NonNull EditText loginPassword,
      @NonNull TextView loginPasswordTv, @NonNull EditText loginUsername,
      @NonNull TextView loginUsernameTv) {
    this.rootView = rootView;
    this.loginAppLogo = loginAppLogo;
    this.loginBtn = loginBtn;
    this.loginForget = loginForget;
    this.loginPassword = loginPassword;
    this.loginPasswordTv = loginPasswordTv;
    this.loginUsername = loginUsername;
    this.loginUsernameTv = loginUsernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build LayoutParams from and
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because passing true would make LayoutInflater return the
    // parent, not the layout root that bind needs. A non-null parent still supplies LayoutParams,
    // and attachToParent true requires one.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, and later views are not searched.
    missingId: {
      id = R.id.login_app_logo;
      ImageView loginAppLogo = rootView.findViewById(id);
      if (loginAppLogo == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_forget;
      TextView loginForget = rootView.findViewById(id);
      if (loginForget == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password_tv;
      TextView loginPasswordTv = rootView.findViewById(id);
      if (loginPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_username;
      EditText loginUsername = rootView.findViewById(id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.login_username_tv;
      TextView loginUsernameTv = rootView.findViewById(id);
      if (loginUsernameTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, checked only after all
      // seven lookups succeed.
      return new ActivityLoginBinding((LinearLayout) rootView, loginAppLogo, loginBtn, loginForget,
          loginPassword, loginPasswordTv, loginUsername, loginUsernameTv);
    }
    // If login_btn is absent, for example, the message ends with the full resource name
    // "<package>:id/login_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
