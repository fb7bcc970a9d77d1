package app.core;

/** The message handler of a running download: turns a listener's failure into an error snapshot. */
public interface ResultListener {
    ParcelableRecord2 fromThrowable(Throwable error);

    // the messenger the handler reports through
    TaskQueue3 queue();
}
