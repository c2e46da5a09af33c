/*
 * Opens the comprehensive display and reaches its map through the FragmentAppMap wrapper. It then
 * checks the visible map view, the two Tianditu basemap layers, and the coordinates set by the
 * first location fix.
 */
package com.solravex.emergencyworkstation.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** 综合展示: the map screen with the Tianditu image basemap; the device's first fix loads the display over it. */
@RunWith(RobolectricTestRunner.class)
public class FragmentAppMapTest {
  @Test public void comprehensiveDisplayShowsTheMapAndTheFirstFixLoadsTheDisplay() {
    FragmentComprehensivDisplay display = AppTesting.display();
    MapFragment map = AppTesting.fragment((MainActivity) display.requireActivity(), FragmentAppMap.class).getMapFragment();
    assertTrue(map.getBind().arcgisMap.isShown());
    List<Layer> layers = map.getBind().arcgisMap.getMap().getBasemap().getBaseLayers();
    // Order matters: the image layer sits at index 0 and the mark layer at index 1 above it.
    assertTrue(layers.get(0) instanceof TianDiTuLayer);
    assertTrue(layers.get(1) instanceof TianDiTuMarkLayer);
    // The map point's x and the app-wide latitude must match the fix, longitude 118.1334 and
    // latitude 24.4956, to within 1e-9.
    assertEquals(118.1334, map.getPoint().getX(), 1e-9);
    assertEquals(24.4956, BaseLibraryApplication.Companion.getLatitude(), 1e-9);
  }
}
