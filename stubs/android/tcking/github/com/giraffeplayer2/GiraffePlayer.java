// Stand-in for GiraffePlayer2 (tcking.github.com.giraffeplayer2.GiraffePlayer): a plain player stand-in; start succeeds and it counts as playing,
// no video is decoded.
package tcking.github.com.giraffeplayer2;

public class GiraffePlayer {
    private final VideoInfo videoInfo;
    private boolean playing;

    GiraffePlayer(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public GiraffePlayer start() {
        playing = true;
        return this;
    }
}
