// Stand-in for Tencent LiteAV (com.tencent.live2.impl.V2TXLivePlayerImpl): a plain engine stand-in; playing an rtmp/http(s) address succeeds,
// -1 for any other address; no video is decoded.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    private static final int V2TXLIVE_OK = 0, V2TXLIVE_ERROR_FAILED = -1;
    private TXCloudVideoView mRenderView;
    private String mPlayingUrl;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        mRenderView = view;
        return V2TXLIVE_OK;
    }

    @Override
    public int startLivePlay(String url) {
        if (url == null || !(url.startsWith("rtmp://") || url.startsWith("http://") || url.startsWith("https://"))) {
            return V2TXLIVE_ERROR_FAILED;
        }
        mPlayingUrl = url;
        return V2TXLIVE_OK;
    }

    @Override
    public int stopPlay() {
        mPlayingUrl = null;
        return V2TXLIVE_OK;
    }
}
