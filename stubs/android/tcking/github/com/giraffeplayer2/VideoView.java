// Stand-in for GiraffePlayer2 (tcking.github.com.giraffeplayer2.VideoView): a FrameLayout with the player's container, holding the controller's
// bottom box (id app_video_bottom_box) as in the real player; no video.
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class VideoView extends FrameLayout {
    private final FrameLayout container;
    private GiraffePlayer player;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int bottomBoxId = getResources().getIdentifier("app_video_bottom_box", "id", context.getPackageName());
        if (bottomBoxId != 0) {
            RelativeLayout bottomBox = new RelativeLayout(context);
            bottomBox.setId(bottomBoxId);
            container.addView(bottomBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public VideoView setVideoPath(String uri) {
        player = new GiraffePlayer(PlayerManager.getInstance().getDefaultVideoInfo().copyWith(uri));
        return this;
    }

    public GiraffePlayer getPlayer() {
        return player;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
