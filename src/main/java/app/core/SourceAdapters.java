package app.core;

// Kotlin's random helpers over an unsigned int range (Source).
public final class SourceAdapters {

    // a random UInt of the range, or null when the range is empty (Kotlin's UIntRange.randomOrNull(random))
    public static Counter adapt(Source range, RandomSource2 random) {
        if (range.isEmpty()) {
            return null;
        }
        LongReader bounds = new LongReader();
        bounds.first = range.first & 0xffffffffL;
        bounds.last = range.last & 0xffffffffL;
        return Counter.box((int) random.nextLong(bounds));
    }
}
