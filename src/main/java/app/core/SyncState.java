package app.core;

// The state a pipe's two ends share (MonitorWaiter reads it): the buffer between them and whether
// the reading end (closed) or the writing end (cancelled) has been closed.
public class SyncState {
    public Buffer4 buffer = new Buffer4();
    public boolean closed;
    public boolean cancelled;
}
