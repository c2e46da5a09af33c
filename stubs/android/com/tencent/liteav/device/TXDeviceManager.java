// Stand-in for Tencent LiteAV (com.tencent.liteav.device.TXDeviceManager): camera selection (no camera is opened).
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean mFrontCamera = true;

    public int switchCamera(boolean frontCamera) {
        mFrontCamera = frontCamera;
        return 0;
    }
}
