/*
 * Walks the app on a small phone from the launcher intent, using only touches routed through the
 * window, and checks each screen's layout. Each screen is started from the intent the previous one
 * started. The walk goes through splash, login and main, then every side-menu entry, then the
 * layer panel, the problem panel and the menu fold. After each step, check collects views that
 * show something. A view fails if it has zero size or lies outside the window, unless it sits in a
 * scrolling container. Any two leaf views whose bounds overlap also fail. touch delivers events to
 * the decor view, so a covered control gets no tap and the following wait or assertion fails.
 */
package com.solravex.emergencyworkstation.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.TestServer;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app on a phone of 360 by 740 dp, from its launcher and by touch only: sign-in, each entry of the side
 * menu, the display's layer and problem panels, and the button that folds the menu away. On each screen every
 * view that shows a word, a picture or takes a tap has a size, lies on the screen (or in a list that scrolls)
 * and is not covered by another; each touch lands on its control. With -Dshots=DIR each screen is saved as PNG.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensWalkTest {
  /**
   * The steps must run in this order: each later screen is reached only through the touches made
   * on the one before.
   */
  @Test public void everyScreenFromTheStartFitsAPhoneAndAnswersTouch() throws Exception {
    TestServer.port();
    Context ctx = RuntimeEnvironment.getApplication();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE);
    AppTesting.fixInXiamen();
    // Builds the same intent a launcher would send, limited to this app's package.
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
    // Uses the first matching launcher activity. With none declared, get(0) throws and the test
    // fails here.
    intent.setClassName(ctx, ctx.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);

    Activity splash = start(intent);
    check(splash, "splash");
    Activity login = start(next(splash));
    check(login, "login");
    ((EditText) login.findViewById(R.id.login_username)).setText("admin");
    ((EditText) login.findViewById(R.id.login_password)).setText("123456");
    // Taps the button through the window, unlike AppTesting.login, which calls performClick. A
    // button hidden under another view would not log in.
    touch(login, login.findViewById(R.id.login_btn));
    Activity main = start(next(login));
    check(main, "main");

    TextView title = main.findViewById(R.id.main_title);
    // Each menu entry is found by its text inside the menu list. 首页 is visited before 综合展示, and
    // 综合展示 comes last, so the panel steps below act on the screen it leaves shown.
    for (String entry : new String[] {"信息查询", "移动办公", "物资管理", "数据同步", "灾情上报", "首页", "综合展示"}) {
      // If the entry is not visible, shown returns null and the touch fails on it.
      touch(main, shown(main.findViewById(R.id.main_recycler), entry));
      // Thirty settles give about 3 s of looper time for the screen to switch and load.
      for (int i = 0; i < 30; i++) settle();
      // The title bar must read the entry's own text, which shows the tap reached that entry and
      // not a neighbour.
      assertEquals(entry, title.getText().toString());
      check(main, entry);
    }

    touch(main, main.findViewById(R.id.map_applayer));
    View layers = main.findViewById(R.id.app_layer_layout);
    AppTesting.waitFor(() -> layers.getVisibility() == View.VISIBLE);
    check(main, "layers");
    touch(main, main.findViewById(R.id.app_layer_close));
    // The panel must go from VISIBLE to GONE; merely INVISIBLE would keep this wait running until
    // the timeout.
    AppTesting.waitFor(() -> layers.getVisibility() == View.GONE);

    touch(main, main.findViewById(R.id.map_wtlb));
    TextView panelTitle = main.findViewById(R.id.right_frame_title);
    // Both conditions are needed: the right panel must be visible and its title must read 问题跟踪,
    // since the right panel may show other content too.
    AppTesting.waitFor(() -> main.findViewById(R.id.right_layout).getVisibility() == View.VISIBLE && "问题跟踪".contentEquals(panelTitle.getText()));
    check(main, "problems");

    touch(main, main.findViewById(R.id.main_menu_btn));
    AppTesting.waitFor(() -> main.findViewById(R.id.main_menu_layout).getVisibility() == View.GONE);
    check(main, "menu folded");
  }

  private static void settle() throws InterruptedException {
    // Real time for background threads, then 100 ms of looper time for what they posted.
    Thread.sleep(20);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  private static Activity start(Intent intent) throws Exception {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity a = Robolectric.buildActivity(cls, intent).setup().get();
    // Twenty settles, about 2 s of looper time, so the first loads have finished before the screen
    // is checked.
    for (int i = 0; i < 20; i++) settle();
    return a;
  }

  private static Intent next(Activity a) {
    Intent[] next = new Intent[1];
    AppTesting.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
    return next[0];
  }

  /** A finger's tap at the middle of the view as the window lays it out; what lies on top takes it first. */
  private static void touch(Activity a, View v) throws Exception {
    // The layout position is used, not the drawn one, so a rotated or translated view is still
    // touched where it was laid out.
    Rect r = rect(v);
    long t = SystemClock.uptimeMillis();
    View root = a.getWindow().getDecorView();
    // Sent to the root, so normal dispatch decides which view receives it: whatever is on top at
    // that point takes the touch first.
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
    settle();
  }

  private static View shown(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    // The loop condition also tests for ViewGroup, so a plain view ends the loop before any child
    // is read.
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View f = shown(((ViewGroup) v).getChildAt(i), text);
      if (f != null) return f;
    }
    return null;
  }

  /** Where the view is laid out in the window (a turned icon keeps its place). */
  private static Rect rect(View v) {
    int[] at = new int[2];
    // With no View parent the view is the root and starts at 0,0.
    if (v.getParent() instanceof View) {
      View p = (View) v.getParent();
      // Starts from the parent's place in the window, not the view's own. getLocationInWindow on
      // the view would include its own rotation and translation.
      p.getLocationInWindow(at);
      // Adds the view's layout offset inside the parent and removes the parent's scroll. For
      // example, a parent at 100,200 with a child laid out at 10,20 and a vertical scroll of 5
      // gives 110,215.
      at[0] += v.getLeft() - p.getScrollX();
      at[1] += v.getTop() - p.getScrollY();
    }
    return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
  }

  private static String name(View v) {
    // A view without an id is named only by its class and, for a TextView, by its text.
    String id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId());
    return v.getClass().getSimpleName() + id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "");
  }

  /** Fails on a view of the screen that shows something and is 0 px, off the screen or under another. */
  private static void check(Activity a, String screen) throws Exception {
    View root = a.getWindow().getDecorView();
    List<String> faults = new ArrayList<>();
    List<View> leaves = new ArrayList<>();
    // The screen bounds are the decor view's own size, starting at 0,0.
    collect(root, new Rect(0, 0, root.getWidth(), root.getHeight()), faults, leaves);
    for (int i = 0; i < leaves.size(); i++)
      for (int j = i + 1; j < leaves.size(); j++)
        if (Rect.intersects(rect(leaves.get(i)), rect(leaves.get(j))))
          faults.add(name(leaves.get(i)) + " and " + name(leaves.get(j)) + " lie on each other");
    // The image is saved before the assertion, so a failing screen is still saved.
    String dir = System.getProperty("shots");
    if (dir != null) {
      Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(b));
      new File(dir).mkdirs();
      // The screen label becomes the file name, spaces included, so "menu folded" is written as
      // "menu folded.png".
      try (FileOutputStream out = new FileOutputStream(new File(dir, screen + ".png"))) {
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
    }
    // The message lists every fault, so a single run reports all problems on the screen.
    assertEquals(screen + ": " + faults, 0, faults.size());
  }

  private static void collect(View v, Rect screen, List<String> faults, List<View> leaves) {
    // A hidden view and everything under it are skipped, even children that are VISIBLE
    // themselves.
    if (v.getVisibility() != View.VISIBLE) return;
    boolean scrolls = false;
    // True if any ancestor scrolls, not just the direct parent. Such views may legitimately lie
    // outside the window or pass under other views.
    for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent())
      scrolls |= p instanceof RecyclerView || p instanceof ScrollView || p instanceof NestedScrollView || p instanceof AbsListView;
    // A view counts as showing something if it has non-empty text, an image drawable, or a click
    // listener. An empty layout without a listener is not checked.
    boolean shows = v instanceof TextView && ((TextView) v).getText().length() > 0
        || v instanceof ImageView && ((ImageView) v).getDrawable() != null || v.hasOnClickListeners();
    // Only the first fault found for a view is recorded. A view of zero size is not also reported
    // as off screen.
    if (shows && (v.getWidth() <= 0 || v.getHeight() <= 0)) faults.add(name(v) + " is 0 px");
    else if (shows && !scrolls && !screen.contains(rect(v))) faults.add(name(v) + " lies off the screen at " + rect(v));
    else if (shows && !scrolls && !(v instanceof ViewGroup)) leaves.add(v);
    // Children are visited even when their parent was reported, so faults inside a faulty
    // container still show up.
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
      collect(((ViewGroup) v).getChildAt(i), screen, faults, leaves);
  }
}
