package com.solravex.emergencyworkstation.comprehensivedisplay;

import static com.solravex.emergencyworkstation.AppTesting.display;
import static com.solravex.emergencyworkstation.AppTesting.graphics;
import static com.solravex.emergencyworkstation.AppTesting.shown;
import static com.solravex.emergencyworkstation.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.privevio.DaoUtils;
import com.privevio.entity.flood.FloodPier;
import com.selvenor.UserInfoDb;
import com.solravex.emergencyworkstation.ActivityTheAttachment;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.BuildConfig;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.utils.DrawableUtils;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 综合展示 records: a new flood point added at the map centre. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

  /** What the server replacement answers to a GET or POST (JSON body) with the logged-in user's token. */
  private static String server(String api, String json) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.APP_URL_HOST.trim() + api).openConnection();
    c.setRequestProperty("X-Access-Token", UserInfoDb.INSTANCE.getToken(RuntimeEnvironment.getApplication()));
    if (json != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
    }
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  /** The row of the record's field list that shows that title. */
  private static View row(MainActivity main, String title) {
    View v = shown(main, title);
    assertNotNull(title, v);
    while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
    return v;
  }

  private static EditText edit(View v) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof EditText) return (EditText) v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      EditText e = edit(((ViewGroup) v).getChildAt(i));
      if (e != null) return e;
    }
    return null;
  }

  @Test public void newFloodPointSavedAtTheMapCentre() throws Exception {
    FragmentComprehensivDisplay d = display();
    MainActivity main = (MainActivity) d.requireActivity();
    d.getMapFragment().getMapFragment().getBind().mapBh.performClick();
    waitFor(() -> shown(main, "码头") != null);
    AppTesting.tap(main, "码头");
    waitFor(() -> shown(main, "一点一案") != null);
    edit(row(main, "名称:")).setText("新建避风码头");
    d.getFragmentMapDetails().getBind().problemDetailsSave.performClick();

    waitFor(() -> DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().count() == 1);
    FloodPier saved = DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().loadAll().get(0);
    assertEquals("新建避风码头", saved.getName());
    assertEquals(118.1334, saved.getLongitude(), 0.01);
    assertTrue(server("eginmap/server/datasource/queryGeoJsonAndGeoTypeByDs", "{\"tableName\":\"flood_pier\"}").contains(saved.getId()));
    waitFor(() -> !graphics(d, "flood_pier").isEmpty());
  }
}
