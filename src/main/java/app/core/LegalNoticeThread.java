/*
 * Runs a legal-notice callback on its own thread. It also holds two static helpers: one counts the
 * characters of a CharSequence that satisfy a predicate, and the other turns a short array into a
 * running fold. run() and the public helpers pass fixed selectors into switches whose case is
 * picked by the selector's remainder modulo a value derived from RandomSeeds.nextInt3(). The
 * thread reads only the three final fields set in the constructor, so it must be built with its
 * manager, result callback and notice before start().
 */
package app.core;

import es.velriria.caixabanksign.legalnotice.LegalNoticeException;

import java.util.ArrayList;
import java.util.List;

public class LegalNoticeThread extends Thread {

    /**
     * manager supplies the listener that the thread calls.
     */
    public final LegalNoticeManager manager;

    /**
     * Passed unchanged as the first argument to the manager's listener.
     */
    public final LegalNoticeResult listener;

    /**
     * Passed unchanged as the second argument to the manager's listener.
     */
    public final LegalNoticeException notice;

    public LegalNoticeThread(LegalNoticeManager manager, LegalNoticeResult resultCallback, LegalNoticeException candidate) {
        super();

        this.manager = manager;
        this.listener = resultCallback;
        this.notice = candidate;
    }

    public static Object dispatchTask(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                CharSequence receiver = (CharSequence) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                short key = (short) (SeedGenerator.getSeed() ^ 0x42d9);
                int seed = SeedGenerator.getSeed();
                // Each null-check message is built by shifting every character's CharShifter
                // offset by a term that mixes its position with key and step, then converting the
                // offset back.
                short step = (short) ((seed | 0x2567) & (~seed | ~9575));
                // Decode the message for the receiver null check
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharShifter shifter = CharShifter.forChar(code);
                    codes[length] = shifter.fromOffset(shifter.toOffset(code) - (length * step ^ key));
                    length = length + 1;
                }
                // The check runs before the loop, so a null receiver fails with the built message
                // instead of a bare NullPointerException from length().
                MessageTask.checkNotNull(receiver, new String(codes, 0, length));
                int predicateSeed = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(predicate, TextDecoder.decode("", (short) (~-18073 & predicateSeed | ~predicateSeed & ~0x4698), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa375)));
                int matchCount = 0;
                for (int i = 0; i < receiver.length(); i += 1) {
                    // Every character is tested with no early exit, so the predicate runs
                    // receiver.length() times. For "abc" with a predicate true only for 'b',
                    // matchCount ends at 1.
                    if ((Boolean) predicate.extractKey(receiver.charAt(i))) {
                        matchCount = matchCount + 1;
                    }
                }
                return Integer.valueOf(matchCount);
            }
            case 3: {
                short[] shorts = (short[]) args[0];
                Folder mapping = (Folder) args[1];
                int seed = IntSource.next();
                short key = (short) (~-11137 & seed | ~seed & ~0x2b80);
                // Decode the message for the array null check
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharShifter shifter = CharShifter.forChar(code);
                    int offset = shifter.toOffset(code);
                    codes[length] = shifter.fromOffset(key + key + length + offset);
                    length++;
                }
                MessageTask.checkNotNull(shorts, new String(codes, 0, length));
                int mappingSeed = SeedGenerator.getSeed();
                short mappingKey = (short) ((mappingSeed | 0x52ae) & (~mappingSeed | ~21166));
                int stepSeed = SeedGenerator.getSeed();
                short mappingStep = (short) (~16503 & stepSeed | ~stepSeed & 0x4077);
                // Decode the message for the mapping null check
                int[] mappingCodes = new int["".length()];
                StringCursor mappingCursor = new StringCursor("");
                int mappingLength = 0;
                while (mappingCursor.hasNext()) {
                    int code = mappingCursor.nextChar();
                    CharShifter shifter = CharShifter.forChar(code);
                    int offset = shifter.toOffset(code);
                    int mask = mappingLength * mappingStep;
                    int mixed = (mask | mappingKey) & (~mask | ~mappingKey);
                    mappingCodes[mappingLength] = shifter.fromOffset(mixed + offset);
                    mappingLength++;
                }
                MessageTask.checkNotNull(mapping, new String(mappingCodes, 0, mappingLength));
                // An empty array returns the shared EMPTY_LIST rather than a new list.
                if (ShortArrays.isEmpty(shorts)) {
                    return (List) EmptyValues.EMPTY_LIST;
                }
                // The first element seeds the accumulator and is added as it is; mapping is never
                // called for it.
                short acc = ShortConverter.convertShort(shorts[0]);
                // Capacity is set to the input length because exactly one entry is added per
                // element.
                ArrayList list = new ArrayList<>(shorts.length);
                list.add(ShortConverter.boxShort(acc));
                int size = shorts.length;
                // Each later element is folded with its index, the previous accumulator and the
                // converted element. The result becomes the new accumulator and is appended, so
                // the list has shorts.length entries. With converted values 1, 2, 3 and a fold
                // that adds, the list holds 1, 3, 6.
                for (int i = 1; i < size; i += 1) {
                    Integer index = i;
                    ShortConverter acc1 = new ShortConverter(acc);
                    short current = ShortConverter.convertShort(shorts[i]);
                    acc = ((ShortConverter) mapping.fold(index, acc1, new ShortConverter(current))).value;
                    list.add(new ShortConverter(acc));
                }
                return (List) list;
            }
        }
        return null;
    }

public static final int countMatching(CharSequence receiver, KeyExtractor predicate) {
    return (int) dispatchTask(105506, receiver, predicate);
}

public static final List decodeList(short[] shorts, Folder mapping) {
    return (List) dispatchTask(158259, shorts, mapping);
}

    private Object runBody(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // Any Throwable from the listener is caught, so the thread ends normally; the
                // catch builds messages and passes them to StringDecoder3.report instead of
                // rethrowing.
                try {
                    manager.listener.onError(listener, notice);
                } catch (Throwable e) {
                    short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb01f);
                    int seed = MersenneTwisterRandom.randomInt();
                    StringDecoder.decodeString0("", key, (short) (~-5502 & seed | ~seed & ~0x157d));
                    StringDecoder3.report("", (short) (SeedStore.classSeed() ^ 0xffffff84));
                }

                return null;
        }

        return null;
    }

    @Override
    public void run() {
        // run passes no arguments; it only triggers the listener call.
        runBody(498635);
    }

    public Object dispatch(int selector, Object... args) {
        return runBody(selector, args);
    }

}
