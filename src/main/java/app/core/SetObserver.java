/*
 * Forwards StateSink notifications into the added and removed subject streams of a
 * SubjectRegistry, and holds a static first-match search over a short array. Each interface method
 * passes a fixed code to handle; two of its cases call onNext on addedSubjects or removedSubjects
 * with the given set, and the remaining cases cast their argument and do nothing. searchOrThrow
 * null-checks its array and predicate, scans elements in order, and returns the first converted
 * value the predicate accepts or throws NoSuchElementException. Which case a code reaches depends
 * on its remainder modulo a value derived from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.Set;

public class SetObserver implements StateSink {

    /**
     * Registry whose addedSubjects and removedSubjects receive the forwarded sets; it must be
     * non-null before any notification reaches those cases.
     */
    public final SubjectRegistry source;

    private Object handle(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5445:
                // The Set is handed to addedSubjects.onNext with no null or emptiness check.
                this.source.addedSubjects.onNext((Set) objArr[0]);
                return null;
            case 5504:
                // This and the other no-op cases still cast their argument, so a wrong type throws
                // ClassCastException before returning.
                ItemRecord itemEntry = (ItemRecord) objArr[0];
                return null;
            case 5925:
                ItemRecord itemEntry2 = (ItemRecord) objArr[0];
                return null;
            case 6096:
                Set set = (Set) objArr[0];
                return null;
            case 6361:
                this.source.removedSubjects.onNext((Set) objArr[0]);
                return null;
            case 6449:
                Set set2 = (Set) objArr[0];
                return null;
            default:
                return null;
        }
    }

    @Override // app.core.StateSink
    public void addPending(Set<EntityMetadata<?>> set) {
        handle(216453, set);
    }

    @Override // app.core.StateSink
    public void addItem(ItemRecord itemEntry) {
        handle(157166, itemEntry);
    }

    @Override // app.core.StateSink
    public void removeItem(ItemRecord itemEntry) {
        handle(421347, itemEntry);
    }

    @Override // app.core.StateSink
    public void clearPending(Set<EntityMetadata<?>> set) {
        handle(296232, set);
    }

    @Override // app.core.StateSink
    public void replacePending(Set<EntityMetadata<?>> set) {
        handle(256933, set);
    }

    @Override // app.core.StateSink
    public void retainPending(Set<EntityMetadata<?>> set) {
        handle(632879, set);
    }

    public SetObserver(SubjectRegistry subjectRegistry) {
        this.source = subjectRegistry;
    }

    public static Object searchOrThrow(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                short[] sArr = (short[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                // decode the obfuscated strings
                short key = (short) (SeedState.getSeedIndex() ^ 0x139a);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CharCodec codec = CharCodec.of(cp);
                    // Each character is raised by the key plus its index.
                    chars[index] = codec.toChar(codec.toCode(cp) + key + index);
                    index++;
                }
                MessageTask.checkNotNull(sArr, new String(chars, 0, index));
                short key2 = (short) (MaskSeed.value() ^ 0xffffcbcd);
                short offset2 = (short) (MaskSeed.value() ^ 0xffffd868);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int cp = cursor2.next();
                    CharCodec codec = CharCodec.of(cp);
                    // This string adds key2 and the index, then subtracts offset2.
                    chars2[index2] = codec.toChar(codec.toCode(cp) + key2 + index2 - offset2);
                    index2++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(chars2, 0, index2));
                // Scans in array order, so among several accepted elements the earliest wins; an
                // empty array goes straight to the exception.
                for (short element : sArr) {
                    // The returned value is the pad9 result, while the predicate sees that result
                    // passed through pad13.
                    short converted = ShortConverter.pad9(element);
                    // The predicate must return a Boolean; a null result fails on unboxing with
                    // NullPointerException, and another type with ClassCastException.
                    if (((Boolean) keyExtractor.extractKey(ShortConverter.pad13(converted))).booleanValue()) {
                        return Short.valueOf(converted);
                    }
                }
                short offset3 = (short) (MaskSeed.value() ^ 0xffffa253);
                short step3 = (short) (MaskSeed.value() ^ 0xffffefa8);
                int[] chars3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int cp = cursor3.next();
                    CharCodec codec = CharCodec.of(cp);
                    short[] table = KeyTable.values;
                    short mask = table[index3 % table.length];
                    chars3[index3] = codec.toChar(codec.toCode(cp) - (mask ^ (index3 * step3 + offset3)));
                    index3++;
                }
                throw new NoSuchElementException(new String(chars3, 0, index3));
            default:
                return null;
        }
    }

    /**
     * Unboxes the dispatcher result; in this case searchOrThrow either returns a Short or throws.
     */
    public static final short firstMatching(short[] sArr, KeyExtractor keyExtractor) {
        return ((Short) searchOrThrow(534116, sArr, keyExtractor)).shortValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
