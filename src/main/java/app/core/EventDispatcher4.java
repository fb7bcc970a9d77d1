/*
 * Carries two routines behind dispatch methods. The instance path, used as a DispatchCallback
 * listener, binds incoming properties to the TourOverlay source, reads one integer property under
 * a key built with StringCharReader and CodecBase, and passes that integer to
 * TourOverlay.updateStep. The static path null-checks an int array and a KeyExtractor, then scans
 * the array, testing each element with the extractor. Which branch runs depends on the code modulo
 * a divisor derived from RandomSeeds.nextInt3().
 */
package app.core;

import com.brightcove.player.event.Default;

public class EventDispatcher4 implements DispatchCallback {
    public final TourOverlay source;

    public EventDispatcher4(TourOverlay source) {
        this.source = source;
    }

    /**
     * The AccessMarker argument is ignored; this overload only delegates to the one-argument
     * constructor.
     */
    public EventDispatcher4(TourOverlay source, AccessMarker marker) {
        this(source);
    }

    @Override
    @Default
    public void setListener(PropertyMap properties) {
        dispatchInstance(263717, properties);
    }

    private Object dispatchInstance(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap properties = (PropertyMap) args[0];
                // The overlay state is bound before the step property is read, so updateStep sees
                // the properties already applied.
                TourOverlay.bindState(this.source, properties);
                // The seed is cut to 16 bits and XORed with the running index to form each
                // character's key.
                short seed = (short) (IntSource.nextInt() ^ 0xffff9ac0);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                // decodes the property key
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int step = codec.encodeStep(code);
                    int key = seed ^ index;
                    codes[index] = codec.decodeStep((key & step) + (key | step));
                    // This carry loop adds one to index with bit operations; for index 3 the
                    // carries run 1, 2, 4 and index ends at 4.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // After the loop index equals the number of characters produced, so the key string
                // spans exactly the filled codes.
                int value = properties.getInt(new String(codes, 0, index));
                TourOverlay.updateStep(this.source, value);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatchInstance(op, args);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                int[] iArr = (int[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                // Two fresh values from IntSource seed the message passed to checkNotNull for the
                // array.
                int seedA = IntSource.nextInt();
                int seedB = IntSource.nextInt();
                MessageTask.checkNotNull(iArr, ScheduledTaskPool.decryptText("",
                        (short) ((seedA | 0xfffffa8c) & (~seedA | ~-1396)), (short) ((seedB | 0xfffffe95) & (~seedB | ~-363))));
                short first = (short) (RandomSource.nextInt2() ^ 0xffffb870);
                short second = (short) (RandomSource.nextInt2() ^ 0xffff9b8c);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    codes[index] = codec.decodeStep(codec.encodeStep(code) - (first + index) - second);
                    // (index & 1) + (index | 1) equals index + 1, because a & b plus a | b is a +
                    // b; index 2 gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(predicate, new String(codes, 0, index));
                int length = iArr.length;
                int i = 0;
                // index of the first element the predicate accepts, or -1
                while (true) {
                    if (i < length) {
                        // Each element is wrapped by UnsignedInt.create and boxed before the
                        // extractor sees it; the extractor's result must be a Boolean or the cast
                        // fails.
                        if (!(Boolean) predicate.extractKey(UnsignedInt.box(UnsignedInt.create(iArr[i])))) {
                            int carry = 1;
                            while (carry != 0) {
                                int sum = i ^ carry;
                                carry = (i & carry) << 1;
                                i = sum;
                            }
                            continue;
                        }
                    } else {
                        // Reaching the end without a match gives -1; an empty array comes straight
                        // here.
                        i = -1;
                    }
                    return i;
                }
            }
            default:
                return null;
        }
    }

    public static final int findFirstRejected(int[] iArr, KeyExtractor keyExtractor) {
        // The Integer cast unboxes the dispatcher result; a null from any other remainder would
        // throw NullPointerException.
        return ((Integer) dispatchStatic(468177, iArr, keyExtractor)).intValue();
    }
}
