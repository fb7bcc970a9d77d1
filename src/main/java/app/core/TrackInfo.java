package app.core;

import java.util.List;

/**
 * A track of a DASH download: the id of its representation and its language.
 */
public class TrackInfo {
    public final String representationId;
    public final String language;

    public TrackInfo(String representationId, String language) {
        this.representationId = representationId;
        this.language = language;
    }

    public static TrackInfo createAudioTrack(String id, String uri, int bitrate, int maxPlayoutRate, long durationUs,
                                             int channelCount, int sampleRate, List<byte[]> initializationData, String language) {
        return new TrackInfo(id, language);
    }

    public static TrackInfo createVideoTrack(String id, String uri, int bitrate, int maxPlayoutRate, long durationUs,
                                             int width, int height, List<byte[]> initializationData) {
        return new TrackInfo(id, null);
    }

    public static TrackInfo createTextTrack(String id, String uri, int bitrate, long durationUs, String language) {
        return new TrackInfo(id, language);
    }
}
