package app.core;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Picks a random value of a non-empty int range. */
public final class RangePicker {
    private RangePicker() {
    }

    // the given generator when it is one, else the thread's own
    public static int pick(Object random, ValueRange<?> range) {
        int start = ((Number) range.getStart()).intValue();
        int end = ((Number) range.getEndInclusive()).intValue();
        Random source = random instanceof Random ? (Random) random : ThreadLocalRandom.current();
        long span = (long) end - start + 1L;
        return (int) (start + (long) (source.nextDouble() * span));
    }
}
