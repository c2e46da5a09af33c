/*
 * Walks the 移动办公 organisation tree from the root unit to a department, its users and one user's
 * card, then climbs back with 返回. The call is checked through the main activity's shadow: first a
 * permission request, then, once that is granted, the dial intent. The second test drives the
 * activity lifecycle by hand and checks that coming back resets the tree to its root.
 */
package com.solravex.emergencyworkstation.mobileoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** 移动办公: the department tree down to a user's card, calling them, and back up the tree. */
@RunWith(RobolectricTestRunner.class)
public class MobileOfficeTest {
  @Test public void drillsToAUserCallsThemAndClimbsBack() {
    MainActivity main = AppTesting.main();
    AppTesting.tap(main, "移动办公");
    AppTesting.waitFor(() -> AppTesting.shown(main, "东港市应急管理局") != null);
    main.findViewById(R.id.mobile_callphone).performClick();
    // Pressing the call button before any user is picked starts no activity.
    assertNull(shadowOf(main).getNextStartedActivity());

    AppTesting.tap(main, "东港市应急管理局");
    AppTesting.waitFor(() -> AppTesting.shown(main, "城东街道应急办") != null);
    AppTesting.tap(main, "防汛抗旱指挥部办公室");
    AppTesting.waitFor(() -> AppTesting.shown(main, "李娜") != null);
    assertEquals(2, ((RecyclerView) main.findViewById(R.id.user_recycler)).getAdapter().getItemCount());
    AppTesting.tap(main, "李娜");
    AppTesting.waitFor(() -> AppTesting.shown(main, "13800000003") != null);
    AppTesting.tap(main, "拨打电话");
    shadowOf(Looper.getMainLooper()).idle();
    // Robolectric records the permission request as a started activity with
    // ACTION_REQUEST_PERMISSIONS, and no call intent follows yet.
    assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
    assertNull(shadowOf(main).getNextStartedActivity());
    ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
    assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CALL_PHONE));
    shadowOf(main).grantPermissions(asked.requestedPermissions);
    // Granting in the shadow does not notify the activity, so the callback is invoked by hand. The
    // new int array is all zeros, which equals PERMISSION_GRANTED for every entry.
    main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    shadowOf(Looper.getMainLooper()).idle();
    Intent call = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_CALL, call.getAction());
    // The call dials the user's number directly as a tel: Uri.
    assertEquals("tel:13800000003", call.getDataString());

    // The first 返回 goes from the user card back to the department level; the second reaches the
    // root, where the back button is hidden.
    AppTesting.tap(main, "返回");
    AppTesting.waitFor(() -> AppTesting.shown(main, "城东街道应急办") != null);
    AppTesting.tap(main, "返回");
    AppTesting.waitFor(() -> AppTesting.shown(main, "组织机构") != null);
    assertNotNull(AppTesting.shown(main, "东港市应急管理局"));
    assertEquals(View.GONE, main.findViewById(R.id.mobile_back).getVisibility());
  }

  @Test public void comingBackToTheAppShowsTheTreeFromItsRoot() {
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, AppTesting.login("admin", "123456")).setup();
    MainActivity main = screen.get();
    AppTesting.waitFor(() -> AppTesting.shown(main, "首页") != null);
    AppTesting.tap(main, "移动办公");
    AppTesting.waitFor(() -> AppTesting.shown(main, "东港市应急管理局") != null);
    AppTesting.tap(main, "东港市应急管理局");
    AppTesting.waitFor(() -> AppTesting.shown(main, "城东街道应急办") != null);
    // Leaving and returning: pause, stop, restart and resume run the callbacks that must reset the
    // tree.
    screen.pause().stop().restart().start().resume().postResume();
    AppTesting.waitFor(() -> AppTesting.shown(main, "东港市应急管理局") != null);
    assertEquals("组织机构", ((TextView) main.findViewById(R.id.tv_struct)).getText().toString());
    assertEquals(View.GONE, main.findViewById(R.id.mobile_back).getVisibility());
  }
}
