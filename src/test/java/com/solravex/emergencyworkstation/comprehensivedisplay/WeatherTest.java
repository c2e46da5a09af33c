/*
 * Drives the 气象 menu of the comprehensive display. menu() opens its popup, lays the content out at
 * 800 by 2400 so the RecyclerView creates its rows, and clicks a row by position. The tests cover
 * the four image entries, the tide forecast for today and for a picked date, and the bathing-beach
 * layer with a tapped beach's forecast.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.databinding.FragmentTheTidesBinding;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 综合展示 气象 menu: the image lists, the tide forecast by date and the bathing beaches with their forecast. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
  /** Opens the 气象 menu and taps the entry at that place (水位信息, 卫星云图, 气象雷达, 等值面, 等值线, 潮汐预报, 浴场预报). */
  private static void menu(FragmentComprehensivDisplay d, int entry) {
    // The menu is used only once the display has its data overlay.
    AppTesting.waitFor(() -> d.getDataOverlay() != null);
    d.getBind().homeQxxx.performClick();
    View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    // Measuring and laying out the popup content by hand gives the RecyclerView a size, so
    // getChildAt(entry) returns the row at that position.
    pop.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
    pop.layout(0, 0, 800, 2400);
    ((RecyclerView) pop.findViewById(R.id.recycler)).getChildAt(entry).performClick();
  }

  @Test public void imageEntriesShowTheirImagesOneAfterAnother() {
    FragmentComprehensivDisplay d = AppTesting.display();
    for (int entry = 1; entry <= 4; entry++) {
      // Clearing the image first makes the wait below see the new entry's image, not the one the
      // previous entry left.
      d.getBind().photoView.setImageDrawable(null);
      menu(d, entry);
      AppTesting.waitFor(() -> d.getBind().imageLayerLayout.getVisibility() == View.VISIBLE && d.getBind().photoView.getDrawable() != null);
      // The image layer is closed before the next entry is opened.
      d.getBind().imageLayerClose.performClick();
    }
  }

  @Test public void tideForecastShowsTheChosenDateAndItsMarker() {
    FragmentComprehensivDisplay d = AppTesting.display();
    menu(d, 5);
    FragmentTheTidesBinding t = d.getFragmentTheTides().getBind();
    String today = LocalDate.now().toString();
    // LocalDate.toString gives yyyy-MM-dd, so the first date must read as today and the second as
    // tomorrow.
    AppTesting.waitFor(() -> today.equals(t.tidesRq1.getText().toString()));
    assertEquals(LocalDate.now().plusDays(1).toString(), t.tidesRq2.getText().toString());
    assertEquals("东港", t.tidesName.getText().toString());
    // The first graphic on the checked overlay must be the tide station marker.
    assertEquals("tides", d.mCheckedOverlay.getGraphics().get(0).getAttributes().get("type"));
    // Today's first high-tide value is kept to check that a new date changes it.
    String high = t.tidesRq1DygcCs.getText().toString();

    t.dateLayout.performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePickerDialog months are zero-based, so 0 selects January and the first date reads
    // 2026-01-15.
    picker.updateDate(2026, 0, 15);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppTesting.waitFor(() -> "2026-01-15".equals(t.tidesRq1.getText().toString()));
    assertEquals("2026-01-16", t.tidesRq2.getText().toString());
    // The new date must bring a different high-tide value.
    assertNotEquals(high, t.tidesRq1DygcCs.getText().toString());
  }

  @Test public void bathingBeachesAppearAndATappedOneShowsItsForecast() {
    FragmentComprehensivDisplay d = AppTesting.display();
    MainActivity main = (MainActivity) d.requireActivity();
    menu(d, 6);
    // Two beaches are expected; the second one is tapped.
    AppTesting.waitFor(() -> d.bathPlaceOverlay.getGraphics().size() == 2);
    Graphic beach = d.bathPlaceOverlay.getGraphics().get(1);
    AppTesting.tapMap(d, beach);
    AppTesting.waitFor(() -> AppTesting.shown(main, "浪高，不宜下水") != null);
    // The tapped beach's forecast must show its advice text and the value 1.4.
    assertNotNull(AppTesting.shown(main, "1.4"));
  }
}
