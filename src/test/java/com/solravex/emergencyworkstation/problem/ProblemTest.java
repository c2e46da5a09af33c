/*
 * Tests the problem list that the map's mapWtlb button opens in the display from
 * AppTesting.display(), waiting through AppTesting.waitFor because rows, counters and attachments
 * arrive asynchronously. The first test reads the total and pending counters and opens a problem's
 * details. It then adds a problem in the same details fragment, choosing its type and state from
 * popups and a picture through an activity result, and saves it. Both counters must then rise by
 * one, and the new row must stay out of the list that problemYcl shows. The second test checks
 * that the attachment list empties when the next problem opened has no files.
 */
package com.solravex.emergencyworkstation.problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 问题列表 from the map's side menu: statistics, the filtered list, a problem's details, a new problem with a picture. */
@RunWith(RobolectricTestRunner.class)
public class ProblemTest {
  @Test public void showsFiltersAndAddsAProblem() throws Exception {
    FragmentComprehensivDisplay display = AppTesting.display();
    MainActivity main = (MainActivity) display.requireActivity();
    display.getMapFragment().getMapFragment().getBind().mapWtlb.performClick();
    FragmentProblem problem = display.getFragmentProblem();
    // A non-empty total is part of the wait because count() reads an empty counter as -1, which
    // would spoil the baseline taken just below.
    AppTesting.waitFor(() -> problem.isVisible() && AppTesting.shown(main, "东海路下穿通道积水") != null
        && problem.getBind().problemTotal.getText().length() > 0);
    // Under the list's first filter this row is hidden; it appears only after problemYcl is
    // clicked near the end.
    assertNull(AppTesting.shown(main, "西江闸门启闭异常"));
    // Baselines taken before the save, so the later checks are relative: with 5 total and 2
    // pending, the save must give 6 and 3.
    int total = count(problem.getBind().problemTotal), pending = count(problem.getBind().problemUndisposal);
    openDetails(main, "东海路下穿通道积水");
    FragmentProblemDetails details = display.getFragmentProblemDetails();
    assertEquals("东海路下穿通道积水", details.getBind().problemDetailsTitle.getText().toString());

    // problemAdd reuses the same details fragment held in details, so the title, type, state and
    // attachment views below belong to the new problem's form.
    problem.getBind().problemAdd.performClick();
    details.getBind().problemDetailsTitle.setText("新建路口积水");
    details.getBind().problemDetailsType.performClick();
    pick(1);
    details.getBind().problemDetailsState.performClick();
    pick(0);
    // The first attachment row's attach_check starts a picker activity; getNextStartedActivity
    // takes that intent so receiveResult can answer exactly it.
    details.getBind().problemDetailsRecy.findViewById(R.id.attach_check).performClick();
    Intent picker = shadowOf(main).getNextStartedActivity();
    // An 8×8 PNG written to the cache dir gives the returned Uri a real, decodable image file.
    File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "problem.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    // The picked file counts as added once the adapter holds an entry whose getLocation_add() is
    // 1.
    AppTesting.waitFor(() -> details.getBind().problemDetailsRecy.getAdapter().getData().stream().anyMatch(f -> f.getLocation_add() == 1));
    details.getBind().problemDetailsSave.performClick();
    // The save is asynchronous, so this waits for the total to reach exactly one more than the
    // baseline.
    AppTesting.waitFor(() -> count(problem.getBind().problemTotal) == total + 1);
    assertEquals(pending + 1, count(problem.getBind().problemUndisposal));
    AppTesting.waitFor(() -> AppTesting.shown(main, "新建路口积水") != null);
    // Only rows attached to the RecyclerView are checked, so the loop covers the visible part of
    // the problemYcl list.
    problem.getBind().problemYcl.performClick();
    AppTesting.waitFor(() -> AppTesting.shown(main, "西江闸门启闭异常") != null);
    RecyclerView rows = problem.getBind().problemRecycler;
    for (int i = 0; i < rows.getChildCount(); i++) {
      assertFalse("新建路口积水".contentEquals(((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.problem_title)).getText()));
    }
  }

  @Test public void openingAProblemWithoutFilesClearsTheLastOnesPictures() {
    FragmentComprehensivDisplay display = AppTesting.display();
    MainActivity main = (MainActivity) display.requireActivity();
    display.getMapFragment().getMapFragment().getBind().mapWtlb.performClick();
    FragmentProblem problem = display.getFragmentProblem();
    AppTesting.waitFor(() -> problem.isVisible() && AppTesting.shown(main, "海港镇海堤出现渗水") != null);
    openDetails(main, "东海路下穿通道积水");
    FragmentProblemDetails details = display.getFragmentProblemDetails();
    // The first problem has attachments, so this list is non-empty before the next problem is
    // opened.
    AppTesting.waitFor(() -> !details.getBind().problemDetailsRecy.getAdapter().getData().isEmpty());
    openDetails(main, "海港镇海堤出现渗水");
    // Opening a problem without files must leave an empty list rather than the previous problem's
    // entries.
    AppTesting.waitFor(() -> details.getBind().problemDetailsRecy.getAdapter().getData().isEmpty());
  }

  /**
   * Climbs from the title's view to the direct child of the RecyclerView, which is the row item,
   * then clicks that row's problem_details button; a title that is not shown gives null and a
   * NullPointerException.
   */
  private static void openDetails(MainActivity main, String title) {
    View row = AppTesting.shown(main, title);
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    row.findViewById(R.id.problem_details).performClick();
  }

  /**
   * An empty counter gives -1, which no loaded count equals; non-numeric text throws
   * NumberFormatException.
   */
  private static int count(android.widget.TextView v) {
    return v.getText().length() == 0 ? -1 : Integer.parseInt(v.getText().toString());
  }

  /** Taps a row of the list that the last popup shows. */
  private static void pick(int row) {
    // The popup's content is not laid out on its own, so it is measured and laid out at 800×800 to
    // make the RecyclerView create its rows; the row index counts only attached children.
    View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    pop.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    pop.layout(0, 0, 800, 800);
    ((RecyclerView) pop.findViewById(R.id.recycler)).getChildAt(row).performClick();
  }
}
