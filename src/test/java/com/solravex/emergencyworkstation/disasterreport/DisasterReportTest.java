/*
 * Opens the disaster-report screen from the menu, waits for its list to report three records, then
 * taps one warning and checks the detail pane of FragmentDisasterReport.
 */
package com.solravex.emergencyworkstation.disasterreport;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 灾情上报 opens from the menu, fed with the warning list; a tapped warning shows its title. */
@RunWith(RobolectricTestRunner.class)
public class DisasterReportTest {
  @Test public void opensFromTheMenuWithTheWarnings() {
    MainActivity main = AppTesting.main();
    AppTesting.tap(main, "灾情上报");
    // The warning rows exist only once the list has loaded, so the tap waits for the count label
    // first.
    AppTesting.waitFor(() -> AppTesting.shown(main, "共有 3 条数据") != null);
    AppTesting.tap(main, "台风“海鸥”大风黄色预警");
    View detail = AppTesting.fragment(main, FragmentDisasterReport.class).requireView();
    assertEquals(View.VISIBLE, detail.findViewById(R.id.home_zcfg_layout).getVisibility());
    assertEquals("台风“海鸥”大风黄色预警", ((TextView) detail.findViewById(R.id.msg_title)).getText().toString());
  }
}
