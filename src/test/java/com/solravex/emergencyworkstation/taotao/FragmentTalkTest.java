/*
 * Tests the 对讲 screen against a PttServer started on a free port, whose port goes to the ptt.port
 * system property. Each InterpttService is created through Robolectric and registered for
 * bindService, so the fragment binds to an instance the test can inspect. Intercom credentials are
 * saved in UserInfoDb before FragmentTalk is hosted, since the screen logs in when it is created.
 * otherUser adds a second client that connects directly and records talk notifications. Every
 * service created goes into services, and stop() destroys them, stops the server and clears the
 * property after each test.
 */
package com.solravex.emergencyworkstation.taotao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.belletor.pttlib.LibConstants;
import com.belletor.pttlib.service.BaseServiceObserver;
import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.model.User;
import com.selvenor.UserInfoDb;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.MainActivity;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.map.FragmentAppMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;
import pttserver.PttServer;

/**
 * The 对讲 screen: from the map's 对讲 button it logs in to the PTT server replacement with the intercom account that
 * the REST replacement answers, shows the channels and users, talks while the button is held; a second client stands
 * for another user.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentTalkTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Holds the bound service and every second client, so stop() can destroy each one.
   */
  private final List<InterpttService> services = new ArrayList<>();
  private PttServer server;

  @After public void stop() {
    for (InterpttService s : services) s.onDestroy();
    if (server != null) server.stop();
    // Cleared so a later test that starts no server finds no port left from this one.
    System.clearProperty("ptt.port");
  }

  @Test public void mapTalkButtonShowsChannelsUsersAndHoldingTheButtonTalks() throws Exception {
    // The server and the bound service must exist before MainActivity starts, so the app logs in
    // to this server and binds to this instance.
    startServer();
    boundService();
    MainActivity main = AppTesting.main();
    FragmentTalk talk = openTalk(main);
    AppTesting.waitFor(() -> talk.isVisible() && AppTesting.shown(main, "防汛一组") != null && shown(talk).contains("管理员"));

    List<String> heard = new ArrayList<>();
    // Account 20002 connects but is in no channel yet, so the list after the channel tap shows
    // only 管理员.
    InterpttService other = otherUser("20002", "tt20002", heard);
    AppTesting.tap(main, "防汛一组");
    AppTesting.waitFor(() -> "防汛一组".equals(talk.getBind().tvCurrentChanName.getText().toString())
        && shown(talk).equals(List.of("管理员")));
    // Moving the second client into the channel with id 2 adds 张伟 after 管理员 in the list.
    other.enterChannel(2);
    AppTesting.waitFor(() -> shown(talk).equals(List.of("管理员", "张伟")));

    // Pressing ivPtt starts talking: the screen names its own user as the talker and the second
    // client is told 管理员 talks.
    talk.getBind().ivPtt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    AppTesting.waitFor(() -> "管理员".contentEquals(talk.getBind().tvCurrentChanTalker.getText()) && heard.contains("管理员 talks"));
    // Read right after the press, so the timer starts from zero.
    assertEquals("00:00:00", talk.getBind().tvPttTimer.getText().toString());
    talk.getBind().ivPtt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    // Releasing the button clears the talker name, and the second client hears the stop.
    AppTesting.waitFor(() -> heard.contains("管理员 stops") && talk.getBind().tvCurrentChanTalker.getText().length() == 0);
    assertEquals("", talk.getBind().tvPttTimer.getText().toString());
  }

  @Test public void userWithoutIntercomAccountIsRefused() {
    // This account has no intercom account, so the REST answer leaves the saved TT account empty.
    Intent next = AppTesting.login("lina", "654321");
    assertNotNull(next);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    AppTesting.waitFor(() -> AppTesting.shown(main, "首页") != null);
    FragmentTalk talk = openTalk(main);
    AppTesting.waitFor(() -> "涛涛无权限".equals(ShadowToast.getTextOfLatestToast()));
    // After the refusal the fragment exists but is not shown.
    assertEquals(false, talk.isVisible());
    assertEquals("", UserInfoDb.INSTANCE.getTT_ACCOUNT(app));
  }

  @Test public void anotherUsersVoiceIsRelayedShownAndKept() throws Exception {
    startServer();
    // Here the screen logs in as 20002 and the second client as 20001, whose nick shows as 管理员.
    FragmentTalk talk = talkScreen("20002", "tt20002");
    InterpttService other = otherUser("20001", "tt20001", new ArrayList<>());
    other.userPressDown();
    AppTesting.waitFor(() -> other.getMicState() == InterpttService.MicState.MIC_TALKING
        && "管理员".contentEquals(talk.getBind().tvCurrentChanTalker.getText()));
    other.userPressUp();
    // Once released, the talker moves to the first history slot and the current talker line is
    // cleared.
    AppTesting.waitFor(() -> "管理员".contentEquals(talk.getBind().tvHistoryTalker0.getText()));
    assertEquals("", talk.getBind().tvCurrentChanTalker.getText().toString());
    // services.get(0) is the service that talkScreen bound, so this reads the voice that the
    // screen's own client kept for the first entry of getHistory(1).
    int kept = services.get(0).getHistory(1).get(0).getVoice().length; // the recorder's packets of 6 Opus frames
    // A positive length divisible by one packet's bytes shows the kept voice is made of whole
    // packets.
    assertTrue(kept > 0 && kept % (LibConstants.BYTES_PER_FRAME * LibConstants.FRAMES_PER_PACKET) == 0);
  }

  /** The AudioTrack of SDK 35, with the PCM frames written to it kept (Robolectric's keeps only byte writes). */
  @Implements(AudioTrack.class)
  public static class PlayedAudioTrack extends ShadowAudioTrack {
    /**
     * Static because each AudioTrack gets its own shadow instance; copy-on-write because the
     * playback thread adds while the test thread reads.
     */
    static final List<short[]> frames = new CopyOnWriteArrayList<>();

    /**
     * Copies the range because the caller may reuse its buffer, and returns size to report every
     * sample as written.
     */
    @Implementation protected int native_write_short(short[] pcm, int offset, int size, int format, boolean blocking) {
      frames.add(Arrays.copyOfRange(pcm, offset, offset + size));
      return size;
    }
  }

  @Test @Config(shadows = PlayedAudioTrack.class)
  public void heldTalkButtonsVoiceIsOpusEncodedRelayedAndDecodedIntoTheOthersAudioTrack() throws Exception {
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() { // a 440 Hz tone, in real time
      private int t;
      @Override public int readInShortArray(short[] pcm, int offset, int size, boolean blocking) {
        // t carries over between reads, so the sine continues without a jump; the peak amplitude
        // is 8000.
        for (int i = 0; i < size; i++, t++) pcm[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * t / LibConstants.SAMPLE_RATE));
        // Sleeps for as long as the samples last: SAMPLE_RATE/50 samples park 20 ms, so capture
        // paces like a real microphone.
        LockSupport.parkNanos(size * 1_000_000_000L / LibConstants.SAMPLE_RATE);
        return size;
      }
    });
    startServer();
    FragmentTalk talk = talkScreen("20002", "tt20002");
    // The second client's decoded playback is what PlayedAudioTrack records.
    otherUser("20001", "tt20001", new ArrayList<>());
    talk.getBind().ivPtt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    // Waits for two packets' worth of decoded frames before releasing the button.
    AppTesting.waitFor(() -> PlayedAudioTrack.frames.size() >= 2 * LibConstants.FRAMES_PER_PACKET);
    talk.getBind().ivPtt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    // Each decoded frame must hold exactly SAMPLES_PER_FRAME samples.
    for (short[] frame : PlayedAudioTrack.frames) assertEquals(LibConstants.SAMPLES_PER_FRAME, frame.length);
    // The last frame of the second packet is used, so the decoder is past its first frames.
    short[] last = PlayedAudioTrack.frames.get(2 * LibConstants.FRAMES_PER_PACKET - 1);
    int loudest = 0;
    for (short sample : last) loudest = Math.max(loudest, Math.abs(sample));
    // A peak above 4000 against the tone's 8000 shows the tone survived encoding and relay rather
    // than arriving as silence.
    assertTrue(loudest > 4000);
  }

  @Test public void stoppingTheServerShowsTheLostConnection() throws Exception {
    startServer();
    FragmentTalk talk = talkScreen("20002", "tt20002");
    TextView lost = talk.getBind().tvConnectionLost;
    assertEquals(View.GONE, lost.getVisibility());
    server.stop();
    AppTesting.waitFor(() -> lost.getVisibility() == View.VISIBLE && "对讲连接已断开".contentEquals(lost.getText()));
    // Losing the connection also empties the channel list's adapter.
    assertEquals(0, talk.getBind().managerLeftRecycler.getAdapter().getItemCount());
  }

  @Test public void wrongIntercomPasswordIsRejected() throws Exception {
    startServer();
    InterpttService service = boundService();
    // Saved before host(), because the fragment connects with these values when it is created.
    UserInfoDb.INSTANCE.saveTT_ACCOUNT(app, "20002");
    UserInfoDb.INSTANCE.saveTT_HOSTIP(app, "127.0.0.1");
    UserInfoDb.INSTANCE.saveTT_PASSWORD(app, "wrong");
    FragmentTalk talk = host();
    AppTesting.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
    // The rejected login must end with the service disconnected, not merely with the toast.
    AppTesting.waitFor(() -> service.getConnectionState() == InterpttService.ConnState.CONNECTION_STATE_DISCONNECTED);
    assertEquals("对讲连接已断开", talk.getBind().tvConnectionLost.getText().toString());
  }

  @Test public void showsTheLostConnectionWhenNoServerAnswers() {
    // No startServer here, so no ptt.port is set and the connection attempt gets no answer.
    InterpttService service = boundService();
    UserInfoDb.INSTANCE.saveTT_ACCOUNT(app, "zhangwei");
    UserInfoDb.INSTANCE.saveTT_HOSTIP(app, "127.0.0.1");
    UserInfoDb.INSTANCE.saveTT_PASSWORD(app, "zw123456");
    FragmentTalk talk = host();
    TextView lost = talk.getView().findViewById(R.id.tv_connection_lost);
    List<InterpttService.ConnState> states = new ArrayList<>();
    // Registered after host(), so it records the states from here on.
    service.registerObserver(new BaseServiceObserver() {
      @Override public void onConnectionStateChanged(InterpttService.ConnState state) {
        states.add(state);
      }
    });
    // A DISCONNECTED must come after the first CONNECTING, so a disconnected state before the
    // attempt does not satisfy the wait.
    AppTesting.waitFor(() -> states.indexOf(InterpttService.ConnState.CONNECTION_STATE_CONNECTING) >= 0
        && states.lastIndexOf(InterpttService.ConnState.CONNECTION_STATE_DISCONNECTED)
            > states.indexOf(InterpttService.ConnState.CONNECTION_STATE_CONNECTING));
    assertEquals("对讲连接已断开", lost.getText().toString());
    assertEquals(View.VISIBLE, lost.getVisibility());
  }

  /** The PTT replacement on a free port; the REST replacement answers 127.0.0.1 as the intercom host. */
  private void startServer() throws Exception {
    // Port 0 lets the system pick a free port; port() reports the one bound.
    server = PttServer.start(0);
    System.setProperty("ptt.port", String.valueOf(server.port()));
  }

  /** The service instance that the app's bindService hands out. */
  private InterpttService boundService() {
    InterpttService service = Robolectric.setupService(InterpttService.class);
    services.add(service);
    // Makes bindService for InterpttService hand out this service's binder.
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, InterpttService.class), service.onBind(null));
    return service;
  }

  /** 综合展示, then the map's 对讲 button. */
  private static FragmentTalk openTalk(MainActivity main) {
    AppTesting.tap(main, "综合展示");
    AppTesting.waitFor(() -> AppTesting.fragment(main, FragmentAppMap.class).isVisible());
    AppTesting.fragment(main, FragmentAppMap.class).getMapFragment().getBind().mapDj.performClick();
    // Returned even when the screen is refused, so callers can check that it is not visible.
    return AppTesting.fragment(main, FragmentTalk.class);
  }

  private FragmentTalk host() {
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    FragmentTalk talk = FragmentTalk.Companion.newInstance(false);
    // commitNow makes the fragment's view and binding exist when host() returns.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, talk).commitNow();
    return talk;
  }

  /** The 对讲 screen logged in with the saved intercom account. */
  private FragmentTalk talkScreen(String account, String password) {
    InterpttService service = boundService();
    UserInfoDb.INSTANCE.saveTT_ACCOUNT(app, account);
    UserInfoDb.INSTANCE.saveTT_HOSTIP(app, "127.0.0.1");
    UserInfoDb.INSTANCE.saveTT_PASSWORD(app, password);
    FragmentTalk talk = host();
    // Connected and exactly one nick listed, the screen's own user, before the tests go on.
    AppTesting.waitFor(() -> service.getConnectionState() == InterpttService.ConnState.CONNECTION_STATE_CONNECTED
        && shown(talk).size() == 1);
    return talk;
  }

  /** A second client logged in with another account; heard keeps "nick talks/stops" as it is told. */
  private InterpttService otherUser(String account, String password, List<String> heard) {
    // Not registered for bindService, so the app never binds to this client; it is added to
    // services only for teardown.
    InterpttService other = Robolectric.setupService(InterpttService.class);
    services.add(other);
    other.registerObserver(new BaseServiceObserver() {
      @Override public void onUserTalkingChanged(User user, boolean talking) {
        heard.add(user.nick + (talking ? " talks" : " stops"));
      }
    });
    other.connect("127.0.0.1", account, password);
    AppTesting.waitFor(() -> other.getConnectionState() == InterpttService.ConnState.CONNECTION_STATE_CONNECTED);
    return other;
  }

  /** The nicks that the users list shows. */
  private static List<String> shown(FragmentTalk talk) {
    RecyclerView list = talk.getBind().talkUserRecycler;
    // Measured and laid out at 800×1600 so the RecyclerView creates its rows; only rows that fit
    // are counted.
    list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 800, 1600);
    List<String> nicks = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) nicks.add(((TextView) list.getChildAt(i).findViewById(R.id.live_name)).getText().toString());
    return nicks;
  }
}
