/*
 * Opens the information query screen from the menu and waits for three records. It then taps the
 * hydrology warning and checks the detail pane's visibility, its title and the HTML last loaded
 * into its WebView.
 */
package com.solravex.emergencyworkstation.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 信息查询: the server's warnings with their count; a tapped warning shows its detail. */
@RunWith(RobolectricTestRunner.class)
public class InformationQueryTest {
  @Test public void listsTheWarningsWithTheirCountAndShowsATappedOne() {
    MainActivity main = AppTesting.main();
    AppTesting.tap(main, "信息查询");
    AppTesting.waitFor(() -> AppTesting.shown(main, "共有 3 条数据") != null);
    AppTesting.tap(main, "东港市水文站发布洪水蓝色预警");
    View detail = AppTesting.fragment(main, FragmentInformationQuery.class).requireView();
    assertEquals(View.VISIBLE, detail.findViewById(R.id.home_zcfg_layout).getVisibility());
    assertEquals("东港市水文站发布洪水蓝色预警", ((TextView) detail.findViewById(R.id.msg_title)).getText().toString());
    // Robolectric's WebView shadow keeps the last loadDataWithBaseURL call, so the body can be
    // checked as HTML text without rendering it.
    String html = shadowOf((WebView) detail.findViewById(R.id.msg_content)).getLastLoadDataWithBaseURL().data;
    assertTrue(html, html.contains("<b>东港河城区段</b>"));
  }
}
