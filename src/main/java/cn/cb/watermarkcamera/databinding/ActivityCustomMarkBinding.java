/*
 * Binds the activity_custom_mark layout: a TextView named add and a SwipeMenuRecyclerView named
 * recycler under a RelativeLayout root. inflate builds the tree detached, attaches it to a parent
 * only if asked, and hands the root to bind. bind looks up add and then recycler, throwing
 * NullPointerException with the resource name of the first one it cannot find.
 */
package cn.cb.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.cb.watermarkcamera.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityCustomMarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  /**
   * Its type comes from the com.yanzhenjie swipe library, so the layout must declare this exact
   * class under R.id.recycler, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuRecyclerView recycler;

  private ActivityCustomMarkBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull SwipeMenuRecyclerView recycler) {
    this.rootView = rootView;
    this.add = add;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_custom_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomMarkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.add;
      @Nullable
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.recycler;
      @Nullable
      SwipeMenuRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Unlike the camera bindings, the root is stored only once; getRoot is the only way to reach
      // it.
      return new ActivityCustomMarkBinding((RelativeLayout) rootView, add, recycler);
    }
    // If add is missing, the search stops there and this names R.id.add, even when recycler is
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
