/*
 * Reacts to player events delivered as a PropertyMap. setListener and dispatch lead into
 * dispatchEvent, which reads two integer properties. Only when they equal the source controller's
 * endOffset and startOffset does it report the event's whole property map to the controller's
 * tracker. The static dispatchArrayOp backs two helpers: reverseRange, which reverses part of an
 * int array in place, and trimStart, which drops the leading characters a predicate accepts.
 * Branches are picked from the remainder of an opcode, and remainders with no case return null.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

// Passes an event's properties to the source's tracker when the event's two indices
// match the source's offsets.
public class ProgramEventHandler implements DispatchCallback {
    /**
     * Supplies the offsets compared against each event and the tracker that receives matching
     * events.
     */
    public final PlayerController source;

    public ProgramEventHandler(PlayerController source) {
        this.source = source;
    }

    private Object dispatchEvent(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap properties = (PropertyMap) args[0];
                int maskSeed = Sequence.nextInt();
                short mask = (short) ((maskSeed | 0xffffbcfe) & (~maskSeed | ~-17154));
                int factorSeed = Sequence.nextInt();
                short factor = (short) ((factorSeed | 0xffffd955) & (~factorSeed | ~-9899));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.toValue(c);
                    int scaled = index * factor;
                    // Each character value is lowered by position × factor XORed with mask.
                    codes[index] = codec.fromValue(value - (scaled ^ mask));
                    index++;
                }
                // Reads the end index under the key built above; the start index is read the same
                // way below.
                int endVastIndex = properties.getInt(new String(codes, 0, index));
                int offsetSeed = RandomSeeds.nextInt3();
                short offset = (short) ((offsetSeed | 0x908) & (~offsetSeed | ~2312));
                int shiftSeed = RandomSeeds.nextInt3();
                short shift = (short) (~17743 & shiftSeed | ~shiftSeed & 0x454f);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Here each value is lowered by offset plus its position, and then raised by
                    // shift.
                    codes2[index2] = codec.fromValue(codec.toValue(c) - (offset + index2) + shift);
                    index2++;
                }
                int startVastIndex = properties.getInt(new String(codes2, 0, index2));
                // Both indices must match; an event with any other pair is ignored without
                // tracking.
                if (endVastIndex == this.source.endOffset && startVastIndex == this.source.startOffset) {
                    Tracker3 tracker3 = this.source.tracker;
                    // The full property map is sent, not just the two indices.
                    Map<String, Object> map = properties.properties;
                    int keySeed = SeedState.getSeedIndex();
                    tracker3.trackWithParams(KeyDecoder.decode("", (short) (~25029 & keySeed | ~keySeed & 0x61c5)), map);
                }
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }

    /**
     * The array branch returns null after reversing, and the string branch returns the trimmed
     * string.
     */
    public static Object dispatchArrayOp(int i, Object... objArr) {
        String str = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                int[] iArr = (int[]) objArr[0];
                int start = (int) (Integer) objArr[1];
                int endInclusive = (int) (Integer) objArr[2];
                int arraySeed = SeedGenerator.getSeed();
                // Only the array is null-checked here; the range bounds are left to
                // ResourceCallTask.reverseRange.
                MessageTask.checkNotNull(iArr, ReduceSingleObserver.decodeText("", (short) (~2157 & arraySeed | ~arraySeed & 0x86d)));
                ResourceCallTask.reverseRange(iArr, start, endInclusive);
                break;
            case 3:
                String str2 = (String) objArr[0];
                KeyExtractor predicate = (KeyExtractor) objArr[1];
                int firstSeed = RandomSource.nextInt2();
                int secondSeed = RandomSource.nextInt2();
                String str3 = LongArrayFiller.decryptString("", (short) (~-1668 & firstSeed | ~firstSeed & ~0x683), (short) (~-29728 & secondSeed | ~secondSeed & ~0x741f));
                MessageTask.checkNotNull(str2, str3);
                short predicateKey = (short) (RandomSeeds.nextInt3() ^ 0x4250);
                int predicateSeed = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(predicate, StringComparator.decodeString("", predicateKey, (short) ((predicateSeed | 0x4b97) & (~predicateSeed | ~19351))));
                CharSequence receiver = (CharSequence) str2;
                int length = receiver.length();
                int index = 0;
                // Scans from the left for the first rejected character and keeps the text from
                // there on. "  ab" with a whitespace predicate gives "ab", and a string the
                // predicate fully accepts gives the empty string.
                while (true) {
                    if (index >= length) {
                        receiver = (CharSequence) "";
                        break;
                    } else if (!((Boolean) predicate.extractKey(Character.valueOf(receiver.charAt(index)))).booleanValue()) {
                        receiver = receiver.subSequence(index, receiver.length());
                        break;
                    } else {
                        index++;
                    }
                }
                str = receiver.toString();
                break;
            default:
                return null;
        }
        return str;
    }

    public static final String trimStart(String charSequence, KeyExtractor keyExtractor) {
        return (String) dispatchArrayOp(435207, charSequence, keyExtractor);
    }

    /**
     * The two ints are boxed to Integer, matching the casts in the array branch.
     */
    public static final void reverseRange(int[] iArr, int i, int i2) {
        dispatchArrayOp(362672, iArr, i, i2);
    }

    @Override
    @Default
    public void setListener(PropertyMap properties) {
        // Routes the event into the offset check and tracking in dispatchEvent.
        dispatchEvent(323063, properties);
    }
}
