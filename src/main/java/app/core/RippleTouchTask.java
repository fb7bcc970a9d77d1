/*
 * A Runnable that replays a stored touch on a MaterialRippleLayout's child view, plus two static
 * helpers reached through a selector-based dispatch. One helper reduces a long array right to left
 * with an Accumulator3, and the other strips trailing characters found in a given set. The layout
 * and event are fixed at construction, and run applies them through dispatchInstance.
 */
package app.core;

import android.view.MotionEvent;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RippleTouchTask implements Runnable {
    public final MaterialRippleLayout layout;
    public final MotionEvent event;

    public RippleTouchTask(MaterialRippleLayout layout, MotionEvent motionEvent) {
        this.layout = layout;
        this.event = motionEvent;
    }

    public static Object dispatch(int i, Object... args) {
        UnsignedLong boxLong;
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2:
                long[] values = (long[]) args[0];
                Accumulator3 accumulator3 = (Accumulator3) args[1];
                int nextInt = IntProvider.nextInt();
                short s = (short) ((nextInt | (-21181)) & ((~(-21181)) | (~nextInt)));
                int nextInt2 = IntProvider.nextInt();
                short s2 = (short) (((~(-21631)) & nextInt2) | ((~nextInt2) & (-21631)));
                int[] codes = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int nextChar = codePointIterator.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int i3 = i2;
                    // Adds s and the index to the encoded code point, then subtracts s2, before
                    // decoding each message character.
                    int i4 = s + i3;
                    codes[i2] = forCode.decodeStep((i4 & encodeStep) + (i4 | encodeStep) - s2);
                    i2 = (i2 & 1) + (i2 | 1);
                }
                String str = new String(codes, 0, i2);
                Preconditions2.checkNotNull(values, str);
                int seed = SeedSource2.getSeed();
                Preconditions2.checkNotNull(accumulator3, ShortPairDecoder.decode("", (short) (((~9409) & seed) | ((~seed) & 9409)), (short) (SeedSource2.getSeed() ^ 0x1ff5)));
                int lastIndex = ArrayUtils2.lastIndex(values);
                // An empty array yields null rather than an UnsignedLong.
                if (lastIndex < 0) {
                    boxLong = null;
                } else {
                    // Fold from the last element towards the first.
                    long j = ArrayAccess.getLong(values, lastIndex);
                    for (int i6 = lastIndex - 1; i6 >= 0; i6--) {
                        // combine receives the element at i6 and the running value, both boxed as
                        // UnsignedLong. Its result is unboxed to become the next running value.
                        j = ((UnsignedLong) accumulator3.combine(UnsignedLong.box(ArrayAccess.getLong(values, i6)), UnsignedLong.box(j))).unbox();
                    }
                    boxLong = UnsignedLong.box(j);
                }
                return boxLong;
            case 3:
                CharSequence charSequence = (CharSequence) args[0];
                char[] chars = (char[]) args[1];
                int seedIndex = SeedSource.getSeedIndex();
                Preconditions2.checkNotNull(charSequence, EmptySource.decodeText("", (short) ((seedIndex | 32590) & ((~32590) | (~seedIndex)))));
                int nextInt3 = KeyProvider2.nextInt3();
                short s5 = (short) (((~932) & nextInt3) | ((~nextInt3) & 932));
                int nextInt4 = KeyProvider2.nextInt3();
                short s6 = (short) (((~31567) & nextInt4) | ((~nextInt4) & 31567));
                int[] codes3 = new int["".length()];
                CodePointIterator codePointIterator3 = new CodePointIterator("");
                int i11 = 0;
                while (codePointIterator3.hasNext()) {
                    int nextChar3 = codePointIterator3.nextChar();
                    CharCodec forCode3 = CharCodec.forCode(nextChar3);
                    int encodeStep3 = forCode3.encodeStep(nextChar3);
                    short[] table = KeyTable.decodeTable;
                    // Each character's offset mixes an entry of KeyTable.decodeTable, chosen by
                    // index modulo the table length, with 2*s5 + index*s6 by XOR. The encoded code
                    // point is then added with the carry loop below.
                    short s7 = table[i11 % table.length];
                    int i12 = s5 + s5;
                    int i13 = i11 * s6;
                    int i14 = (i12 & i13) + (i12 | i13);
                    int i15 = ((~i14) & s7) | ((~s7) & i14);
                    while (encodeStep3 != 0) {
                        int i16 = i15 ^ encodeStep3;
                        encodeStep3 = (i15 & encodeStep3) << 1;
                        i15 = i16;
                    }
                    codes3[i11] = forCode3.decodeStep(i15);
                    i11 = (i11 & 1) + (i11 | 1);
                }
                String str3 = new String(codes3, 0, i11);
                Preconditions2.checkNotNull(chars, str3);
                // Drop trailing characters contained in chars.
                int length = charSequence.length();
                int i20 = length - 1;
                // Scans from the last character backward and returns the prefix that ends at the
                // first character not in chars. For "abc.." with chars {'.'}, indices 4 and 3 are
                // skipped and 2 ('c') ends the scan, giving "abc".
                if (i20 >= 0) {
                    while (true) {
                        int i21 = i20 - 1;
                        if (!IntentLauncher.contains(chars, charSequence.charAt(i20))) {
                            return charSequence.subSequence(0, i20 + 1);
                        }
                        if (i21 < 0) {
                            break;
                        }
                        i20 = i21;
                    }
                }
                // Reached when the input is empty or every character is in chars.
                return "";
            default:
                return null;
        }
    }

    public static final UnsignedLong reduceLongs(long[] values, Accumulator3 accumulator3) {
        return (UnsignedLong) dispatch(250574, values, accumulator3);
    }

    public static final CharSequence trimChars(CharSequence charSequence, char... chars) {
        return (CharSequence) dispatch(349485, charSequence, chars);
    }

    private Object dispatchInstance(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 4085:
                // Clears the prepressed state and disables long-click before forwarding the stored
                // event to the child. It then marks the child pressed and starts the hover effect
                // only when the layout reports ripple hover.
                RippleLayoutAccess.setPrepressed(this.layout, false);
                this.layout.getChildView().setLongClickable(false);
                this.layout.getChildView().onTouchEvent(this.event);
                this.layout.getChildView().setPressed(true);
                if (RippleLayoutAccess.hasRippleHover(this.layout)) {
                    RippleLayoutAccess.startHover(this.layout);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // Works only when the selector reduces to 4085. Every other case returns without touching
        // the layout.
        dispatchInstance(254657, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return dispatchInstance(i, args);
    }
}
