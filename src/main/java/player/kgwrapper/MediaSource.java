package player.kgwrapper;

import com.zaltatro.common.player.kgplayer.PlayStream;
import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;

/**
 * What the player is to play: a path or URL, or a download-engine stream, with its audio type and
 * the part to play (start and end in ms; an end of 0 plays to the end). Built with
 * MediaSourceBuilder.
 */
public class MediaSource {

    private final String path;
    private final PlayStream data;
    private final AudioTypeInfo audioTypeInfo;
    private final long startPosition;
    private final long endPosition;

    private MediaSource(MediaSourceBuilder builder) {
        this.path = builder.path;
        this.data = builder.stream;
        this.audioTypeInfo = builder.audioTypeInfo;
        this.startPosition = Math.max(0, builder.startPosition);
        this.endPosition = Math.max(0, builder.endPosition);
    }

    public String getPath() {
        return path;
    }

    public PlayStream getData() {
        return data;
    }

    public AudioTypeInfo getAudioTypeInfo() {
        return audioTypeInfo;
    }

    /** Media type of the audio type info; 0 when none was given. */
    public int getMediaType() {
        return audioTypeInfo != null ? audioTypeInfo.getMediaType() : 0;
    }

    public long getStartOffset() {
        return startPosition;
    }

    /** Length of the part to play in ms; 0 plays to the end. */
    public long getLength() {
        return endPosition > startPosition ? endPosition - startPosition : 0;
    }

    @Override
    public String toString() {
        return "MediaSource{path=" + path + ", data=" + data + ", audioTypeInfo=" + audioTypeInfo
                + ", start=" + startPosition + ", end=" + endPosition + "}";
    }

    /** Builds a MediaSource; each setter returns the builder. */
    public static class MediaSourceBuilder {
        private String path;
        private PlayStream stream;
        private AudioTypeInfo audioTypeInfo;
        private long startPosition;
        private long endPosition;

        /** A file path or URL; clears a stream set before. */
        public MediaSourceBuilder setPath(String path) {
            this.path = path;
            this.stream = null;
            return this;
        }

        /** A download-engine stream; clears a path set before. */
        public MediaSourceBuilder setPlayStream(PlayStream stream) {
            this.stream = stream;
            this.path = null;
            return this;
        }

        public MediaSourceBuilder setAudioTypeInfo(AudioTypeInfo audioTypeInfo) {
            this.audioTypeInfo = audioTypeInfo;
            return this;
        }

        public MediaSourceBuilder setStartPosition(long startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public MediaSourceBuilder setEndPosition(long endPosition) {
            this.endPosition = endPosition;
            return this;
        }

        public MediaSource build() {
            return new MediaSource(this);
        }
    }
}
