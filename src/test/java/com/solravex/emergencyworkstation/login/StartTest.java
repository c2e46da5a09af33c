/*
 * Starts ActivitySplash on its own and uses afterSplash to run its delayed work and read the next
 * started activity. Each test first sets the saved login status and the stored version, because
 * the splash picks login or main from them.
 */
package com.solravex.emergencyworkstation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.selvenor.UserInfoDb;
import com.selvenor.utils.AppUtils;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the splash, then the login screen or, after a saved login, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private Intent afterSplash() {
    ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
    // One second of main-looper time lets the splash's delayed navigation run, after which the
    // splash must be finishing.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertTrue(splash.isFinishing());
    return shadowOf(splash).getNextStartedActivity();
  }

  @Test public void freshInstallShowsLoginWithItsFields() {
    Intent next = afterSplash();
    assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
    ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, next).setup().get();
    for (int id : new int[] {R.id.login_username, R.id.login_password, R.id.login_btn}) {
      View v = login.findViewById(id);
      assertNotNull(v);
      assertEquals(View.VISIBLE, v.getVisibility());
    }
  }

  @Test public void savedLoginWithTheSameVersionGoesToMain() {
    UserInfoDb.INSTANCE.saveLoginStatus(app, true);
    // Storing the running app's own version name means no update is seen, so the saved login is
    // honoured.
    AppUtils.INSTANCE.saveVersion(app, AppUtils.INSTANCE.getAppVersionName());
    assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
  }

  @Test public void savedLoginAfterAnUpdateLogsInAgainAndKeepsTheNewVersion() {
    UserInfoDb.INSTANCE.saveLoginStatus(app, true);
    // An older stored version counts as an update. The saved login is not honoured, and the stored
    // version is replaced by the current one, 1.0.4 in this build.
    AppUtils.INSTANCE.saveVersion(app, "1.0.3");
    assertEquals(ActivityLogin.class.getName(), afterSplash().getComponent().getClassName());
    assertEquals("1.0.4", AppUtils.INSTANCE.getVersion(app));
  }
}
