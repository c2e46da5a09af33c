// Stand-in for Tencent LiteAV (com.tencent.live2.V2TXLiveDef): modes, push status and push statistics.
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLiveMode {TXLiveMode_RTMP}

    public enum V2TXLivePushStatus {}

    public static class V2TXLivePusherStatistics {
        public int appCpu;
        public int systemCpu;
        public int width;
        public int height;
        public int fps;
        public int videoBitrate;
        public int audioBitrate;
    }
}
