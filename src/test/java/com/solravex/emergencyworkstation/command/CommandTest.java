/*
 * Walks the command map feature end to end from the main screen. It opens the panel from the map's
 * mapZzzht button, waits for a listed entry and opens its picture in a dialog. It then adds a new
 * entry: choosing the first popup item opens FragmentEditImage, touch events draw a stroke, and
 * the drawing is saved under a new name. The test expects the new name to appear with the old
 * entry still listed.
 */
package com.solravex.emergencyworkstation.command;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay;
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentEditImage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 指挥作战图 from the map's side menu: the list, one's picture, and a new one drawn on the map's screenshot. */
@RunWith(RobolectricTestRunner.class)
public class CommandTest {
  @Test public void listsViewsAndAddsADrawnCommandMap() {
    FragmentComprehensivDisplay display = AppTesting.display();
    MainActivity main = (MainActivity) display.requireActivity();
    display.getMapFragment().getMapFragment().getBind().mapZzzht.performClick();
    FragmentCommand command = display.getFragmentCommand();
    // Waiting for the named entry makes sure the list is filled before its first row is clicked.
    AppTesting.waitFor(() -> command.isVisible() && AppTesting.shown(main, "东港河防汛指挥图") != null);
    RecyclerView list = command.getBind().problemRecycler;
    list.getChildAt(0).findViewById(R.id.item_command_ck).performClick();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // The picture is the first child of the dialog's content; waiting for a BitmapDrawable
    // confirms that the image actually loaded.
    ImageView picture = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    AppTesting.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
    ShadowDialog.getLatestDialog().dismiss();

    command.getBind().commAdd.performClick();
    View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    // The popup is measured and laid out by hand at 800 by 800 so that its RecyclerView creates
    // rows that can be clicked.
    pop.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    pop.layout(0, 0, 800, 800);
    ((RecyclerView) pop.findViewById(R.id.recycler)).getChildAt(0).performClick();
    FragmentEditImage edit = display.getFragmentEditImage();
    AppTesting.waitFor(() -> edit.isVisible() && edit.getBind().image.getDrawable() != null);
    edit.getBind().imageFx.performClick();
    long t = SystemClock.uptimeMillis();
    // A down at (5,5), a move to (40,40) and an up there make one stroke; a[1] serves as both x
    // and y, and every event uses time t.
    for (int[] a : new int[][] {{MotionEvent.ACTION_DOWN, 5}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_UP, 40}}) {
      edit.getBind().image.dispatchTouchEvent(MotionEvent.obtain(t, t, a[0], a[1], a[1], 0));
    }
    edit.getBind().imageBc.performClick();
    edit.getBind().zzzTpmc.setValue("海堤抢险指挥图");
    edit.getBind().zztBaocun.performClick();
    AppTesting.waitFor(() -> AppTesting.shown(main, "海堤抢险指挥图") != null);
    // The earlier entry must still be listed, so adding a map did not replace it.
    assertNotNull(AppTesting.shown(main, "东港河防汛指挥图"));
  }
}
