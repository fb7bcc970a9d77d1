/*
 * Implements a deferred task and a flat-map helper. mapLongs null-checks its inputs, passes each
 * long to the extractor and concatenates the returned iterables into one list. run either logs a
 * message, when the tracker is in DEFAULT mode, or copies items into the tracker's holder. In the
 * second case it then publishes those keys to ConfigBundle and asks the shared config to resolve
 * overrides. The two dispatch methods map call ids to these members.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DeferredListTask implements Runnable {
    /**
     * The list that run copies into the tracker holder's keys. It may be null, in which case the
     * holder gets an empty list.
     */
    public final List items;

    public DeferredListTask(List<?> items) {
        this.items = items;
    }

    public static final List mapLongs(long[] values, KeyExtractor extractor) {
        int baseSeed = CheckSeed.get();
        // The cast to short keeps only the low 16 bits of the XORed seed. The same holds for step
        // below.
        short base = (short) (baseSeed ^ -8073);
        int stepSeed = CheckSeed.get();
        short step = (short) (stepSeed ^ -28042);
        // Builds the null-check message from the encoded text.
        int[] chars = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = ShiftTable.KEYS;
            short key = keys[length % keys.length];
            // The per-character offset is twice the base plus position times step. It is XORed
            // with a key from ShiftTable.KEYS and added to the decoded value. The key index wraps
            // by modulo, so text longer than the table reuses keys: position 5 with 3 keys uses
            // keys[2].
            int offset = base + base + length * step;
            chars[length] = codec.encode((offset ^ key) + value);
            length++;
        }
        // Both arguments are checked before the loop, so a null array or extractor fails before
        // the extractor is ever called.
        NullChecks.checkNotNull(values, new String(chars, 0, length));
        NullChecks.checkNotNull(extractor, ObservableWrapper6.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x2211), (short) (RandomSeeds.nextInt3() ^ 20488)));
        Collection list = new ArrayList<>();
        for (long value : values) {
            // Each long is boxed before the call, and the extractor's result is cast to Iterable.
            // All of its elements are appended in order, so the result size is the sum of the
            // returned sizes. An empty values array gives an empty list.
            ActivityStarterBuilder8.addAllItems(list, (Iterable) extractor.extractKey(Long.valueOf(value)));
        }
        return (List) list;
    }

    // Routes numeric call ids to the static members.
    public static Object dispatchStatic(int what, Object... args) {
        // The divisor is computed from RandomSeeds.nextInt3() on every call. Case 2 is reached
        // only when the remainder equals 2, and any other remainder returns null.
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return mapLongs((long[]) args[0], (KeyExtractor) args[1]);
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // In DEFAULT mode only a log entry is written and items is not used.
        if (Tracker2.instance.mode.equals(Mode.DEFAULT)) {
            int baseSeed = LogSeed.get();
            short base = (short) (baseSeed ^ 0x2bf0);
            int stepSeed = LogSeed.get();
            short step = (short) (stepSeed ^ 0x39ef);
            // Builds the log message from the encoded text.
            int[] chars = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int offset = length * step;
                chars[length] = codec.encode(value - (base ^ offset));
                length++;
            }
            DialogClickListener2.logEntry(new String(chars, 0, length), false);
        } else {
            Tracker2 tracker = Tracker2.instance;
            List list = items;
            if (Tracker2.instance.mode.equals(Mode.DEFAULT)) {
                DialogClickListener2.logEntry(Entity61.decodeString("", (short) (SeedGenerator.getSeed() ^ 806), (short) (SeedGenerator.getSeed() ^ 18143)), false);
            } else {
                Holder pending = tracker.holder;
                // A fresh list is assigned on every run. Non-null items are copied into a new
                // ArrayList, so later changes to items do not reach pending.keys.
                pending.keys = new ArrayList<>();
                if (list != null) {
                    pending.keys = new ArrayList<>(list);
                }
                if (pending.keys == null) {
                    pending.keys = new ArrayList<>();
                }
                ConfigBundle view = Holder.config;
                // The keys are assigned to the static ConfigBundle.keys before resolveOverrides is
                // called on Holder.config.
                ConfigBundle.keys = pending.keys;
                view.resolveOverrides();
            }
        }
    }

    // Routes numeric call ids to the instance members.
    public Object dispatch(int what, Object... args) {
        // A remainder of 4085 runs the task synchronously on the calling thread.
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                run();
                return null;
            default:
                return null;
        }
    }
}
