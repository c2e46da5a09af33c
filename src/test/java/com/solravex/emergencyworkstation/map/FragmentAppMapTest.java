package com.solravex.emergencyworkstation.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.esri.arcgisruntime.layers.Layer;
import com.selvenor.BaseLibraryApplication;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay;
import com.zalnovo.MapFragment;
import com.zalnovo.tool.TianDiTuLayer;
import com.zalnovo.tool.TianDiTuMarkLayer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 综合展示: the map screen with the Tianditu image basemap; the device's first fix loads the display over it. */
@RunWith(RobolectricTestRunner.class)
public class FragmentAppMapTest {
  @Test public void comprehensiveDisplayShowsTheMapAndTheFirstFixLoadsTheDisplay() {
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLongitude(118.1334);
    fix.setLatitude(24.4956);
    fix.setTime(System.currentTimeMillis());
    shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    MainActivity main = AppTesting.main();
    View menu = AppTesting.shown(main, "综合展示");
    while (!(menu.getParent() instanceof RecyclerView)) menu = (View) menu.getParent();
    menu.performClick();

    AppTesting.waitFor(() -> appMap(main).isVisible());
    MapFragment map = appMap(main).getMapFragment();
    assertTrue(map.getBind().arcgisMap.isShown());
    List<Layer> layers = map.getBind().arcgisMap.getMap().getBasemap().getBaseLayers();
    assertTrue(layers.get(0) instanceof TianDiTuLayer);
    assertTrue(layers.get(1) instanceof TianDiTuMarkLayer);

    AppTesting.waitFor(() -> showsDisplay(map));
    assertEquals(118.1334, map.getPoint().getX(), 1e-9);
    assertEquals(24.4956, BaseLibraryApplication.Companion.getLatitude(), 1e-9);
  }

  private static FragmentAppMap appMap(MainActivity main) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof FragmentAppMap) return (FragmentAppMap) f;
    }
    throw new AssertionError("no map screen");
  }

  private static boolean showsDisplay(MapFragment map) {
    for (Fragment f : map.getParentFragmentManager().getFragments()) {
      if (f instanceof FragmentComprehensivDisplay) return true;
    }
    return false;
  }
}
