// Stand-in for Tencent LiteAV (com.tencent.live2.V2TXLivePlayer): the live player's calls used by the app.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePlayer {
    int setRenderView(TXCloudVideoView view);

    int startLivePlay(String url);

    int stopPlay();
}
