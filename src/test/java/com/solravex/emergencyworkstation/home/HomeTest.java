/*
 * Exercises the home fragment in two flows. The first reads the pie chart through chart() and
 * switches the store house with the popup picker. The second opens a warning's detail fragment,
 * inspects the HTML its WebView was last given, and returns with the finish button. Both flows
 * wait for the home data first, because the warnings and the chart fill in only after the screen
 * is shown.
 */
package com.solravex.emergencyworkstation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.home.fragment.FragmentHome;
import com.solravex.emergencyworkstation.home.fragment.FragmentWarningAlarms;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen: the server's warnings and the material chart of the picked store house; a warning's detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  private static final String WARNING = "东港市气象台发布暴雨橙色预警信号";

  @Test public void homeListsTheWarningsAndChartsThePickedStoreHouse() {
    MainActivity main = AppTesting.main();
    AppTesting.waitFor(() -> AppTesting.shown(main, WARNING) != null && AppTesting.shown(main, "城东街道") != null);
    assertNotNull(AppTesting.shown(main, "东港市水文站发布洪水蓝色预警"));
    // The title marked as a draft must stay out of the list, while the other warnings are shown.
    assertNull(AppTesting.shown(main, "地质灾害气象风险预警（草稿）"));
    View home = AppTesting.fragment(main, FragmentHome.class).requireView();
    // The chart fills in later than the list, so the test waits for all five slices before
    // comparing labels and values.
    AppTesting.waitFor(() -> chart(home).size() == 5);
    assertEquals("[编织袋=3000, 救生衣=200, 抽水泵=6, 冲锋舟=2, 应急照明灯=40]", chart(home).toString());

    AppTesting.tap(main, "城东街道");
    PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(picker.isShowing());
    RecyclerView houses = picker.getContentView().findViewById(R.id.recycler);
    // RecyclerView creates row views only during layout, and the popup content is not laid out
    // here. The test therefore lays it out itself at 800 wide and at most 1600 tall; without this,
    // getChildAt(1) would be null.
    houses.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
    houses.layout(0, 0, 800, 1600);
    // Row 1 is the second store house. The chart switches to its numbers and its name replaces
    // 城东街道 on the label.
    houses.getChildAt(1).performClick();
    AppTesting.waitFor(() -> chart(home).toString().equals("[编织袋=2000, 救生衣=150, 抽水泵=4, 冲锋舟=1, 应急照明灯=30]"));
    assertNotNull(AppTesting.shown(main, "城西街道"));
  }

  @Test public void aTappedWarningShowsItsTitleAndCleanedBodyAndBackReturnsHome() {
    MainActivity main = AppTesting.main();
    AppTesting.waitFor(() -> AppTesting.shown(main, WARNING) != null);
    AppTesting.tap(main, WARNING);
    AppTesting.waitFor(() -> AppTesting.shown(main, "预警告警") != null);
    assertNotNull(AppTesting.shown(main, WARNING));
    View alarms = AppTesting.fragment(main, FragmentWarningAlarms.class).requireView();
    String html = shadowOf((WebView) alarms.findViewById(R.id.warning_content)).getLastLoadDataWithBaseURL().data;
    // The loaded HTML must begin with the border-collapse style block and still keep the bold
    // heading from the body.
    assertTrue(html, html.startsWith("<style>table{border-collapse:collapse}</style>") && html.contains("<b>暴雨橙色预警</b>"));
    alarms.findViewById(R.id.home_zx_finish).performClick();
    AppTesting.waitFor(() -> AppTesting.shown(main, "城东街道") != null);
    assertNotNull(AppTesting.shown(main, WARNING));
  }

  /**
   * Reads the first data set as label=value strings, casting each float to int, so an entry 编织袋 of
   * 3000.0 becomes 编织袋=3000. It returns an empty list while the chart has no data, so the waits
   * keep polling.
   */
  private static List<String> chart(View home) {
    List<String> slices = new ArrayList<>();
    PieChart chart = home.findViewById(R.id.home_wztj_chart);
    if (chart.getData() == null) return slices;
    for (int i = 0; i < chart.getData().getDataSetByIndex(0).getEntryCount(); i++) {
      PieEntry e = (PieEntry) chart.getData().getDataSetByIndex(0).getEntryForIndex(i);
      slices.add(e.getLabel() + "=" + (int) e.getValue());
    }
    return slices;
  }
}
