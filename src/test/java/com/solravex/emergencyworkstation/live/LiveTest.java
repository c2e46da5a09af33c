/*
 * Tests the live-video features reached from the map's side-menu buttons on the comprehensive
 * display. The first two tests open the room list with mapZb and wait on rooms(); the third opens
 * the UAV list with mapSpjk. Robolectric records a started intent without launching it, so
 * started() takes it from the main activity's shadow and the test builds the activity by hand.
 */
package com.solravex.emergencyworkstation.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay;
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentOtherLive;
import com.solravex.emergencyworkstation.comprehensivedisplay.adapter.LivetAdapter;
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TencentLiveBean;
import com.zalnovo.MapFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 直播 and 视频监控 from the map's side menu: the live rooms, starting and leaving a stream, watching one, the UAV streams. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
  @Test public void startsAStreamThatTheLicenceRefusesAndLeavingRemovesTheRoom() {
    FragmentComprehensivDisplay display = AppTesting.display();
    MainActivity main = (MainActivity) display.requireActivity();
    MapFragment map = display.getMapFragment().getMapFragment();
    map.getBind().mapZb.performClick();
    // With one room the joined names are exactly "李娜,", trailing comma included.
    AppTesting.waitFor(() -> rooms(main).equals("李娜,"));
    AppTesting.tap(main, "创建");
    Intent next = started(main);
    // The room reaches the push screen as the parcelable extra "data" and must carry a non-empty
    // id.
    assertTrue(((TencentLiveBean.LiveBean) next.getParcelableExtra("data")).getId().length() > 0);
    ActivityCameraPush push = Robolectric.buildActivity(ActivityCameraPush.class, next).setup().get();
    assertEquals("管理员", push.getBind().userName.getText().toString());
    // The push screen shows the logged-in user's name but reports the refused stream check in a
    // toast.
    assertEquals("推流检验失败", ShadowToast.getTextOfLatestToast());

    push.onBackPressed();
    // Leaving asks for confirmation in a dialog whose confirm button uses the library's id; the
    // screen finishes only after that click.
    ShadowDialog.getLatestDialog().findViewById(com.selvenor.R.id.sure).performClick();
    AppTesting.waitFor(push::isFinishing);
    map.getBind().mapZb.performClick();
    // Reopening the list shows only 李娜's room again, so the room made by 创建 is gone.
    AppTesting.waitFor(() -> rooms(main).equals("李娜,"));
  }

  @Test public void watchesARoomInThePlayer() {
    MainActivity main = (MainActivity) AppTesting.display().requireActivity();
    ((FragmentComprehensivDisplay) AppTesting.find(main.getSupportFragmentManager(), FragmentComprehensivDisplay.class))
        .getMapFragment().getMapFragment().getBind().mapZb.performClick();
    AppTesting.waitFor(() -> rooms(main).equals("李娜,"));
    AppTesting.fragment(main, FragmentLive.class).getBind().liveRecycler.getChildAt(0).performClick();
    ActivityCameraPlay play = Robolectric.buildActivity(ActivityCameraPlay.class, started(main)).setup().get();
    assertNotNull(AppTesting.shown(play, "应急直播"));
    assertEquals("李娜", play.getBind().userName.getText().toString());
    // The play-time label is filled in after the screen opens, so the test waits for its prefix.
    AppTesting.waitFor(() -> play.getBind().playTime.getText().toString().startsWith("已播时间"));
  }

  @Test public void listsTheUavStreamsAndOpensOne() {
    FragmentComprehensivDisplay display = AppTesting.display();
    MainActivity main = (MainActivity) display.requireActivity();
    display.getMapFragment().getMapFragment().getBind().mapSpjk.performClick();
    FragmentOtherLive uavs = display.getFragmentOtherLive();
    AppTesting.waitFor(() -> uavs.isVisible() && AppTesting.shown(main, "东港河巡查无人机") != null);
    // A single stream fits on one page, so the pager reads 1 / 1.
    assertEquals("1 / 1", uavs.getBind().commCurrent.getText().toString());
    AppTesting.tap(main, "东港河巡查无人机");
    Intent player = started(main);
    assertEquals(ActivityGiraffePlayer.class.getName(), player.getComponent().getClassName());
    // The stream address travels as the "url" string extra.
    assertEquals("rtmp://127.0.0.1/live/uav01", player.getStringExtra("url"));
  }

  /** The names of the live rooms that the 直播 screen lists. */
  private static String rooms(MainActivity main) {
    StringBuilder names = new StringBuilder();
    FragmentLive live = AppTesting.fragment(main, FragmentLive.class);
    for (TencentLiveBean.LiveBean b : ((LivetAdapter) live.getBind().liveRecycler.getAdapter()).getData()) names.append(b.getUserName()).append(',');
    return names.toString();
  }

  /**
   * The one-element array lets the lambda keep the intent it polled. Each read consumes one
   * recorded intent, so consecutive calls return successive starts.
   */
  private static Intent started(MainActivity main) {
    Intent[] next = new Intent[1];
    AppTesting.waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
    return next[0];
  }
}
