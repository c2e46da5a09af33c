/*
 * Checks the overview layers of the comprehensive display: problem markers and their blinking
 * halo, the warning ticker, staff positions, the legend toggle, and the summary panel for tapped
 * points. Points are inserted straight into the local DAO tables by syncSchool. Either the refresh
 * button (withSyncedSchool) or the setup callback passed to display(...) then makes the map show
 * them. The school layer is drawn hidden. Each tap on its legend box flips visibility, so
 * tapSchoolsInLegend followed by a second tap on the same box hides the layer again.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay;

import static com.solravex.emergencyworkstation.AppTesting.display;
import static com.solravex.emergencyworkstation.AppTesting.graphics;
import static com.solravex.emergencyworkstation.AppTesting.shown;
import static com.solravex.emergencyworkstation.AppTesting.tapMap;
import static com.solravex.emergencyworkstation.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.privevio.DaoUtils;
import com.privevio.entity.census.InvestigationSchool;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.home.fragment.FragmentWarningAlarms;
import com.solravex.emergencyworkstation.utils.DrawableUtils;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 综合展示 overview: synced points, problems, ticker, staff, legend, a tapped point's summary. */
@RunWith(RobolectricTestRunner.class)
public class OverviewTest {

  /** The display after the data sync has stored a school and 刷新 has been tapped. */
  private static FragmentComprehensivDisplay withSyncedSchool(FragmentComprehensivDisplay d) {
    // The school is stored before 刷新 is tapped, and the wait ends as soon as any
    // investigation_school graphic exists.
    syncSchool("s1", "东港一中");
    d.requireActivity().findViewById(R.id.map_sx).performClick();
    waitFor(() -> dataGraphic(d, "investigation_school") != null);
    return d;
  }

  /** Stores a school as a data sync does; all stand at one place. */
  private static void syncSchool(String id, String name) {
    InvestigationSchool s = new InvestigationSchool();
    s.setId(id); s.setSchoolName(name); s.setUnitPerson("王校长"); s.setPhoneNumber("13900000009");
    // Every school stored here gets the same point, so two synced schools overlap and a single tap
    // on the map hits both.
    s.setShape(DrawableUtils.INSTANCE.toPointString(28.61, 121.36));
    DaoUtils.getInvestigationSchoolUtils().daoSession.getInvestigationSchoolDao().insertOrReplace(s);
  }

  /** Opens the legend and taps the check box of schools. */
  private static void tapSchoolsInLegend(FragmentComprehensivDisplay d) {
    d.requireActivity().findViewById(R.id.regional_tl).performClick();
    // This box sits inside the xx legend entry; it toggles the school layer.
    d.getBind().xx.findViewById(R.id.gis_box_layout).performClick();
  }

  private static Graphic dataGraphic(FragmentComprehensivDisplay d, String type) {
    List<Graphic> g = graphics(d, type);
    // Returns null while nothing is drawn, so waits can poll without an exception.
    return g.isEmpty() ? null : g.get(0);
  }

  @Test public void openShowsProblemsTickerAndRefreshDrawsSyncedPoints() {
    FragmentComprehensivDisplay d = display();
    // At least two problem markers must be drawn before the data is inspected.
    waitFor(() -> graphics(d, "问题跟踪").size() >= 2);
    List<Graphic> probs = graphics(d, "问题跟踪");
    boolean q001 = false, q003 = false, q002 = false;
    for (Graphic g : probs) {
      String data = String.valueOf(g.getAttributes().get("data"));
      // The |= operators accumulate across all markers, so each flag records whether any marker's
      // data mentions that id.
      q001 |= data.contains("q001"); q003 |= data.contains("q003"); q002 |= data.contains("q002");
    }
    // q001 and q003 must be drawn and q002 must not.
    assertTrue(q001 && q003 && !q002);
    // type≠0: the halo under the marker blinks
    Graphic blink = null;
    // If several markers mention q001, the last one wins.
    for (Graphic g : probs) if (String.valueOf(g.getAttributes().get("data")).contains("q001")) blink = g;
    com.esri.arcgisruntime.geometry.Geometry at = blink.getGeometry();
    Graphic halo = null;
    for (com.esri.arcgisruntime.mapping.view.GraphicsOverlay o : d.getMapView().getGraphicsOverlays())
      for (Graphic g : o.getGraphics()) if (g.getAttributes().isEmpty() && g.getGeometry().getExtent().getCenter().getX() == at.getExtent().getCenter().getX()) halo = g;
    // The halo is copied into a local that is never reassigned, so the lambda below can read it.
    Graphic h = halo;
    boolean was = h.isVisible();
    // The wait passes on any flip of visibility, whichever state it started in.
    waitFor(() -> h.isVisible() != was);
    assertNotNull(shown(d.requireActivity(), "东港市气象台发布暴雨橙色预警信号"));
    assertNull(dataGraphic(d, "investigation_school"));
    // Before refresh no school is drawn. After refresh, the synced one carries its school name as
    // its name attribute.
    assertEquals("东港一中", dataGraphic(withSyncedSchool(d), "investigation_school").getAttributes().get("name"));
  }

  @Test public void staffPositionsAppear() {
    FragmentComprehensivDisplay d = display();
    // Exactly three staff positions are expected.
    waitFor(() -> graphics(d, "user_info_click").size() == 3);
    StringBuilder names = new StringBuilder();
    for (Graphic g : graphics(d, "user_info_click")) names.append(g.getAttributes().get("name")).append(',');
    // The joined names are the failure message, so a failure shows what was drawn. 张伟 and 李娜 must
    // appear and 管理员 must not.
    assertTrue(names.toString(), names.toString().contains("张伟") && names.toString().contains("李娜"));
    assertFalse(names.toString(), names.toString().contains("管理员"));
  }

  @Test public void legendShowsAndHidesAKind() {
    FragmentComprehensivDisplay d = withSyncedSchool(display());
    // Schools are drawn hidden until they are enabled in the legend.
    assertFalse(dataGraphic(d, "investigation_school").isVisible());
    tapSchoolsInLegend(d);
    waitFor(() -> dataGraphic(d, "investigation_school").isVisible());
    // The second tap on the same box hides the layer again.
    d.getBind().xx.findViewById(R.id.gis_box_layout).performClick();
    waitFor(() -> !dataGraphic(d, "investigation_school").isVisible());
  }

  @Test public void tickerTapOpensWarning() {
    FragmentComprehensivDisplay d = display();
    MainActivity main = (MainActivity) d.requireActivity();
    waitFor(() -> shown(main, "东港市气象台发布暴雨橙色预警信号") != null);
    AppTesting.tap(main, "东港市气象台发布暴雨橙色预警信号");
    waitFor(() -> AppTesting.fragment(main, FragmentWarningAlarms.class).isVisible());
    // Tapping the ticker shows the warning fragment and hides the comprehensive display.
    assertFalse(AppTesting.find(main.getSupportFragmentManager(), FragmentComprehensivDisplay.class).isVisible());
  }

  @Test public void tappedPointsShowTheirSummariesOneByOneAndDial() {
    // Both schools are stored through the setup callback, and the next wait expects both drawn
    // without any tap on 刷新.
    FragmentComprehensivDisplay d = display(() -> { syncSchool("s1", "东港一中"); syncSchool("s2", "东港二中"); });
    MainActivity main = (MainActivity) d.requireActivity();
    waitFor(() -> graphics(d, "investigation_school").size() == 2);
    tapSchoolsInLegend(d);
    waitFor(() -> dataGraphic(d, "investigation_school").isVisible());
    tapMap(d, dataGraphic(d, "investigation_school"));
    // Because both schools share one point, one tap yields a two-item summary whose counter reads
    // "1 / 2".
    waitFor(() -> d.getMapOverviewFragment().isVisible() && "1 / 2".contentEquals(d.getBind().rightAllSize.getText()));
    // The test does not fix which school is listed first, so it reads that from the screen and
    // takes the other one as second.
    String first = shown(main, "东港一中") != null ? "东港一中" : "东港二中", second = first.equals("东港一中") ? "东港二中" : "东港一中";
    // Both schools have the same unit person, so this check holds whichever is first.
    assertNotNull(shown(main, "王校长"));
    d.getBind().rightNext.performClick();
    waitFor(() -> shown(main, second) != null && "2 / 2".contentEquals(d.getBind().rightAllSize.getText()));
    // CALL_PHONE is granted before the number is tapped; the next started activity must then carry
    // a tel: URI with that number.
    shadowOf(main).grantPermissions(android.Manifest.permission.CALL_PHONE);
    AppTesting.tap(main, "13900000009");
    Intent dial = shadowOf(main).getNextStartedActivity();
    assertEquals("tel:13900000009", dial.getData().toString());
  }
}
