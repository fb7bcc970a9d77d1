package app.core;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a title, subtitle, source option and drawable resource id for one entry. The setters and
 * dispatchInstance cases write the same fields. Static helpers round up to a power of two, decide
 * whether a queue-drain loop must stop and notify its subscriber, and filter an int array through
 * a KeyExtractor. dispatchStatic maps opcodes to these helpers by unboxing its arguments.
 */
public class DrawableRequest {
    public String title;
    public String subtitle;
    public OptionType source;
    @DrawableRes
    public int iconRes;

    public DrawableRequest(String title, String subtitle, OptionType source, @DrawableRes int iconRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.source = source;
        this.iconRes = iconRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSource(OptionType source) {
        this.source = source;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Rounds value up to a power of two. For 5, value - 1 = 4 has 29 leading zeros, so the result
     * is 1 << 3 = 8. An exact power such as 8 returns itself, and 1 returns 1.
     */
    public static int nextPowerOfTwo(int value) {
        return 1 << 32 - Integer.numberOfLeadingZeros(value - 1);
    }

    /**
     * Returns true when the caller's drain loop must stop. In each such case disposable is
     * drained, and unless the request was cancelled the subscriber gets exactly one terminal
     * signal.
     */
    public static boolean shouldTerminate(
            boolean cancelled,
            boolean done,
            Subscriber2 subscriber,
            boolean delayError,
            TaskQueue7<?> queue,
            Drainable disposable,
            ProducerControl request) {
        // A cancelled request takes priority: buffered items are dropped and no terminal event is
        // sent.
        if (request.isCancelled()) {
            queue.clear();
            disposable.drain();
            return true;
        }
        // Terminal handling happens only when the cancelled argument is true; otherwise the method
        // returns false.
        if (cancelled) {
            // With delayError, the queue is left intact and an error waits until done, so queued
            // items can still be consumed first.
            if (delayError) {
                if (done) {
                    disposable.drain();
                    Throwable ex = request.getError();
                    if (ex != null) {
                        subscriber.onError3(ex);
                    } else {
                        subscriber.onComplete();
                    }
                    return true;
                }
            } else {
                // Without delayError, an error is reported at once and the queue is cleared, even
                // if the source is not done.
                Throwable ex = request.getError();
                if (ex != null) {
                    queue.clear();
                    disposable.drain();
                    subscriber.onError3(ex);
                    return true;
                } else if (done) {
                    disposable.drain();
                    subscriber.onComplete();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps each entry of order, in its original order and including duplicates, for which
     * filter.extractKey returns a true Boolean. For order {3, 4, 3} and an even-number filter, the
     * result is [4].
     */
    public static final List<Integer> filterIndices(int[] order, KeyExtractor filter) {
        ArgChecks.requireNonNull(order, PeekUtils.decode("", (short) (RandomSeeds.nextInt3() ^ 0x48c7), (short) (RandomSeeds.nextInt3() ^ 0x582b)));
        int firstSeed = SeedPool.seed();
        int secondSeed = SeedPool.seed();
        ArgChecks.requireNonNull(filter, LookupHelper.convertChars("", (short) ((firstSeed | 0xffffffee) & (~firstSeed | ~-18)), (short) ((secondSeed | 0xffffcf8b) & (~secondSeed | ~-12405))));
        List<Integer> result = new ArrayList<>();
        for (int i : order) {
            if ((Boolean) filter.extractKey(i)) {
                result.add(i);
            }
        }
        return result;
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6:
                // Each case unboxes its arguments in the order of the target method's parameters.
                return Integer.valueOf(nextPowerOfTwo(((Integer) args[0]).intValue()));
            case 7:
                return shouldTerminate(((Boolean) args[0]).booleanValue(), ((Boolean) args[1]).booleanValue(), (Subscriber2) args[2], ((Boolean) args[3]).booleanValue(), (TaskQueue7) args[4], (Drainable) args[5], (ProducerControl) args[6]);
            case 8:
                return filterIndices((int[]) args[0], (KeyExtractor) args[1]);
            default:
                return null;
        }
    }

    private Object dispatchInstance(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // These cases write a single field from args[0] directly, without calling the
                // setters.
                this.iconRes = ((Integer) args[0]).intValue();
                break;
            case 2:
                this.source = (OptionType) args[0];
                break;
            case 3:
                this.subtitle = (String) args[0];
                break;
            case 4:
                this.title = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }
}
