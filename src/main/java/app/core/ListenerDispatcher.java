package app.core;

import android.app.Activity;

import java.util.List;

import app.lifecycle.LifecycleCallbacks;

public class ListenerDispatcher implements Runnable {
    public final ActivityTracker tracker;
    public final Activity activity;
    public static Object dispatchStatic(int routerIndex, Object... parameters) {
        switch (routerIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                CharSequence charSequence = (CharSequence) parameters[0];
                int firstSeed = SeedState.getSeedIndex();
                int secondSeed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(charSequence, ScheduledTaskPool.decryptText("", (short) ((firstSeed | 0x35f4) & (~firstSeed | ~13812)), (short) (~18997 & secondSeed | ~secondSeed & 0x4a35)));
                return (CharIterator) new CharSequenceIterator(charSequence);
            case 3:
                int[] sourceRanges = (int[]) parameters[0];
                KeyExtractor extractor = (KeyExtractor) parameters[1];
                int rangesSeed = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(sourceRanges, LookupHelper.convertChars("", (short) ((rangesSeed | 0x1534) & (~rangesSeed | ~5428)), (short) (RandomSeeds.nextInt3() ^ 0x927)));
                int extractorSeed = Sequence.nextInt();
                short key = (short) (~-2386 & extractorSeed | ~extractorSeed & ~0x951);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                // Decodes each character with a key mixed with its position
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    decoded[length] = codec.fromValue((key ^ length) + codec.toValue(c));
                    length++;
                }
                MessageTask.checkNotNull(extractor, new String(decoded, 0, length));
                for (int index = sourceRanges.length - 1; index >= 0; index--) {
                    int value = Counter.normalize(sourceRanges[index]);
                    boolean shouldInclude = (Boolean) extractor.extractKey(Counter.box(value));
                    if (shouldInclude) {
                        return new Counter(value);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static final CharIterator charIterator(CharSequence charSequence) {
        return (CharIterator) dispatchStatic(487958, charSequence);
    }

    public static final Counter findLastMatch(int[] rangesArray, KeyExtractor keyExtractor) {
        return (Counter) dispatchStatic(362673, rangesArray, keyExtractor);
    }

    public ListenerDispatcher(ActivityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    private Object runListeners(int key, Object... iterations) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                List<LifecycleCallbacks> items = tracker.fragmentCallbacks;
                if (items != null) {
                    for (LifecycleCallbacks listener : items) {
                        listener.onActivityDestroyed(activity);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        runListeners(122777);
    }

    public Object dispatch(int key, Object... iterations) {
        return runListeners(key, iterations);
    }

    // the characters of a text, one after the other (Kotlin's CharSequence.iterator())
    public static java.util.Iterator<Character> iteratorOf(final CharSequence text) {
        return new java.util.Iterator<Character>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < text.length();
            }

            @Override
            public Character next() {
                if (index >= text.length()) {
                    throw new java.util.NoSuchElementException();
                }
                return text.charAt(index++);
            }
        };
    }
}
