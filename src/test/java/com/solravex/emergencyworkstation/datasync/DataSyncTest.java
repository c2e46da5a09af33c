/*
 * Logs in through ActivityLogin, starts MainActivity from the intent the login fires, opens 数据同步,
 * and checks each layer's sync label against the row counts in the local DAO tables. It keeps its
 * own waitFor, which polls a condition while sleeping briefly, advancing the main looper and
 * laying out main's window on each round, and fails after ten seconds. counts() and rows() look
 * only at the visible child fragment of FragmentDataSync, so switching tabs changes what they
 * return.
 */
package com.solravex.emergencyworkstation.datasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.privevio.DaoUtils;
import com.selvenor.UserInfoDb;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.TestServer;
import com.solravex.emergencyworkstation.login.ActivityLogin;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 数据同步: after login the flood and census layers are listed with their local counts, synced into SQLite, cleared. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTest {
  private MainActivity main;

  private void waitFor(BooleanSupplier done) {
    // The deadline is wall-clock time. Each round sleeps 20 ms so background threads can run, then
    // advances the main looper by 50 ms.
    long end = System.currentTimeMillis() + 10000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      // main is still null while the login screen is being waited on, so no layout is done then.
      if (main != null) layout(main.getWindow().getDecorView());
    }
  }

  private static void layout(View root) {
    // The window gets a fixed 1280 by 2400 size, so RecyclerViews lay out their rows and can be
    // read.
    root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1280, 2400);
  }

  private static void find(View v, String text, List<View> out) {
    // Views that are INVISIBLE or GONE are skipped with their subtrees. Matches are collected
    // depth-first and compared by exact text content.
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, out);
  }

  private View shown(String text) {
    List<View> out = new ArrayList<>();
    find(main.getWindow().getDecorView(), text, out);
    // Returns the first match in that order, or null.
    return out.isEmpty() ? null : out.get(0);
  }

  private static void confirm() {
    Dialog d = ShadowDialog.getLatestDialog();
    // Confirms by clicking the latest dialog's sure button.
    d.findViewById(R.id.sure).performClick();
  }

  /** The sync_tb texts of the visible tab's rows. */
  private List<String> counts() {
    List<String> out = new ArrayList<>();
    for (Fragment f : fragment().getChildFragmentManager().getFragments()) {
      // Hidden child fragments, and those without a view, are skipped, so only the visible tab
      // counts.
      if (f.isHidden() || f.getView() == null) continue;
      RecyclerView r = f.getView().findViewById(R.id.data_sync_recycler);
      // Reads one label for each row the RecyclerView has laid out as a child view.
      for (int i = 0; i < r.getChildCount(); i++) out.add(((TextView) r.getChildAt(i).findViewById(R.id.sync_tb)).getText().toString());
    }
    return out;
  }

  private FragmentDataSync fragment() {
    // Returns the first FragmentDataSync attached to main.
    for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof FragmentDataSync) return (FragmentDataSync) f;
    throw new AssertionError("no 数据同步 screen");
  }

  private RecyclerView rows() {
    for (Fragment f : fragment().getChildFragmentManager().getFragments()) {
      if (!f.isHidden() && f.getView() != null) return f.getView().findViewById(R.id.data_sync_recycler);
    }
    throw new AssertionError("no list");
  }

  @Before public void loginAndOpenDataSync() {
    TestServer.port();
    // The listed permissions are granted to the application before the login screen starts.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_PHONE_STATE);
    ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
    ((EditText) login.findViewById(R.id.login_username)).setText("admin");
    ((EditText) login.findViewById(R.id.login_password)).setText("123456");
    login.findViewById(R.id.login_btn).performClick();
    // A one-element array lets the lambda store the intent it finds.
    Intent[] next = new Intent[1];
    waitFor(() -> {
      // Each call takes the next started intent, so any intent not aimed at MainActivity is
      // consumed and skipped.
      Intent i = shadowOf(login).getNextStartedActivity();
      if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(MainActivity.class.getName())) next[0] = i;
      return next[0] != null;
    });
    main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    waitFor(() -> shown("数据同步") != null);
    View item = shown("数据同步"); // the left menu's row
    while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
    item.performClick();
    // Setup ends once the flood tab shows three rows and every label has text.
    waitFor(() -> counts().size() == 3 && !counts().contains(""));
  }

  @Test public void floodLayersListedUnsyncedThenSyncedOnceIntoSqlite() {
    assertEquals(List.of("未同步", "未同步", "未同步"), counts());
    // 防汛仓库: admin's departments (A01, A01A01) see 2 of the 3 store houses
    rows().getChildAt(0).findViewById(R.id.sync_tb).performClick();
    // The first row's label becomes 已同步 / 2, and the table holds the same two rows.
    waitFor(() -> counts().get(0).equals("已同步 / 2"));
    assertEquals(2, DaoUtils.getFloodStoreHouseUtils().daoSession.getFloodStoreHouseDao().count());
    // 再次同步: confirmed, the rows are replaced, not doubled
    rows().getChildAt(0).findViewById(R.id.sync_tb).performClick();
    // A second sync asks for confirmation first.
    confirm();
    // The loading dialog is captured right after confirming, and the wait ends when it closes.
    Dialog loading = ShadowDialog.getLatestDialog();
    waitFor(() -> !loading.isShowing());
    assertEquals("已同步 / 2", counts().get(0));
    // The count stays at 2 after the second sync.
    assertEquals(2, DaoUtils.getFloodStoreHouseUtils().daoSession.getFloodStoreHouseDao().count());
  }

  @Test public void oneKeySyncFillsEveryLayerAndClearEmptiesThem() {
    shown("一键同步").performClick();
    confirm();
    waitFor(() -> "一键同步完成".equals(ShadowToast.getTextOfLatestToast()));
    // After one-key sync, the first two rows report 2 and 1 and the third stays 未同步.
    assertEquals(List.of("已同步 / 2", "已同步 / 1", "未同步"), counts());
    assertEquals(1, DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().count());

    shown("清除数据").performClick();
    confirm();
    waitFor(() -> "清理成功".equals(ShadowToast.getTextOfLatestToast()));
    // Clearing must reset every label to 未同步 and empty both tables.
    waitFor(() -> counts().equals(List.of("未同步", "未同步", "未同步")));
    assertEquals(0, DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().count());
    assertEquals(0, DaoUtils.getFloodStoreHouseUtils().daoSession.getFloodStoreHouseDao().count());
  }

  @Test public void censusTabSyncsItsOwnLayers() {
    shown("灾害普查").performClick();
    // The census tab lists two layers of its own.
    waitFor(() -> counts().size() == 2 && !counts().contains(""));
    rows().getChildAt(0).findViewById(R.id.sync_tb).performClick();
    waitFor(() -> counts().get(0).equals("已同步 / 1"));
    assertEquals(1, DaoUtils.getInvestigationSchoolUtils().daoSession.getInvestigationSchoolDao().count());
    // Syncing a census layer leaves the flood store house table empty.
    assertEquals(0, DaoUtils.getFloodStoreHouseUtils().daoSession.getFloodStoreHouseDao().count());
  }

  @Test public void failedSyncClosesTheLoadingDialog() {
    // The stored token is replaced with "expired" before the second row is synced.
    UserInfoDb.INSTANCE.saveToken(main, "expired");
    rows().getChildAt(1).findViewById(R.id.sync_tb).performClick();
    Dialog loading = ShadowDialog.getLatestDialog();
    // The loading dialog is already showing when the click returns, and the wait ends when it
    // closes.
    assertTrue(loading.isShowing());
    waitFor(() -> !loading.isShowing());
    // After the failure, the row's label stays 未同步.
    assertEquals("未同步", counts().get(1));
  }
}
