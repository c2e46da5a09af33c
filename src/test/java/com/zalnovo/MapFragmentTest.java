/*
 * Tests MapFragment hosted in a bare FragmentActivity. Before each test it saves two basemap
 * layers and a GPS last-known fix, grants fine location, registers Events on the default EventBus
 * and idles the main looper. Tests press buttons through click() or touch the MapView through
 * tap(); both idle the looper so posted work runs. They then check the map's scale, centre,
 * basemap and overlays, the saved layer choice, and the BaseEvents that Events collected by type.
 * loaded counts calls of the callback given to newInstance.
 */
package com.zalnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.selvenor.BaseLibraryApplication;
import com.selvenor.UserInfoDb;
import com.selvenor.eventbus.BaseEvent;
import com.selvenor.utils.GsonUtils;
import com.zalnovo.bean.CheckedMapData;
import com.zalnovo.bean.LayerBean;
import com.zalnovo.databinding.ArcgisBaseBinding;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The map screen as FragmentAppMap hosts it: basemap, layer switch, locate, zoom, sketch, measure, identify, menu. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
  /**
   * The fix's coordinates, also used to place the graphic tapped in the identify test.
   */
  private static final double LNG = 118.1334;
  private static final double LAT = 24.4956;

  public static class Events {
    final List<BaseEvent> got = new ArrayList<>();

    @Subscribe public void on(BaseEvent event) { got.add(event); }

    /**
     * Scans the whole list so the latest event of the type wins; gives null when none was posted.
     */
    BaseEvent last(int type) {
      BaseEvent found = null;
      for (BaseEvent e : got) if (e.getEventType() == type) found = e;
      return found;
    }
  }

  private final Application app = RuntimeEnvironment.getApplication();
  private final Events events = new Events();
  private MapFragment map;
  /**
   * Incremented by the callback passed to newInstance; after setup it is 1.
   */
  private int loaded;

  @Before public void showMap() {
    // the layers the login saves
    LayerBean yx = new LayerBean();
    yx.setLayerName("天地图影像");
    LayerBean sl = new LayerBean();
    sl.setLayerName("天地图矢量");
    UserInfoDb.INSTANCE.saveLyaers(app, GsonUtils.toJsonString(Arrays.asList(yx, sl)));
    // Permission and last-known fix let a location lookup find LNG/LAT without a live provider.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLongitude(LNG);
    fix.setLatitude(LAT);
    fix.setTime(System.currentTimeMillis());
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    // Registered before the fragment is added so events posted during setup are caught; @After
    // unregisters it because the default bus outlives the test.
    EventBus.getDefault().register(events);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    map = MapFragment.Companion.newInstance(true, true, true, false, () -> loaded++);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, map).commitNow();
    idle(100);
  }

  @After public void unregister() {
    EventBus.getDefault().unregister(events);
  }

  private ArcgisBaseBinding bind() { return map.getBind(); }

  /**
   * idleFor advances the paused main looper's clock, running tasks posted up to ms later.
   */
  private static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

  private void click(View v) {
    v.performClick();
    idle(10);
  }

  /**
   * Down and up at one point 50 ms apart make a single tap; the 400 ms idle lets delayed tap
   * handling run.
   */
  private void tap(float x, float y) {
    MapView mv = bind().arcgisMap;
    long t = SystemClock.uptimeMillis();
    mv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    mv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    idle(400);
  }

  @Test public void locatingAgainRecentresWithoutLoadingTheScreenAgain() {
    assertEquals(1, loaded);
    // Moving the centre away first means the locate button must actually recentre.
    bind().arcgisMap.setViewpointCenterAsync(new Point(0, 0, SpatialReferences.getWgs84()));
    click(bind().mapLocation);
    assertEquals(1, loaded);
    // The fragment's point must land at the horizontal centre within one pixel, while loaded stays
    // 1.
    android.graphics.Point s = bind().arcgisMap.locationToScreen(map.getPoint());
    assertEquals(bind().arcgisMap.getWidth() / 2, s.x, 1);
  }

  @Test public void choosingAnotherBasemapRebuildsTheMapAndSavesTheChoice() {
    click(bind().mapLayer);
    RecyclerView list = bind().baseLayerRecycler;
    assertEquals(View.VISIBLE, list.getVisibility());
    // Width 1000 and at most 300 high, so the adapter's view holders exist and position 1 can be
    // clicked.
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1000, list.getMeasuredHeight());
    // Position 1 is the second saved layer, 天地图矢量, which makes 1 the checked map type.
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    idle(10);
    assertEquals(1, BaseLibraryApplication.Companion.getCheckMapType());
    assertTrue(UserInfoDb.INSTANCE.getCheckedLayer(app).contains("天地图矢量"));
    assertEquals(2, bind().arcgisMap.getMap().getBasemap().getBaseLayers().size());
  }

  @Test public void zoomButtonsHalveAndDoubleTheScaleAndReportIt() {
    MapView mv = bind().arcgisMap;
    double before = mv.getMapScale();
    // Zooming in halves the scale, 100000 becoming 50000, and an event of type 9 carries the new
    // scale as a Double.
    click(bind().mapZoomIn);
    assertEquals(before / 2, mv.getMapScale(), 1e-6);
    assertEquals(before / 2, (Double) events.last(9).getObject(), 1e-6);
    click(bind().mapZoomOut);
    assertEquals(before, mv.getMapScale(), 1e-6);
    assertEquals(before, (Double) events.last(9).getObject(), 1e-6);
  }

  @Test public void aSketchedPolygonWithUndoAndRedoCompletesOntoTheEditOverlay() {
    click(bind().mapPolygon);
    // The edit layout stays hidden while sketching and shows only after the sketch is completed.
    assertEquals(View.GONE, bind().mapEditLayout.getVisibility());
    // Three taps give three vertices.
    tap(100, 100);
    tap(200, 100);
    tap(150, 200);
    click(bind().addSpotUndo);
    // Undo removes the third vertex, and two vertices do not make a valid polygon.
    assertFalse(map.mSketchEditor.isSketchValid());
    click(bind().appSpotRedo);
    click(bind().addSpotStop);
    // Stopping asks for confirmation; clicking sure commits the sketch onto the edit overlay.
    ShadowDialog.getLatestDialog().findViewById(com.selvenor.R.id.sure).performClick();
    List<Graphic> drawn = map.getEditGraphic().getGraphics();
    assertEquals(1, drawn.size());
    assertEquals(3, ((Polygon) drawn.get(0).getGeometry()).getPoints().size());
    assertEquals(View.VISIBLE, bind().mapEditLayout.getVisibility());
  }

  @Test public void measuringTwoPointsShowsTheDistanceBetweenThem() {
    // The scale is fixed first so the distance between the two taps is known from the map.
    bind().arcgisMap.setViewpointScaleAsync(50000);
    click(bind().mapGjx);
    click(bind().mapCl);
    ViewGroup tool = bind().measureTool;
    assertEquals(View.VISIBLE, tool.getVisibility());
    for (int i = 0; i < tool.getChildCount(); i++) {
      View child = tool.getChildAt(i);
      // Clicks the tool's child whose text is 测距 to enter distance mode.
      if ("测距".contentEquals(((TextView) child).getText())) click(child);
    }
    tap(50, 200);
    tap(350, 200);
    MapView mv = bind().arcgisMap;
    Point a = mv.screenToLocation(new android.graphics.Point(50, 200));
    // a and b are the map points under the taps; with 6371.0088 km as the earth's radius, a 0.01°
    // longitude gap at this latitude (cos ≈ 0.91) gives about 1.012 km.
    Point b = mv.screenToLocation(new android.graphics.Point(350, 200));
    // along a parallel: the arc of the longitude difference at that latitude
    double km = 6371.0088 * Math.cos(Math.toRadians(a.getY())) * Math.toRadians(b.getX() - a.getX());
    // The last child of the tool shows the result; substring drops the 3-character prefix and
    // 2-character suffix, and the number must match within 0.001 km, one metre.
    String text = ((TextView) tool.getChildAt(tool.getChildCount() - 1)).getText().toString();
    assertTrue(text, text.startsWith("长度：") && text.endsWith("千米"));
    double shown = Double.parseDouble(text.substring(3, text.length() - 2));
    assertEquals(km, shown, 0.001);
  }

  @Test public void tappingAGraphicReportsItsDataAndTappingBesideItNothing() {
    GraphicsOverlay overlay = map.getGraphicOverlay();
    // Placed 0.01° east of the fix so it falls inside the map view.
    Point p = new Point(LNG + 0.01, LAT, SpatialReferences.getWgs84());
    Map<String, Object> attrs = new HashMap<>();
    attrs.put("type", "water");
    attrs.put("data", "{\"name\":\"水位站\"}");
    attrs.put("id", "7");
    Graphic graphic = new Graphic(p, attrs, new SimpleMarkerSymbol(SimpleMarkerSymbol.Style.CIRCLE, 0xFFFF0000, 10f));
    overlay.getGraphics().add(graphic);
    android.graphics.Point s = bind().arcgisMap.locationToScreen(p);
    // 60 px to the right misses the marker, so no event of type 10 is posted.
    tap(s.x + 60, s.y);
    assertEquals(null, events.last(10));
    tap(s.x, s.y);
    // A hit posts a type 10 event with a list of CheckedMapData built from the graphic's
    // attributes and holding the same Graphic instance.
    List<?> checked = (List<?>) events.last(10).getObject();
    assertEquals(1, checked.size());
    CheckedMapData data = (CheckedMapData) checked.get(0);
    assertEquals("water", data.getType());
    assertEquals("7", data.getId());
    assertSame(graphic, data.getGraphic());
  }

  @Test public void sideMenuButtonsPostTheirEvents() {
    // mapWtlb posts type 4, mapApplayer type 6 and mapZzzht type 5; Events is fresh for each test,
    // so only this test's events count.
    click(bind().mapWtlb);
    assertNotNull(events.last(4));
    click(bind().mapApplayer);
    assertNotNull(events.last(6));
    click(bind().mapZzzht);
    assertNotNull(events.last(5));
  }
}
