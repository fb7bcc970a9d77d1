package app.core;

/**
 * One connection's share of a download (built by RowQuery): the download's id, the connection's index,
 * the task that opens the connection, the listener told of its progress and failures, whether it may run
 * only on wifi, and the path it writes to. The listener gets it back when its range is done.
 */
public class QueryRequest implements ByteSumReader {
    public final int id;
    public final int index;
    public final RedirectingCall task;
    public final ProgressListener listener;
    public final boolean wifiRequired;
    public final String path;

    // the last argument is the builder's access marker
    QueryRequest(int id, int index, RedirectingCall task, ProgressListener listener, boolean wifiRequired, String path, Object marker) {
        this.id = id;
        this.index = index;
        this.task = task;
        this.listener = listener;
        this.wifiRequired = wifiRequired;
        this.path = path;
    }
}
