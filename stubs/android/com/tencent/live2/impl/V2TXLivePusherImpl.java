// Stand-in for Tencent LiteAV (com.tencent.live2.impl.V2TXLivePusherImpl): a plain engine stand-in with no camera and no video. The SDK's
// push licence check stays in force: the app sets no licence, so startPush is refused with V2TXLIVE_ERROR_INVALID_LICENSE (-5),
// after -1 for an address that is not rtmp://.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePusherImpl implements V2TXLivePusher {
    private static final int V2TXLIVE_OK = 0, V2TXLIVE_ERROR_FAILED = -1, V2TXLIVE_ERROR_INVALID_LICENSE = -5;
    private final V2TXLiveDef.V2TXLiveMode mMode;
    private final TXDeviceManager mDeviceManager = new TXDeviceManager();
    private TXCloudVideoView mRenderView;
    private V2TXLivePusherObserver mObserver;
    private boolean mCameraStarted;

    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
        mMode = mode;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        mRenderView = view;
        return V2TXLIVE_OK;
    }

    @Override
    public void setObserver(V2TXLivePusherObserver observer) {
        // Kept but never called here, while the SDK reports errors and push status to it.
        mObserver = observer;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        mDeviceManager.switchCamera(frontCamera);
        mCameraStarted = true;
        return V2TXLIVE_OK;
    }

    @Override
    public int stopCamera() {
        mCameraStarted = false;
        return V2TXLIVE_OK;
    }

    @Override
    public int startPush(String url) {
        if (url == null || !url.startsWith("rtmp://")) return V2TXLIVE_ERROR_FAILED;
        return V2TXLIVE_ERROR_INVALID_LICENSE;
    }

    @Override
    public int stopPush() {
        return V2TXLIVE_OK;
    }

    @Override
    public TXDeviceManager getDeviceManager() {
        return mDeviceManager;
    }
}
