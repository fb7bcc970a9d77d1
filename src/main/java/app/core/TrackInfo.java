package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A track of a DASH download: the id of its representation and its language. Kept in the
 * download's extras, so it can be parcelled.
 */
public class TrackInfo implements Parcelable {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(representationId);
        dest.writeString(language);
    }

    public static final Creator<TrackInfo> CREATOR = new Creator<TrackInfo>() {
        @Override
        public TrackInfo createFromParcel(Parcel source) {
            return new TrackInfo(source.readString(), source.readString());
        }

        @Override
        public TrackInfo[] newArray(int size) {
            return new TrackInfo[size];
        }
    };
}
