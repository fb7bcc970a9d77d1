/*
 * Records every signal as a Notification2 entry in this list and replays the entries to emitters.
 * Three switch cases append an entry: the no-argument Notification2.value(), an error or a next
 * value, each followed by missed++. The replay case walks the list from each emitter's saved index
 * up to missed. Because each append happens before the volatile increment, a reader that sees a
 * count only reads entries already stored. Each public callback forwards to dispatchPrivate with a
 * fixed call id, and the case run is that id modulo a value mixed from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.ArrayList;

/**
 * Stores every notification in this list and replays them to each subscribing {@link Emitter}.
 */
public final class BufferedSubscriber3<T> extends ArrayList<Object> implements Subscriber4<T> {

    // Number of notifications stored so far
    public volatile int missed;

    /**
     * estimatedSize only presizes the backing array; the list starts empty and missed starts at
     * zero.
     */
    public BufferedSubscriber3(int estimatedSize) {
        super(estimatedSize);
    }

    // replays the stored notifications to the emitter (the buffer's deliver)
    @Override
    public <R> R deliver(Object s) {
        dispatchPrivate(269512, s);
        return null;
    }

    @Override
    public <R> R onNext(Object t) {
        dispatchPrivate(92170, t);
        return null;
    }

    @Override
    public void onError3(Throwable t) {
        dispatchPrivate(645807, t);
    }

    @Override
    public void complete() {
        dispatchPrivate(270967);
    }

    /**
     * The remainder of callId by (0x7c9f1820 XOR RandomSeeds.nextInt3()) picks the case; an
     * unmatched remainder does nothing, and every path returns null.
     */
    private Object dispatchPrivate(int callId, Object... argArray) {
        switch (callId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 613:
                add(Notification2.value());
                missed++;
                break;
            case 5752: {
                Emitter emitter = (Emitter) argArray[0];
                // Only the caller that moves the emitter's counter from zero runs the loop; other
                // callers just raise the counter so the active drainer makes another pass for
                // them.
                if (emitter.getAndIncrement() != 0) {
                    break;
                }
                Observer observer = emitter.observer;
                // pending starts at 1 to account for this caller's own increment and is subtracted
                // after each pass.
                int pending = 1;
                // Replay from the emitter's saved position until no more drain requests are pending
                while (!emitter.isCancelled2()) {
                    // Snapshot of missed bounds this pass; entries appended later are picked up on
                    // a following pass.
                    int size = missed;
                    // emitter.value holds the next index to replay; null means this emitter has
                    // replayed nothing yet, so it starts at 0.
                    Integer start = (Integer) emitter.value;
                    int index;
                    if (start != null) {
                        index = start;
                    } else {
                        index = 0;
                    }
                    for (; index < size; index++) {
                        // Stops at once when accept returns true or the emitter is cancelled,
                        // leaving the saved index and the counter unchanged.
                        if (Notification2.accept(get(index), observer) || emitter.isCancelled2()) {
                            return null;
                        }
                    }
                    // Saving the position lets the next pass, or a later drain, resume after the
                    // entries already replayed.
                    emitter.value = index;
                    // E.g. if two more requests arrived during replay, the counter is 3;
                    // subtracting 1 leaves 2, so pending becomes 2 and another pass runs, then
                    // subtracting 2 gives 0 and the drainer exits.
                    pending = emitter.addAndGet(-pending);
                    if (pending == 0) {
                        break;
                    }
                }
                break;
            }
            case 6189:
                add(Notification2.error((Throwable) argArray[0]));
                missed++;
                break;
            case 6448:
                add(Notification2.next(argArray[0]));
                missed++;
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        return dispatchPrivate(callId, args);
    }
}
