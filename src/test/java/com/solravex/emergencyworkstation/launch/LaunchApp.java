package com.solravex.emergencyworkstation.launch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.solravex.emergencyworkstation.R;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.AppServer;

/**
 * Starts the app outside the test suite: `mvn -q test-compile exec:exec@run` (see pom and README).
 * main() runs this class through JUnitCore, because Robolectric's sandbox is made by its test runner.
 * Unless -Dapp.url.host is given, the REST server replacement is started in-process on a free port first.
 * The "test" resolves the launcher activity from the manifest, starts it, prints its screen, and follows
 * every activity the screen starts (splash → login → …), printing each one. With -Dlogin=account:password it
 * types them into the login screen and taps login, as a user would after allowing the permissions asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
  /**
   * Runs outside the test runner, so it starts the server and reads the result itself.
   */
  public static void main(String[] args) {
    AppServer server = null;
    if (System.getProperty("app.url.host") == null) {
      // Port 0 lets the system pick a free port.
      server = AppServer.start(0, "stubs/server/data.json");
      // Set before the run so the app, running in the same JVM, uses this address.
      System.setProperty("app.url.host", "http://127.0.0.1:" + server.port() + "/emergency/");
    }
    Result r = JUnitCore.runClasses(LaunchApp.class);
    r.getFailures().forEach(f -> { System.err.println(f.getTestHeader()); f.getException().printStackTrace(); });
    // Exit code 0 only when the launch test passed.
    if (server != null) server.stop();
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @Test public void launch() throws Exception {
    Context ctx = RuntimeEnvironment.getApplication();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE);
    String login = System.getProperty("login");
    // Limited to the app's own package so only its launcher activity resolves.
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
    List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(intent, 0);
    if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
    intent.setClassName(ctx, found.get(0).activityInfo.name);
    // Follows at most 5 screens, and stops when a screen starts nothing.
    for (int step = 0; intent != null && intent.getComponent() != null && step < 5; step++) {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      Activity a = Robolectric.buildActivity(cls, intent).setup().get();
      // About 1 s of real time and 2 s of looper time per screen, so timers and network replies
      // can land.
      for (int i = 0; i < 20; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); }
      System.out.println("=== " + cls.getName() + (a.isFinishing() ? " (finished)" : ""));
      View root = a.getWindow().getDecorView();
      // A fixed 480×800 phone-sized window, so the dump shows laid-out views.
      root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 480, 800);
      dump(root, "");
      View account = a.findViewById(R.id.login_username);
      if (login != null && login.contains(":") && account != null) {
        // The account is the part before the first ':'; the limit of 2 keeps any ':' inside the
        // password.
        System.out.println("--- typing " + login.split(":")[0] + " and tapping 登录");
        ((EditText) account).setText(login.split(":")[0]);
        ((EditText) a.findViewById(R.id.login_password)).setText(login.split(":", 2)[1]);
        a.findViewById(R.id.login_btn).performClick();
        // Waits up to about 5 s; peek does not consume, so the intent is still there further down.
        for (int i = 0; i < 100 && shadowOf(a).peekNextStartedActivity() == null; i++) {
          Thread.sleep(50);
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Credentials are typed only once, on the first login screen met.
        login = null;
      }
      intent = shadowOf(a).getNextStartedActivity();
    }
  }

  private static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) {
      String id = "";
      // An id with no resource name throws here; it is then printed without its id.
      try { id = v.getId() == View.NO_ID ? "" : " [" + v.getResources().getResourceEntryName(v.getId()) + "]"; } catch (RuntimeException e) { }
      String hint = v instanceof EditText && ((EditText) v).getHint() != null ? " (" + ((EditText) v).getHint() + ")" : "";
      System.out.println(indent + v.getClass().getSimpleName() + id + ": " + ((TextView) v).getText() + hint);
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }
}
