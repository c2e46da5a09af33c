/*
 * Runs the login flow end to end through AppTesting, which fills in the login screen, grants
 * permissions and waits for the next activity while the HTTP calls run on other threads. The tests
 * cover a successful login and what it stores, a wrong password, a partly declined permission
 * request, a password change that forces a new login, and an avatar upload. State left by the
 * flow, such as the login status and the database chosen at login, is checked through UserInfoDb
 * and DaoUtils.
 */
package com.solravex.emergencyworkstation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import com.privevio.DaoUtils;
import com.selvenor.UserInfoDb;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.mine.FragmentMine;
import java.io.File;
import java.io.FileOutputStream;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Logging in against the server replacement, the main screen's menu, changing the password and logging out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test public void loginReachesTheMainScreenWithItsMenuAndTheDictionaries() {
    // AppTesting.main logs in as admin and waits until 首页 is shown.
    MainActivity main = AppTesting.main();
    // Each of these six menu texts must be visible once the main screen is laid out.
    for (String menu : new String[] {"首页", "综合展示", "信息查询", "移动办公", "物资管理", "数据同步"}) {
      assertNotNull(menu, AppTesting.shown(main, menu));
    }
    assertTrue(UserInfoDb.INSTANCE.getLoginStatus(app));
    assertFalse(UserInfoDb.INSTANCE.getToken(app).isEmpty());
    // For the admin account the chosen file is admin.db, the same file DaoUtilsTest opens.
    assertEquals("admin.db", UserInfoDb.INSTANCE.getDbName(app));
    // A non-zero count shows the login flow wrote dictionary rows into that database.
    assertTrue(DaoUtils.getDictCodeUtils().daoSession.getDictCodeTableDao().count() > 0);
  }

  @Test public void aWrongPasswordStaysOnTheLoginScreen() {
    // login returns null only after its 20-second wait for a next activity runs out, so this test
    // takes that long.
    assertNull(AppTesting.login("admin", "654321"));
    assertFalse(UserInfoDb.INSTANCE.getLoginStatus(app));
  }

  @Test public void withLocationAllowedADeclinedMicrophoneStillLogsIn() {
    // Only location is granted beforehand, so logging in asks for the remaining permissions.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    ActivityLogin login = AppTesting.typeAndTapLogin("admin", "123456");
    shadowOf(Looper.getMainLooper()).idle();
    // The last permission request the login screen made, with its request code and permission
    // names.
    ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
    int[] results = new int[asked.requestedPermissions.length];
    for (int i = 0; i < results.length; i++) {
      // Grants the location permissions in the request and denies every other one, such as the
      // microphone.
      results[i] = asked.requestedPermissions[i].contains("LOCATION") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }
    // Delivers the answer as the system would after the dialog closes.
    login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    Intent[] next = new Intent[1];
    AppTesting.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null
        && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].getAction()));
    // The next screen is the main screen despite the denials.
    assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
  }

  @Test public void aChangedPasswordLogsOutAndOnlyTheNewOneLogsIn() {
    Intent next = AppTesting.login("zhangwei", "zw123456");
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    // Tapping the header image opens the profile fragment.
    main.findViewById(R.id.personal_headimg).performClick();
    AppTesting.waitFor(() -> mine(main) != null && mine(main).isVisible());
    View mine = mine(main).requireView();
    // Opens the password form.
    mine.findViewById(R.id.mine_password).performClick();
    ((EditText) mine.findViewById(R.id.mine_account)).setText("zw123456");
    ((EditText) mine.findViewById(R.id.mine_yzm_value)).setText("abcd1234");
    ((EditText) mine.findViewById(R.id.mine_newpass)).setText("abcd1234");
    // mine_account takes the current password and the other two fields take the new one.
    // Submitting must send the user back to the login screen.
    mine.findViewById(R.id.mine_comm).performClick();
    // Polls started activities until one is ActivityLogin, passing over any other start.
    AppTesting.waitFor(() -> {
      Intent i = shadowOf(main).getNextStartedActivity();
      return i != null && i.getComponent().getClassName().equals(ActivityLogin.class.getName());
    });
    // The old password no longer logs in and the new one does.
    assertNull(AppTesting.login("zhangwei", "zw123456"));
    assertEquals(MainActivity.class.getName(), AppTesting.login("zhangwei", "abcd1234").getComponent().getClassName());
  }

  @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aPickedAvatarIsUploadedAndShownInTheHeaderAndTheProfile() throws Exception {
    MainActivity main = AppTesting.main();
    // The header image on the main screen opens the profile fragment.
    main.getBind().personalHeadimg.performClick();
    AppTesting.waitFor(() -> mine(main) != null && mine(main).isVisible());
    ImageView profile = mine(main).getBind().personalHeadimg;
    profile.performClick();
    // Tapping the profile image starts the image picker; its intent is kept so the test can answer
    // it.
    Intent picker = shadowOf(main).getNextStartedActivity();
    File png = new File(app.getCacheDir(), "avatar.png");
    Bitmap red = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
    // A plain red 16×16 PNG makes the centre pixel an exact check.
    red.eraseColor(Color.RED);
    try (FileOutputStream out = new FileOutputStream(png)) {
      red.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Answers the picker with the file's URI as the picked image.
    shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    // The header, the menu icon and the profile image must all show red, so the single pick must
    // reach all three views.
    AppTesting.waitFor(() -> Stream.of(main.getBind().personalHeadimg, main.getBind().menuIconHead, profile).allMatch(LoginTest::showsRed));
  }

  private static boolean showsRed(ImageView v) {
    // Only bitmap drawables are read; any other drawable counts as not red.
    if (!(v.getDrawable() instanceof BitmapDrawable)) return false;
    Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
    // Reads the centre pixel, (8, 8) for the 16×16 picture, and compares it exactly with
    // Color.RED.
    return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == Color.RED;
  }

  private static FragmentMine mine(MainActivity main) {
    // Returns the first FragmentMine among the activity's own fragments, or null while none has
    // been added. Tests call this again inside waitFor.
    for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof FragmentMine) return (FragmentMine) f;
    return null;
  }
}
