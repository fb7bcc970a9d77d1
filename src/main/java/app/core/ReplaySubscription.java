package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One subscriber's place in a replay buffer; the count it holds is the number of replays asked for
 * while one is running.
 */
public class ReplaySubscription<T> extends AtomicInteger {
    /** The subscriber, as ReplayBuffer2 drives it. */
    public ValueObserver downstream;
    /** The subscriber, as ReplayBuffer drives it. */
    public Observer3<? super T> observer;
    public final AtomicLong requested = new AtomicLong();
    public volatile boolean cancelled;
    /** Where the replay goes on from, or null before the first replay and after the end. */
    public Object index;
}
