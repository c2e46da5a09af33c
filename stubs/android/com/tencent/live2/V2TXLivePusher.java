// Stand-in for Tencent LiteAV (com.tencent.live2.V2TXLivePusher): the live pusher's calls used by the app.
package com.tencent.live2;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePusher {
    int setRenderView(TXCloudVideoView view);

    void setObserver(V2TXLivePusherObserver observer);

    int startCamera(boolean frontCamera);

    int stopCamera();

    int startPush(String url);

    int stopPush();

    TXDeviceManager getDeviceManager();
}
