/*
 * Passes success, error and subscribe notifications on to a Callback6, and offers a helper that
 * zips four sources. onSuccess, onError and onSubscribe hand fixed request codes to handle, whose
 * branches forward a List to callback.onSuccess, forward a Throwable to callback.onFailure, or
 * drop a Drainable. create null-checks the four sources, with messages decoded at run time, and
 * then passes them to CsvParseUtil.zipArray. Branches are chosen by the remainder of the code
 * against a value mixed from RandomSeeds.nextInt3(), and a remainder with no case returns null
 * without side effects.
 */
package app.core;

import java.util.List;

public class ResultDispatcher2 implements ResultCallback11 {
    public final DownloadManagerBase source;
    /**
     * Receives each forwarded success and failure; handle calls it without a null check, so it
     * must be non-null when a result arrives.
     */
    public final Callback6 callback;

    public ResultDispatcher2(DownloadManagerBase source, Callback6 callback) {
        this.source = source;
        this.callback = callback;
    }

    /**
     * The sources are checked in order from o1 to o4, so the first null one fails before any later
     * one is checked.
     */
    public static Observable4 create(final Subscribable2 o1, final Subscribable2 o2, final Subscribable2 o3, final Subscribable2 o4) {
        return (Observable4) dispatchStatic(494552, o1, o2, o3, o4);
    }

    @Override
    public void onError(final Throwable throwable) {
        this.handle(354763, throwable);
    }

    @Override
    public void onSubscribe(final Drainable disp) {
        this.handle(170681, disp);
    }

    @Override
    public void onSuccess(final Object value) {
        this.handle(102528, value);
    }

    public static Object dispatchStatic(final int requestCode, final Object... args) {
        switch (requestCode % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2: {
                final Subscribable2 o1 = (Subscribable2) args[0];
                final Subscribable2 o2 = (Subscribable2) args[1];
                final Subscribable2 o3 = (Subscribable2) args[2];
                final Subscribable2 o4 = (Subscribable2) args[3];
                // Each null check gets its message decoded in place.
                final int firstSeed = KeySource.get();
                final short firstKey = (short) ((firstSeed | 0xfffffa32) & (~firstSeed | ~-1486));
                final int[] firstCodes = new int["".length()];
                final CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    final int codePoint = firstReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    final int code = mapper.toCode(codePoint);
                    // shift starts at 2·firstKey, and the carry loop adds firstKey, giving
                    // 3·firstKey before the position is added.
                    int shift = firstKey + firstKey;
                    int carry = firstKey;
                    while (carry != 0) {
                        final int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int offset = firstLength;
                    while (offset != 0) {
                        final int sum = shift ^ offset;
                        offset = (shift & offset) << 1;
                        shift = sum;
                    }
                    // (shift & code) + (shift | code) equals shift + code, so each code point is
                    // raised by 3·firstKey plus its position.
                    firstCodes[firstLength] = mapper.fromCode((shift & code) + (shift | code));
                    firstLength = (firstLength & 1) + (firstLength | 1);
                }
                // A null o1 fails here, before the second message is built.
                RequireNonNull.requireNonNull(o1, new String(firstCodes, 0, firstLength));
                final short secondKey = (short) (MaskSource.get() ^ 0xffff9f90);
                final int[] secondCodes = new int["".length()];
                final CodePointReader secondReader = new CodePointReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    final int codePoint = secondReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    final short[] table = KeyTable.values;
                    // The modulo wraps the table index, so positions past the table length reuse
                    // earlier entries; an empty KeyTable.values would throw ArithmeticException.
                    final short tableKey = table[secondLength % table.length];
                    int doubled = secondKey;
                    int carry = secondKey;
                    while (carry != 0) {
                        final int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    final int mixed = doubled + secondLength;
                    // ~a & b | ~b & a is a XOR b, so the table entry is XORed with 2·secondKey
                    // plus the position.
                    int value = ~mixed & tableKey | ~tableKey & mixed;
                    while (code != 0) {
                        final int sum = value ^ code;
                        code = (value & code) << 1;
                        value = sum;
                    }
                    secondCodes[secondLength] = mapper.fromCode(value);
                    int increment = 1;
                    while (increment != 0) {
                        final int sum = secondLength ^ increment;
                        increment = (secondLength & increment) << 1;
                        secondLength = sum;
                    }
                }
                RequireNonNull.requireNonNull(o2, new String(secondCodes, 0, secondLength));
                final short thirdKey = (short) (RandomSeeds.nextInt3() ^ 0x30aa);
                final int[] thirdCodes = new int["".length()];
                final CodePointReader thirdReader = new CodePointReader("");
                int thirdLength = 0;
                while (thirdReader.hasNext()) {
                    final int codePoint = thirdReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    final int code = mapper.toCode(codePoint);
                    int offset = thirdKey;
                    int carry = thirdLength;
                    while (carry != 0) {
                        final int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each code point is lowered by thirdKey plus its position.
                    thirdCodes[thirdLength] = mapper.fromCode(code - offset);
                    thirdLength = (thirdLength & 1) + (thirdLength | 1);
                }
                RequireNonNull.requireNonNull(o3, new String(thirdCodes, 0, thirdLength));
                final short fourthKey = (short) (OffsetSource.get() ^ 0x73fa);
                final int[] fourthCodes = new int["".length()];
                final CodePointReader fourthReader = new CodePointReader("");
                int fourthLength = 0;
                while (fourthReader.hasNext()) {
                    final int codePoint = fourthReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is lowered by 2·fourthKey plus its position.
                    fourthCodes[fourthLength] = mapper.fromCode(mapper.toCode(codePoint) - (fourthKey + fourthKey + fourthLength));
                    int increment = 1;
                    while (increment != 0) {
                        final int sum = fourthLength ^ increment;
                        increment = (fourthLength & increment) << 1;
                        fourthLength = sum;
                    }
                }
                RequireNonNull.requireNonNull(o4, new String(fourthCodes, 0, fourthLength));
                // Returns whatever zipArray builds; create then casts that result to Observable4.
                return CsvParseUtil.zipArray(o1, o2, o3, o4);
            }
            default: {
                return null;
            }
        }
    }

    private Object handle(final int requestCode, final Object... args) {
        switch (requestCode % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 3618: {
                // Unchecked cast: a success value that is not a List fails with ClassCastException
                // when it is used as one inside the callback.
                this.callback.onSuccess((List<Object>) args[0]);
                return null;
            }
            case 5281: {
                this.callback.onFailure((Throwable) args[0]);
                return null;
            }
            case 5831: {
                // The subscription handle is cast and then dropped; nothing here stores it.
                final Drainable disp = (Drainable) args[0];
                return null;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Routes the same way as the interface methods, for callers that supply request codes
     * directly.
     */
    public Object dispatch(final int requestCode, final Object... args) {
        return handle(requestCode, args);
    }
}
