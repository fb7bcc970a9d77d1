package app.core;

/** The message handler of a running download: turns a listener's failure into an error snapshot. */
public interface ResultListener {
    ParcelableRecord2 fromThrowable(Throwable error);

    // the messenger the handler reports through
    TaskQueue3 queue();

    // hand a snapshot on when it moves the download ahead, keeps its flow, likely completes it, or names the same file
    boolean matchesStrong(ParcelableRecord2 snapshot);

    boolean matchesAny(ParcelableRecord2 snapshot);

    boolean matchesWeak(ParcelableRecord2 snapshot);

    boolean matchesSoft(ParcelableRecord2 snapshot);
}
