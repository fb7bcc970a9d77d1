package app.core;

/** Takes the view-tree snapshots that a {@link ViewTreeProbe} makes on the touches it records. */
public interface TouchRecorder {
    void onRequestConfig(RequestConfig2 snapshot);
}
