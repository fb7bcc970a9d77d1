/*
 * Builds an insertion-ordered map from an iterable, taking each entry's key and value from two
 * extractors applied to the same element. It also wraps a Source5 into an Observable4 scheduled on
 * the default scheduler. As a ThrowingFunction, it turns a TextInformationFrame into a
 * StringTriple of id, description and value. Each public entry passes a fixed selector into a
 * switch-based dispatcher, and the remainder picks the case.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FrameConverter implements ThrowingFunction {
    /**
     * Keys come from the first extractor and values from the second, both applied to the same
     * element.
     */
    public static final Map toMap(ElementIterable elementIterable, KeyExtractor keyExtractor, KeyExtractor keyExtractor2) {
        return (Map) dispatchStatic(243981, elementIterable, keyExtractor, keyExtractor2);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        // Case 3 builds the map and case 4 creates the processor; the remainder against a value
        // mixed from RandomSeeds.nextInt3() decides which, and anything else yields null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                ElementIterable elementIterable = (ElementIterable) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                KeyExtractor keyExtractor2 = (KeyExtractor) objArr[2];
                // Each argument goes through MessageTask.checkNotNull with its own message before
                // the map is built.
                MessageTask.checkNotNull(elementIterable, IntRangeIterator.decrypt("", (short) (Values.getValue() ^ 0xffff9489), (short) (Values.getValue() ^ 0xffffdc8f)));
                MessageTask.checkNotNull(keyExtractor, StringDecoderA.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffde76), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe7df)));
                // Decodes the check message character by character
                short seed = (short) (RandomSeeds.nextInt3() ^ 0x2b1b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[length] = codec.fromCode(codec.toCode(c) - (seed ^ length));
                    length++;
                }
                String decryptString = new String(codes, 0, length);
                MessageTask.checkNotNull(keyExtractor2, decryptString);
                // LinkedHashMap keeps the order in which keys first appear.
                Map map = (Map) new LinkedHashMap();
                result = map;
                for (Iterator iterator = elementIterable.iterator(); iterator.hasNext(); ) {
                    Object next = iterator.next();
                    // A repeated key overwrites the value but keeps its first position: elements
                    // giving (k1,v1), (k2,v2), (k1,v3) produce {k1=v3, k2=v2}.
                    map.put(keyExtractor.extractKey(next), keyExtractor2.extractKey(next));
                }
                break;
            }
            case 4:
                // Wraps the source and schedules it on the default scheduler from SchedulerSource.
                result = Observable4.wrap((Source5) objArr[0]).scheduleOn(SchedulerSource.defaultScheduler());
                break;
            default:
                return null;
        }
        return result;
    }

    public static Observable4 createProcessor(Source5 source5) {
        return (Observable4) dispatchStatic(39568, source5);
    }

    private Object dispatch68(int i, Object... objArr) {
        StringTriple stringTriple;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                TextInformationFrame textInformationFrame = (TextInformationFrame) objArr[0];
                int seed = SeedStore.classSeed();
                short base = (short) (~-12708 & seed | ~seed & ~0x31a3);
                short step = (short) (SeedStore.classSeed() ^ 0xffff9a4b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    short key = KeyTable.VALUES[length % KeyTable.VALUES.length];
                    // Each code point is shifted by twice base plus the position times step, xor'd
                    // with the key table entry for that position.
                    int mask = (base + base + length * step) ^ key;
                    codes[length] = codec.fromCode(mask + codec.toCode(c));
                    length++;
                }
                Preconditions2.requireNonNull(textInformationFrame, new String(codes, 0, length));
                // Each null field becomes an empty string, so a frame with id set and both
                // description and value null yields (id, "", "").
                stringTriple = new StringTriple(textInformationFrame.id == null ? "" : textInformationFrame.id, textInformationFrame.description == null ? "" : textInformationFrame.description, textInformationFrame.value != null ? textInformationFrame.value : "");
                break;
            }
            case 457:
                // Re-enters dispatch68 through convertFrame with that method's selector.
                stringTriple = convertFrame((TextInformationFrame) objArr[0]);
                break;
            default:
                return null;
        }
        return stringTriple;
    }

    @Override
    @NonNull
    public Object apply(@NonNull Object obj) throws Exception {
        // ThrowingFunction entry; the object is treated as a TextInformationFrame by whichever
        // case the selector reaches.
        return (Object) dispatch68(600511, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatch68(i, objArr);
    }

    @NonNull
    public StringTriple convertFrame(@NonNull TextInformationFrame textInformationFrame) {
        return (StringTriple) dispatch68(389047, textInformationFrame);
    }
}
