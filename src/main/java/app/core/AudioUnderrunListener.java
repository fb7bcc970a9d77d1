package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Told when the audio track runs out of data.
 */
public interface AudioUnderrunListener {
    void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    default void onAudioTrackUnderrun(AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        onAudioTrackUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }
}
