/*
 * Exercises record editing on the map end to end. A pier is stored in the local database, enabled
 * in the legend, tapped and opened for editing. It is then renamed and given an attachment or a
 * camera photo, saved, and read back both locally and from the HTTP server at
 * BuildConfig.APP_URL_HOST. Field rows are found by their visible title through row(), and edit()
 * finds the first visible EditText inside a row. Picker and camera results go back through
 * receiveResult on the intent that the tapped row started, so each row must be tapped before its
 * result is delivered.
 */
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import cn.cb.watermarkcamera.activity.CustomCameraActivity;
import com.privevio.DaoUtils;
import com.privevio.entity.flood.FloodPier;
import com.selvenor.UserInfoDb;
import com.selvenor.conf.Constants;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** 综合展示 records: a synced point's record edited with an attachment, the attachment listed and opened, a new flood point added. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

  /** What the server replacement answers to a GET or POST (JSON body) with the logged-in user's token. */
  private static String server(String api, String json) throws Exception {
    // The api path is appended to the trimmed host exactly as given. X-Access-Token carries the
    // token UserInfoDb holds for the application.
    HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.APP_URL_HOST.trim() + api).openConnection();
    c.setRequestProperty("X-Access-Token", UserInfoDb.INSTANCE.getToken(RuntimeEnvironment.getApplication()));
    // Only a non-null body turns the request into a POST with a UTF-8 JSON payload; with null it
    // stays a GET.
    if (json != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
    }
    // For an HTTP error status, getInputStream throws, which fails the calling test.
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  /** The row of the record's field list that shows that title. */
  private static View row(MainActivity main, String title) {
    View v = shown(main, title);
    // A title that is not on screen fails with the title as the message.
    assertNotNull(title, v);
    while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
    return v;
  }

  /**
   * Depth-first search for the first EditText. Any view that is INVISIBLE or GONE is skipped
   * together with its subtree.
   */
  private static EditText edit(View v) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof EditText) return (EditText) v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      EditText e = edit(((ViewGroup) v).getChildAt(i));
      if (e != null) return e;
    }
    return null;
  }

  /** Taps 一点一案's add button and answers the file picker with a new file of that name. */
  private static void attach(MainActivity main, String name) throws Exception {
    row(main, "一点一案").findViewById(R.id.census_check).performClick();
    // The started intent is kept so that the result is delivered for the same request.
    Intent pick = shadowOf(main).getNextStartedActivity();
    File doc = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    // The file content is known, so after download the check near the end of the attachment test
    // can compare it.
    Files.write(doc.toPath(), "码头防汛预案".getBytes(StandardCharsets.UTF_8));
    ArrayList<String> picked = new ArrayList<>(List.of(doc.getPath()));
    // The selection goes back as a list of paths under the extra_result_selection key.
    shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection", picked));
    waitFor(() -> shown(main, name) != null);
  }

  /** After a data sync has stored a pier: taps it on the map and 编辑 on its summary. */
  private static FragmentComprehensivDisplay editSyncedPier() {
    FloodPier pier = new FloodPier();
    pier.setId("pier01"); pier.setName("海港镇渔港码头"); pier.setLongitude(121.52); pier.setLatitude(28.62);
    // Both the longitude and latitude fields and the shape point are set to the same place.
    pier.setShape(DrawableUtils.INSTANCE.toPointString(28.62, 121.52));
    // The pier is inserted through display's setup callback, and the next wait expects it drawn.
    FragmentComprehensivDisplay d = display(() -> DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().insertOrReplace(pier));
    MainActivity main = (MainActivity) d.requireActivity();
    waitFor(() -> !graphics(d, "flood_pier").isEmpty());
    main.findViewById(R.id.regional_tl).performClick();
    // The pier box sits inside the fxtlMt legend entry.
    d.getBind().fxtlMt.findViewById(R.id.gis_box_layout).performClick();
    waitFor(() -> graphics(d, "flood_pier").get(0).isVisible());
    // Zooms in until the map scale is 1:180651 or finer, for at most twelve steps.
    for (int i = 0; i < 12 && d.getMapView().getMapScale() > 180651; i++) main.findViewById(R.id.map_zoom_in).performClick();
    AppTesting.tapMap(d, graphics(d, "flood_pier").get(0));
    waitFor(() -> d.getMapOverviewFragment().isVisible() && shown(main, "海港镇渔港码头") != null);
    d.getMapOverviewFragment().getBind().detailsEdit.performClick();
    // The edit form is ready once its 一点一案 row is shown.
    waitFor(() -> shown(main, "一点一案") != null);
    return d;
  }

  /**
   * NATIVE graphics mode gives Robolectric real bitmap drawing; the photo saved below must be a
   * non-empty jpg.
   */
  @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void recordsPhotoFromTheWatermarkCameraIsListedOnIt() throws Exception {
    FragmentComprehensivDisplay d = editSyncedPier();
    MainActivity main = (MainActivity) d.requireActivity();
    row(main, "图片").findViewById(R.id.census_check).performClick();
    Intent take = shadowOf(main).getNextStartedActivity();
    // The camera activity is built from the captured intent, so it receives the extras the record
    // form sent.
    CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class, take).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    camera.findViewById(cn.cb.watermarkcamera.R.id.iv_record).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Thread.sleep(1100); // the camera ignores a second tap within a second
    camera.findViewById(cn.cb.watermarkcamera.R.id.camera_btn_confirm).performClick();
    // The camera reports the saved photo's path in fileOutPath.
    String photo = shadowOf(camera).getResultIntent().getStringExtra("fileOutPath");
    assertTrue(photo, photo.endsWith(".jpg") && new File(photo).length() > 0);
    // The camera's own result code and intent are forwarded to main, as if the camera had returned
    // to it.
    shadowOf(main).receiveResult(take, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    waitFor(() -> shown(main, new File(photo).getName()) != null);
  }

  @Test public void syncedPointEditedWithAttachmentThenAttachmentDownloads() throws Exception {
    FragmentComprehensivDisplay d = editSyncedPier();
    MainActivity main = (MainActivity) d.requireActivity();
    // The name row's text box is renamed before saving.
    edit(row(main, "名称:")).setText("海港镇渔港新码头");
    attach(main, "码头预案.txt");
    d.getFragmentMapDetails().getBind().problemDetailsSave.performClick();

    // The local row must take the new name.
    waitFor(() -> "海港镇渔港新码头".equals(DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().loadAll().get(0).getName()));
    // A count of one means the save updated the synced pier rather than adding a second row.
    assertEquals(1, DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().count());
    // The server's GeoJSON for flood_pier must carry the new name, and its file list for owner
    // pier01 must carry the attachment.
    assertTrue(server("eginmap/server/datasource/queryGeoJsonAndGeoTypeByDs", "{\"tableName\":\"flood_pier\"}").contains("海港镇渔港新码头"));
    assertTrue(server("sysfile/sysFile/queryFileListByOwnerId?ownerId=pier01", null).contains("码头预案.txt"));

    // 查看: the attachment is listed from the server, downloads and opens
    d.getMapOverviewFragment().getBind().detailsLook.performClick();
    // Waits for the loading dialog to close and for the record to show both the new name and the
    // attachment fetched from the server.
    waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && shown(main, "海港镇渔港新码头") != null && shown(main, "码头预案.txt") != null);
    // Advances the main looper by one second of clock time before the attachment row is tapped.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    shown(main, "");
    AppTesting.tap(main, "码头预案.txt");
    Intent open = shadowOf(main).getNextStartedActivity();
    // Tapping the attachment must start ActivityTheAttachment.
    assertEquals(ActivityTheAttachment.class.getName(), open.getComponent().getClassName());
    ActivityTheAttachment a = Robolectric.buildActivity(ActivityTheAttachment.class, open).setup().get();
    assertEquals("开始下载", a.getBind().fileDown.getText().toString());
    a.getBind().fileDown.performClick();
    // The button text changes from 开始下载 to 打开文件 once the download finishes.
    waitFor(() -> "打开文件".contentEquals(a.getBind().fileDown.getText()));
    // The downloaded copy in APP_SDCARD_CACHE_FILE must hold exactly the text written by attach.
    assertEquals("码头防汛预案", new String(Files.readAllBytes(new File(Constants.APP_SDCARD_CACHE_FILE, "码头预案.txt").toPath()), StandardCharsets.UTF_8));
  }

  @Test public void newFloodPointSavedAtTheMapCentre() throws Exception {
    FragmentComprehensivDisplay d = display();
    MainActivity main = (MainActivity) d.requireActivity();
    // mapBh opens the chooser of point types, where 码头 is picked.
    d.getMapFragment().getMapFragment().getBind().mapBh.performClick();
    waitFor(() -> shown(main, "码头") != null);
    AppTesting.tap(main, "码头");
    waitFor(() -> shown(main, "一点一案") != null);
    edit(row(main, "名称:")).setText("新建避风码头");
    d.getFragmentMapDetails().getBind().problemDetailsSave.performClick();

    // Saving must add exactly one pier.
    waitFor(() -> DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().count() == 1);
    FloodPier saved = DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().loadAll().get(0);
    assertEquals("新建避风码头", saved.getName());
    // The longitude must be within 0.01 of 118.1334.
    assertEquals(118.1334, saved.getLongitude(), 0.01);
    // The server must list the new pier under the id the app gave it.
    assertTrue(server("eginmap/server/datasource/queryGeoJsonAndGeoTypeByDs", "{\"tableName\":\"flood_pier\"}").contains(saved.getId()));
    waitFor(() -> !graphics(d, "flood_pier").isEmpty());
  }
}
