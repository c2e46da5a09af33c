/*
 * Drives the comprehensive display's monitoring tabs under Robolectric and checks what each tab
 * draws on the map and in the station charts. Every test starts from opened(), which waits until
 * the default water layer shows two water_z points. A test then clicks a tab button and polls a
 * per-type histogram built by classes(). Where a station is involved, it finds the graphic with
 * named(), taps it, and reads entry counts from the chart's first data set through entries().
 * Dates are changed with pick(), which drives whichever DatePickerDialog is latest, so the date
 * field must be clicked before the first pick.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay;

import static com.solravex.emergencyworkstation.AppTesting.display;
import static com.solravex.emergencyworkstation.AppTesting.graphics;
import static com.solravex.emergencyworkstation.AppTesting.shown;
import static com.solravex.emergencyworkstation.AppTesting.tapMap;
import static com.solravex.emergencyworkstation.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.github.mikephil.charting.charts.Chart;
import com.google.gson.Gson;
import com.privevio.entity.FloodPreRainPointData;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 综合展示 monitoring: the rain, water, wind, water-level and typhoon tabs and the charts behind a station. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringTest {

  /** childKey → count of the shown graphics of that type. */
  private static String classes(FragmentComprehensivDisplay d, String type) {
    // A TreeMap keeps the keys sorted, so the string does not depend on draw order: two water_z
    // points and one water_x give "{water_x=1, water_z=2}". Only visible graphics count, so a
    // layer whose points are all hidden gives "{}".
    TreeMap<String, Integer> m = new TreeMap<>();
    // String.valueOf turns a missing childKey into the key "null" instead of throwing.
    for (Graphic g : graphics(d, type)) if (g.isVisible()) m.merge(String.valueOf(g.getAttributes().get("childKey")), 1, Integer::sum);
    return m.toString();
  }

  /**
   * Returns the first graphic of that type whose name attribute equals the name, or null. Calling
   * equals on the name argument means graphics without a name are skipped without throwing.
   */
  private static Graphic named(FragmentComprehensivDisplay d, String type, String name) {
    for (Graphic g : graphics(d, type)) if (name.equals(g.getAttributes().get("name"))) return g;
    return null;
  }

  /**
   * Counts only the first data set. A chart with no data yet counts 0, so waitFor conditions on it
   * keep polling instead of throwing.
   */
  private static int entries(Chart<?> chart) {
    return chart.getData() == null ? 0 : chart.getData().getDataSetByIndex(0).getEntryCount();
  }

  /** The display once it has drawn its default 水情 points. */
  private static FragmentComprehensivDisplay opened() {
    FragmentComprehensivDisplay d = display();
    // Every test begins from this state, so each tab check compares against a known water layer
    // rather than one half drawn while loading.
    waitFor(() -> classes(d, "key_water").equals("{water_z=2}"));
    return d;
  }

  /** Picks the day that many days from today in the date picker that is open. */
  private static void pick(int days) {
    // The cast assumes the date field has just opened a picker; any other dialog on top would fail
    // with a ClassCastException.
    DatePickerDialog dlg = (DatePickerDialog) ShadowDialog.getLatestDialog();
    Calendar c = Calendar.getInstance();
    // A negative count goes back: pick(-1) on the 1st of a month selects the last day of the
    // previous month, because Calendar rolls the month and year over.
    c.add(Calendar.DAY_OF_MONTH, days);
    dlg.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling the main looper runs the work posted by the OK click before the next pick reads the
    // latest dialog.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test public void waterTabDrawsStationsInTheirClasses() {
    FragmentComprehensivDisplay d = opened();
    d.getBind().homeYqxx.performClick();
    // Switching to the rain tab must hide every water point.
    waitFor(() -> classes(d, "key_water").equals("{}"));
    d.getBind().homeSqxx.performClick();
    waitFor(() -> classes(d, "key_water").equals("{water_z=2}"));
  }

  @Test public void rainTabDrawsRainClassesAndAStationsChartFollowsTheDateRange() {
    FragmentComprehensivDisplay d = opened();
    d.getBind().homeYqxx.performClick();
    waitFor(() -> classes(d, "key_rain").equals("{rain_by=1, rain_xy=2}"));
    for (Graphic g : graphics(d, "key_rain")) { // the marker's text is its rainValue
      // The data attribute holds the point as JSON, which Gson parses back; each marker needs a
      // positive 24-hour total equal to its rainValue.
      FloodPreRainPointData p = new Gson().fromJson(String.valueOf(g.getAttributes().get("data")), FloodPreRainPointData.class);
      assertTrue(p.getPre24h() > 0 && p.getRainValue() == p.getPre24h());
    }
    tapMap(d, named(d, "key_rain", "海港镇雨量站"));
    waitFor(() -> "海港镇雨量站".contentEquals(d.getBind().rightFrameTitle.getText()));
    Chart<?> line = d.getFragmentRainStatistical().getBind().rainDetails;
    // The default range gives this station's chart 7 entries.
    waitFor(() -> entries(line) == 7);
    d.getFragmentRainStatistical().getBind().rainTime.performClick();
    // The first pick sets yesterday and the second sets today, each on the dialog that is latest
    // at that moment; that range must yield 15 entries.
    pick(-1);
    pick(0);
    waitFor(() -> entries(line) == 15);
  }

  @Test public void waterStationChartFollowsTheDateRange() {
    FragmentComprehensivDisplay d = opened();
    tapMap(d, named(d, "key_water", "东港河大桥"));
    waitFor(() -> "东港河大桥".contentEquals(d.getBind().rightFrameTitle.getText()));
    Chart<?> line = d.getFragmentWaterStatistical().getBind().rainDetails;
    // The default day gives 8 entries.
    waitFor(() -> entries(line) == 8);
    // The first value is recorded so that a reload can be told apart from an unchanged chart.
    float today = line.getData().getDataSetByIndex(0).getEntryForIndex(0).getY();
    d.getFragmentWaterStatistical().getBind().waterTime.performClick();
    // Both picks set yesterday.
    pick(-1);
    pick(-1);
    // The count stays at 8, but the first value must differ from today's, which proves the data
    // was fetched again for the new day.
    waitFor(() -> entries(line) == 8 && line.getData().getDataSetByIndex(0).getEntryForIndex(0).getY() != today);
  }

  @Test public void windTabDrawsWindClasses() {
    FragmentComprehensivDisplay d = opened();
    d.getBind().homeFqxx.performClick();
    waitFor(() -> classes(d, "fqxx").equals("{0_6=2, 8-9=1}"));
  }

  @Test public void waterLevelTabAndStationChart() {
    FragmentComprehensivDisplay d = opened();
    d.getBind().homeSwxx.performClick();
    // The water-level tab draws one swxx_lx and one swxx_zx station.
    waitFor(() -> classes(d, "key_water_data").equals("{swxx_lx=1, swxx_zx=1}"));
    tapMap(d, named(d, "key_water_data", "东港河城区站"));
    waitFor(() -> "东港河城区站".contentEquals(d.getBind().rightFrameTitle.getText()));
    Chart<?> line = d.getFragmentWaterData().getBind().waterDataDetails;
    Chart<?> bar = d.getFragmentWaterData().getBind().waterDataBarchartDetails;
    // The line chart and the bar chart must both reach 8 entries.
    waitFor(() -> entries(line) == 8 && entries(bar) == 8);
    float today = line.getData().getDataSetByIndex(0).getEntryForIndex(0).getY();
    d.getFragmentWaterData().getBind().waterDataTime.performClick();
    // A single pick moves the day back by one.
    pick(-1);
    waitFor(() -> entries(line) == 8 && line.getData().getDataSetByIndex(0).getEntryForIndex(0).getY() != today);
    // Yesterday's first reading must be 3.6, within 0.001.
    assertEquals(3.6f, line.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
  }

  @Test public void typhoonPathHasItsPointsInOrder() {
    FragmentComprehensivDisplay d = opened();
    d.getBind().homeTflj.performClick();
    // The typhoon list row is polled by its name text until it appears.
    waitFor(() -> shown(d.requireActivity(), "海鸥") != null);
    View row = shown(d.requireActivity(), "海鸥");
    while (row.findViewById(R.id.typhoon_ck) == null) row = (View) row.getParent();
    row.findViewById(R.id.typhoon_ck).performClick();
    // Checking the box must draw 8 path points.
    waitFor(() -> graphics(d, "key_typhoon_path").size() == 8);
    List<String> times = new ArrayList<>();
    for (Graphic g : graphics(d, "key_typhoon_path")) {
      String data = String.valueOf(g.getAttributes().get("data"));
      // The regex pulls the dateTime value out of the JSON text. If there is no match, replaceAll
      // returns the whole string.
      times.add(data.replaceAll(".*\"dateTime\":\"([^\"]*)\".*", "$1"));
    }
    List<String> sorted = new ArrayList<>(times);
    java.util.Collections.sort(sorted);
    // The graphics must already be in ascending string order of dateTime.
    assertEquals(sorted, times);
    // Index 0 holds the smallest dateTime string, by the assertion above.
    Graphic last = graphics(d, "key_typhoon_path").get(0);
    tapMap(d, last);
    waitFor(() -> shown(d.requireActivity(), "海鸥( HAIOU )") != null);
    // The popup for a path point shows the typhoon's name with its romanised form and its
    // intensity class.
    assertNotNull(shown(d.requireActivity(), "强台风"));
  }
}
