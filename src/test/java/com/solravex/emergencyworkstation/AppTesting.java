package com.solravex.emergencyworkstation;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay;
import com.solravex.emergencyworkstation.login.ActivityLogin;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests do as a user: log in through the login screen, wait for the screen, find a shown text. */
public final class AppTesting {
  private AppTesting() {}

  /** Runs the main looper until done holds (the HTTP calls run on other threads), at most 20 s. */
  public static void waitFor(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 20000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
  }

  /** Types the account and password into the login screen and taps login; the activity it starts next, or null. */
  public static Intent login(String user, String password) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE);
    ActivityLogin login = typeAndTapLogin(user, password);
    Intent[] next = new Intent[1];
    try {
      waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
    } catch (AssertionError timedOut) {
      return null;
    }
    return next[0];
  }

  /** Opens the login screen, types the account and password and taps login, with the permissions already given. */
  public static ActivityLogin typeAndTapLogin(String user, String password) {
    TestServer.port();
    ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
    ((EditText) login.findViewById(R.id.login_username)).setText(user);
    ((EditText) login.findViewById(R.id.login_password)).setText(password);
    login.findViewById(R.id.login_btn).performClick();
    return login;
  }

  /** Logs in as admin and starts the main screen it leads to. */
  public static MainActivity main() {
    Intent next = login("admin", "123456");
    assertNotNull(next);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    waitFor(() -> shown(main, "首页") != null);
    return main;
  }

  /**
   * Logs in as admin with the device's last fix in Xiamen, taps 综合展示 and waits until the first fix has
   * loaded the display over the map.
   */
  public static FragmentComprehensivDisplay display() {
    return display(() -> {});
  }

  /** The same, with the rows that a data sync stores after login, before 综合展示 is opened. */
  public static FragmentComprehensivDisplay display(Runnable sync) {
    fixInXiamen();
    MainActivity main = main();
    sync.run();
    View menu = shown(main, "综合展示");
    while (!(menu.getParent() instanceof RecyclerView)) menu = (View) menu.getParent();
    menu.performClick();
    FragmentComprehensivDisplay[] display = new FragmentComprehensivDisplay[1];
    waitFor(() -> (display[0] = find(main.getSupportFragmentManager(), FragmentComprehensivDisplay.class)) != null
        && display[0].isVisible());
    return display[0];
  }

  /** Gives the device a last GPS fix in Xiamen, which the display centres on when it opens. */
  public static void fixInXiamen() {
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLongitude(118.1334);
    fix.setLatitude(24.4956);
    fix.setTime(System.currentTimeMillis());
    shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
  }

  /** The fragment of that class among the manager's fragments and theirs, or null. */
  public static <F extends Fragment> F find(FragmentManager fm, Class<F> cls) {
    for (Fragment f : fm.getFragments()) {
      if (cls.isInstance(f)) return cls.cast(f);
      F inner = find(f.getChildFragmentManager(), cls);
      if (inner != null) return inner;
    }
    return null;
  }

  /** The first visible view of the screen that shows text, after laying the screen out. */
  public static View shown(Activity a, String text) {
    View root = a.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1280, 2400);
    return find(root, text);
  }

  /** Taps the view of the screen that shows text; in a list, its whole row, as a finger does. */
  public static void tap(Activity a, String text) {
    View v = shown(a, text);
    assertNotNull(text, v);
    while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView) && !v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
  }

  /** The graphics of that type (attribute "type") on the display's map overlays. */
  public static java.util.List<com.esri.arcgisruntime.mapping.view.Graphic> graphics(FragmentComprehensivDisplay d, String type) {
    java.util.List<com.esri.arcgisruntime.mapping.view.Graphic> out = new java.util.ArrayList<>();
    for (com.esri.arcgisruntime.mapping.view.GraphicsOverlay o : new java.util.ArrayList<>(d.getMapView().getGraphicsOverlays()))
      for (com.esri.arcgisruntime.mapping.view.Graphic g : new java.util.ArrayList<>(o.getGraphics()))
        if (type.equals(g.getAttributes().get("type"))) out.add(g);
    return out;
  }

  /** Pans the display's map to the graphic and taps it with a finger. */
  public static void tapMap(FragmentComprehensivDisplay d, com.esri.arcgisruntime.mapping.view.Graphic g) {
    shown(d.requireActivity(), "");
    com.esri.arcgisruntime.mapping.view.MapView map = d.getMapView();
    com.esri.arcgisruntime.geometry.Point p = g.getGeometry().getExtent().getCenter();
    map.setViewpointCenterAsync(p, 113994.0);
    android.graphics.Point at = map.locationToScreen(p);
    long t = android.os.SystemClock.uptimeMillis();
    map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at.x, at.y, 0));
    map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, at.x, at.y, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
  }

  /** The fragment of the given class that the screen holds, or null. */
  public static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
    return null;
  }

  private static View find(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }
}
