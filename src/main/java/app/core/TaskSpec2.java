/*
 * Describes a task with final fields: three strings, a ConfigValue, a PolicyType, an enabled flag,
 * a timeout, a code and a level. It also has two mutable public fields. The constructor passes
 * each of the five reference arguments to Preconditions2.requireNonNull, together with a message
 * built at run time by shifting characters by keys taken from seed sources. Static helpers sum
 * mapped booleans and time a ValueSupplier2 call.
 */
package app.core;

import androidx.annotation.NonNull;

public final class TaskSpec2 {

    public final String label;

    public final String title;

    public final String summary;

    public final ConfigValue kind;

    public final PolicyType policy;

    public final boolean enabled;

    public final long timeoutMillis;

    public final int code;

    public final int level;

    public TaskSpec2(
            @NonNull String label,
            @NonNull String title,
            @NonNull String summary,
            @NonNull ConfigValue kind,
            @NonNull PolicyType policy,
            boolean enabled,
            long timeoutMillis,
            int code,
            int level
    ) {
        // Decodes the message used when label is null
        short labelKey = (short) (SeedStore.classSeed() ^ 0xffffc0eb);
        int[] labelChars = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int c = labelCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // The character at position i moves down by labelKey + i in its codec's value space.
            // The String is then built from only the labelLength entries written.
            labelChars[labelLength] = codec.fromValue(codec.toValue(c) - (labelKey + labelLength));
            labelLength++;
        }
        this.label = Preconditions2.requireNonNull(label, new String(labelChars, 0, labelLength));
        int titleSeed = Sequence.nextInt();
        // Because -24348 is 0xffffa0e4, this mask gives titleSeed ^ 0xffffa0e4 cut to a short. The
        // summary key follows the same rule with 0xffff8d13.
        this.title = Preconditions2.requireNonNull(title, UserCheckboxListener.decodeText("", (short) ((titleSeed | 0xffffa0e4) & (~titleSeed | ~-24348))));
        int summarySeed = MersenneTwisterRandom.randomInt();
        this.summary = Preconditions2.requireNonNull(summary, ResourceStrings.decodeText("", (short) ((summarySeed | 0xffff8d13) & (~summarySeed | ~-29421))));
        // Decodes the message used when kind is null
        int kindSeed = Sequence.nextInt();
        // Because ~-8435 is 0x20f2, this gives ~(kindSeed ^ 0x20f2). The same rule as the title
        // key makes kindShift equal to kindShiftSeed ^ 0xffffee2f.
        short kindKey = (short) (~-8435 & kindSeed | ~kindSeed & ~0x20f2);
        int kindShiftSeed = Sequence.nextInt();
        short kindShift = (short) ((kindShiftSeed | 0xffffee2f) & (~kindShiftSeed | ~-4561));
        int[] kindChars = new int["".length()];
        CharCursor kindCursor = new CharCursor("");
        int kindLength = 0;
        while (kindCursor.hasNext()) {
            int c = kindCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // Position i moves by kindKey + i - kindShift, so the offset is added here, unlike in
            // the label loop.
            kindChars[kindLength] = codec.fromValue(codec.toValue(c) + (kindKey + kindLength) - kindShift);
            kindLength++;
        }
        this.kind = Preconditions2.requireNonNull(kind, new String(kindChars, 0, kindLength));
        // Decodes the message used when policy is null
        int policySeed = IntSource.next();
        // Because ~-29326 is 0x728d, this gives ~(policySeed ^ 0x728d) as a short.
        short policyKey = (short) (~-29326 & policySeed | ~policySeed & ~0x728d);
        short policyStep = (short) (IntSource.next() ^ 0xffff83e0);
        int[] policyChars = new int["".length()];
        CharCursor policyCursor = new CharCursor("");
        int policyLength = 0;
        while (policyCursor.hasNext()) {
            int c = policyCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            short[] shifts = ShiftTable.values;
            // The shift table is reused in a cycle: with 4 entries, position 5 uses shifts[1].
            // Position i moves down by (i * policyStep + policyKey) ^ shift.
            short shift = shifts[policyLength % shifts.length];
            int offset = policyLength * policyStep + policyKey;
            policyChars[policyLength] = codec.fromValue(codec.toValue(c) - (offset ^ shift));
            policyLength++;
        }
        this.policy = Preconditions2.requireNonNull(policy, new String(policyChars, 0, policyLength));
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.code = code;
        this.level = level;
    }

    /**
     * An empty array returns 0.0, and an extracted value that is not a Number throws
     * ClassCastException.
     */
    public static final double sumWeighted(boolean[] data, KeyExtractor fn) {
        double total = 0;
        for (int i = 0; i < data.length; i = i + 1) {
            Object raw = fn.extractKey(data[i]);
            double val = ((Number) raw).doubleValue();
            total += val;
        }
        return total;
    }

    public static final long timeNanos(ValueSupplier2 r) {
        long s = System.nanoTime();
        r.get3();
        return System.nanoTime() - s;
    }

    public long timeoutMillis() {
        return timeoutMillis;
    }

    public boolean isEnabled() {
        return enabled;
    }


    /**
     * Uses wall-clock milliseconds, so a system clock change during r.get3() changes the result.
     * timeNanos uses System.nanoTime and is not affected.
     */
    public static final long timeMillis(ValueSupplier2 r) {
        long s = System.currentTimeMillis();
        r.get3();
        return System.currentTimeMillis() - s;
    }

    /** Returns the value selected by the code. */
    public Object dispatchTask(int taskId, Object... args) {
        // Code 1 returns the boxed timeoutMillis and code 2 the boxed enabled flag. Every other
        // remainder returns null.
        switch (taskId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 1:
                return timeoutMillis;
            case 2:
                return enabled;
            default:
                return null;
        }
    }

   /**
    * The constructor does not set it, so it starts as 0, and id starts as null until assigned.
    */
   public int targetCode;

   public String id;
}
