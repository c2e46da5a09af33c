/*
 * open() brings up material management and waits for 16 records on page 1 of 2. The tests then
 * page through the store houses and edit a house's material rows, with quantity() reaching a row's
 * field by position. Switching to another house and back re-reads the quantities, which shows
 * whether a save took effect.
 */
package com.solravex.emergencyworkstation.materialmanage;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 物资管理: the store houses page by page; a store house's materials edited, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {
  @Test public void pagesTheStoreHousesAndSavesAChangedQuantity() {
    MainActivity main = open();
    AppTesting.tap(main, "下一页");
    AppTesting.waitFor(() -> AppTesting.shown(main, "2 / 2") != null);
    assertNotNull(AppTesting.shown(main, "江口街道"));
    // Page 2 holds different houses, so the first-page house 城东街道 is absent.
    assertNull(AppTesting.shown(main, "城东街道"));
    AppTesting.tap(main, "上一页");
    AppTesting.waitFor(() -> AppTesting.shown(main, "1 / 2") != null);

    AppTesting.tap(main, "海港镇");
    AppTesting.waitFor(() -> AppTesting.shown(main, "5000") != null);
    // Row 0 of 海港镇 shows 5000 and is changed to 5200 before saving.
    quantity(main, 0).setText("5200");
    AppTesting.tap(main, "保存");
    AppTesting.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    AppTesting.tap(main, "城西街道");
    AppTesting.waitFor(() -> AppTesting.shown(main, "2000") != null);
    AppTesting.tap(main, "海港镇");
    AppTesting.waitFor(() -> AppTesting.shown(main, "5200") != null);
  }

  @Test public void anEmptyQuantityIsNotSaved() {
    MainActivity main = open();
    AppTesting.tap(main, "城东街道");
    AppTesting.waitFor(() -> AppTesting.shown(main, "200") != null);
    // After blanking row 1 (200) and saving, switching houses and back still shows 200, and no
    // success toast appears.
    quantity(main, 1).setText("");
    AppTesting.tap(main, "保存");
    AppTesting.tap(main, "城西街道");
    AppTesting.waitFor(() -> AppTesting.shown(main, "150") != null);
    AppTesting.tap(main, "城东街道");
    AppTesting.waitFor(() -> AppTesting.shown(main, "200") != null);
    assertNotEquals("提交成功", ShadowToast.getTextOfLatestToast());
  }

  private static MainActivity open() {
    MainActivity main = AppTesting.main();
    AppTesting.tap(main, "物资管理");
    AppTesting.waitFor(() -> AppTesting.shown(main, "共有 16 条数据") != null && AppTesting.shown(main, "1 / 2") != null);
    return main;
  }

  /**
   * Rows are counted among the RecyclerView's laid-out children, so only rows on screen can be
   * reached. The quantity field has the id tv_time.
   */
  private static EditText quantity(MainActivity main, int row) {
    RecyclerView list = main.findViewById(R.id.manager_recycler);
    return list.getChildAt(row).findViewById(R.id.tv_time);
  }
}
