// Stand-in for GiraffePlayer2 (tcking.github.com.giraffeplayer2.VideoInfo): a video's address and the options it is played with.
package tcking.github.com.giraffeplayer2;

import java.util.LinkedHashSet;
import java.util.Set;

public class VideoInfo {
    private final Set<Option> options = new LinkedHashSet<>();
    private String uri;

    public VideoInfo addOption(Option option) {
        options.add(option);
        return this;
    }

    VideoInfo copyWith(String uri) {
        VideoInfo info = new VideoInfo();
        info.options.addAll(options);
        info.uri = uri;
        return info;
    }
}
