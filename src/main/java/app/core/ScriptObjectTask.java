/*
 * Wraps one native type query for a script value as a Task2, and adds two static helpers for text
 * and arrays. run() and dispatch() both route into dispatchObjectType, which on its matching
 * selector asks context.nativeImpl for the type of objectId and value. spliceText and
 * concatShortArrays pack their arguments and go through dispatchStatic, whose branches null-check
 * every argument with decoded messages before doing the work. A selector that matches no branch
 * yields null. The three fields are final and are set only in the constructor.
 */
package app.core;

import com.quaneren.JSValue;

import java.util.Arrays;

public final class ScriptObjectTask implements Task2 {

    /**
     * Bridge whose nativeImpl performs the object-type lookup.
     */
    public final JsEngineBridge context;
    /**
     * Identifier of the script object, passed unchanged to the native call together with value.
     */
    public final long objectId;
    public final JSValue value;

    public ScriptObjectTask(JsEngineBridge context, long objectId, JSValue value) {
        this.context = context;
        this.objectId = objectId;
        this.value = value;
    }

    /**
     * Runs the lookup through the selector dispatch; the result is the native answer, or null when
     * the selector misses.
     */
    @Override
    public final Object run() {
        return (Object) dispatchObjectType(56836);
    }

    private Object dispatchObjectType(int i, Object... os) {
        // The selector mixes i with RandomSeeds.nextInt3(); only a result of 4084 queries the
        // native side.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4084:
                return context.nativeImpl._getObjectType(objectId, value);
            default:
                return null;
        }
    }

    /**
     * Public entry into the same dispatcher, for callers that supply their own selector input.
     */
    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchObjectType(i, os);
    }


    /**
     * Replaces the characters of s covered by range with sequence and returns the result as a new
     * String.
     */
    public static final String spliceText(String s, IndexRange range, CharSequence sequence) {
        return (String) dispatchStatic(145071, s, range, sequence);
    }

    /**
     * Returns a new array holding all of first followed by all of second; neither input array is
     * written to.
     */
    public static final short[] concatShortArrays(short[] first, short[] second) {
        return (short[]) dispatchStatic(448394, first, second);
    }

    // The messages passed to the null checks are decoded at runtime from keyed tables.
    public static Object dispatchStatic(int i, Object... os) {
        // Stays null when the selector matches no case, and the static wrappers then cast and
        // return that null.
        Object o = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Both arrays are null-checked, some more than once with different messages, before
            // any copying.
            case 2: {
                short[] a = (short[]) os[0];
                short[] b = (short[]) os[1];
                short key1 = (short) (SeedProvider.value() ^ 0xffffb5a0);
                short key2 = (short) (SeedProvider.value() ^ 0xffffce53);
                int[] codes1 = new int["".length()];
                CodePointCursor cursor1 = new CodePointCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.next();
                    CharMapper mapper = CharMapper.forCodePoint(c);
                    codes1[n1] = mapper.fromCode(key1 + n1 + mapper.toCode(c) - key2);
                    n1++;
                }
                MessageTask.checkNotNull((Object) a, new String(codes1, 0, n1));
                MessageTask.checkNotNull((Object) b,
                        StringDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x6e06), (short) (RandomSeeds.nextInt3() ^ 0x39ad)));
                short key3 = (short) (SeedProvider.value() ^ 0xffffdad0);
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharMapper mapper = CharMapper.forCodePoint(c);
                    codes2[n2] = mapper.fromCode(mapper.toCode(c) - (n2 ^ key3));
                    n2++;
                }
                MessageTask.checkNotNull((Object) a, new String(codes2, 0, n2));
                short key4 = (short) (SeedState.getSeedIndex() ^ 0x4ee7);
                short key5 = (short) (SeedState.getSeedIndex() ^ 0x7305);
                int[] codes3 = new int["".length()];
                CodePointCursor cursor3 = new CodePointCursor("");
                int n3 = 0;
                while (cursor3.hasNext()) {
                    int c = cursor3.next();
                    CharMapper mapper = CharMapper.forCodePoint(c);
                    int code = mapper.toCode(c);
                    short[] table = KeyTable.values;
                    short mask = table[n3 % table.length];
                    int shift = key4 + key4 + n3 * key5;
                    codes3[n3] = mapper.fromCode((shift ^ mask) + code);
                    n3++;
                }
                MessageTask.checkNotNull((Object) b, new String(codes3, 0, n3));
                // copyOf sizes the result to the combined length and fills the front from a, then
                // arraycopy writes b at offset a.length, so {1, 2} and {3} give {1, 2, 3}. A
                // combined length above Integer.MAX_VALUE wraps negative, and copyOf then throws
                // NegativeArraySizeException.
                short[] result = Arrays.copyOf(a, a.length + b.length);
                System.arraycopy(b, 0, result, a.length, b.length);
                // The finished array is checked twice more, once through ResultChecks and once
                // through MessageTask.
                ResultChecks.checkNotNull(result,
                        StringComparator.decodeString("", (short) (SeedSupplier.value() ^ 0x1be8), (short) (SeedSupplier.value() ^ 0x232a)));
                MessageTask.checkNotNull((Object) result,
                        TextDecoder.decode("", (short) (SeedHolder.value() ^ 0xffffcfe2), (short) (SeedHolder.value() ^ 0xffffb54a)));
                o = result;
                break;
            }
            // Checks s, range and sequence for null before any text is touched.
            case 3: {
                String s = (String) os[0];
                IndexRange range = (IndexRange) os[1];
                CharSequence sequence = (CharSequence) os[2];
                MessageTask.checkNotNull((Object) s,
                        StringUnmasker.unmask("", (short) (SeedSource.value() ^ 0xffffc1ba), (short) (SeedSource.value() ^ 0xfffff592)));
                short key1 = (short) (SeedSupplier.value() ^ 0x7d0e);
                int[] codes1 = new int["".length()];
                CodePointCursor cursor1 = new CodePointCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.next();
                    CharMapper mapper = CharMapper.forCodePoint(c);
                    int code = mapper.toCode(c);
                    codes1[n1] = mapper.fromCode(key1 + key1 + n1 + code);
                    n1++;
                }
                MessageTask.checkNotNull((Object) range, new String(codes1, 0, n1));
                short key2 = (short) (SeedState.getSeedIndex() ^ 0x1749);
                short key3 = (short) (SeedState.getSeedIndex() ^ 0x2ca4);
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharMapper mapper = CharMapper.forCodePoint(c);
                    int code = mapper.toCode(c);
                    codes2[n2] = mapper.fromCode(((n2 * key3) ^ key2) + code);
                    n2++;
                }
                MessageTask.checkNotNull((Object) sequence, new String(codes2, 0, n2));
                // The String is viewed as a CharSequence for replaceRange and is null-checked
                // again under that name.
                CharSequence text = (CharSequence) s;
                MessageTask.checkNotNull((Object) text,
                        StringCodec.decode("", (short) (SeedStore.value() ^ ~0x6db2), (short) (SeedStore.value() ^ 0xffffd2b8)));
                short key4 = (short) (SeedState.getSeedIndex() ^ 0x71a9);
                int[] codes3 = new int["".length()];
                CodePointCursor cursor3 = new CodePointCursor("");
                int n3 = 0;
                while (cursor3.hasNext()) {
                    int c = cursor3.next();
                    CharMapper mapper = CharMapper.forCodePoint(c);
                    int code = mapper.toCode(c);
                    codes3[n3] = mapper.fromCode((key4 ^ n3) + code);
                    n3++;
                }
                MessageTask.checkNotNull((Object) range, new String(codes3, 0, n3));
                short key5 = (short) (SeedStore.value() ^ ~0x40c0);
                int[] codes4 = new int["".length()];
                CodePointCursor cursor4 = new CodePointCursor("");
                int n4 = 0;
                while (cursor4.hasNext()) {
                    int c = cursor4.next();
                    CharMapper mapper = CharMapper.forCodePoint(c);
                    int code = mapper.toCode(c);
                    codes4[n4] = mapper.fromCode(code - (key5 + key5 + key5 + n4));
                    n4++;
                }
                MessageTask.checkNotNull((Object) sequence, new String(codes4, 0, n4));
                // The end passed on is range.end plus one, so a range from 2 to 4 gives the call
                // start 2 and end 5.
                int start = range.getStart();
                int end = Integer.valueOf(range.end) + 1;
                // The CharSequence that replaceRange returns is turned into a String, so the cast
                // in spliceText succeeds.
                o = TextRangeUtils.replaceRange(text, start, end, sequence).toString();
                break;
            }
            default:
                break;
        }
        return o;
    }


}
