package com.solravex.emergencyworkstation.taotao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.belletor.pttlib.service.BaseServiceObserver;
import com.belletor.pttlib.service.InterpttService;
import com.selvenor.UserInfoDb;
import com.solravex.emergencyworkstation.AppTesting;
import com.solravex.emergencyworkstation.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 对讲 screen logs in with the saved intercom account and shows the lost connection when no PTT server answers. */
@RunWith(RobolectricTestRunner.class)
public class FragmentTalkTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test public void showsTheLostConnectionWhenNoServerAnswers() {
    InterpttService service = Robolectric.setupService(InterpttService.class);
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, InterpttService.class), service.onBind(null));
    UserInfoDb.INSTANCE.saveTT_ACCOUNT(app, "zhangwei");
    UserInfoDb.INSTANCE.saveTT_HOSTIP(app, "127.0.0.1");
    UserInfoDb.INSTANCE.saveTT_PASSWORD(app, "zw123456");
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    FragmentTalk talk = FragmentTalk.Companion.newInstance(false);
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, talk).commitNow();
    TextView lost = talk.getView().findViewById(R.id.tv_connection_lost);
    List<InterpttService.ConnState> states = new ArrayList<>();
    service.registerObserver(new BaseServiceObserver() {
      @Override public void onConnectionStateChanged(InterpttService.ConnState state) {
        states.add(state);
      }
    });
    try {
      AppTesting.waitFor(() -> states.indexOf(InterpttService.ConnState.CONNECTION_STATE_CONNECTING) >= 0
          && states.lastIndexOf(InterpttService.ConnState.CONNECTION_STATE_DISCONNECTED)
              > states.indexOf(InterpttService.ConnState.CONNECTION_STATE_CONNECTING));
      assertEquals("对讲连接已断开", lost.getText().toString());
      assertEquals(View.VISIBLE, lost.getVisibility());
    } finally {
      service.onDestroy();
    }
  }
}
