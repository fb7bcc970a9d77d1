/*
 * Shows a seek bar when a property event arrives: setListener sends a fixed code to
 * dispatchVisibility, whose branch sets the component's seekBar visibility to 0. Two static
 * helpers share dispatchMatch. One null-checks a CharSequence and a Descriptor3 and returns the
 * descriptor's match result. The other returns the index of the first short a predicate accepts,
 * or -1. Every dispatcher reduces its code modulo a RandomSeeds key and returns null on no match.
 */
package app.core;

import com.brightcove.player.event.Default;

public class ViewVisibilityController implements DispatchCallback {
    public final SeekBarComponent component;

    public ViewVisibilityController(SeekBarComponent seekBarComponent) {
        component = seekBarComponent;
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the one-argument form.
     */
    public ViewVisibilityController(SeekBarComponent seekBarComponent, ConstructorMarker constructorMarker) {
        this(seekBarComponent);
    }

    public static final boolean matches(CharSequence charSequence, Descriptor3 descriptor3) {
        return ((Boolean) dispatchMatch(138477, charSequence, descriptor3)).booleanValue();
    }

    // Routes an operation code to its implementation; the code is reduced by a runtime key.
    public static Object dispatchMatch(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    CharSequence charSequence = (CharSequence) objArr[0];
                    Descriptor3 descriptor3 = (Descriptor3) objArr[1];
                    int nextInt2 = RandomSource.nextInt2();
                    // (x | 0xffff87ed) & (~x | ~-30739) is x XOR 0xffff87ed, since -30739 is
                    // 0xffff87ed as an int.
                    short s = (short) ((nextInt2 | 0xffff87ed) & (~nextInt2 | ~-30739));
                    int[] iArr2 = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i3 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int encodeStep = forCode.encodeStep(nextChar);
                        // The carry loop below turns 2s plus s into 3s. The next step adds the
                        // position through (a & b) + (a | b) = a + b, so each code point is
                        // shifted by 3s + position.
                        int i4 = s + s;
                        int i5 = s;
                        while (i5 != 0) {
                            int i6 = i4 ^ i5;
                            i5 = (i4 & i5) << 1;
                            i4 = i6;
                        }
                        iArr2[i3] = forCode.decodeStep((i4 & i3) + (i4 | i3) + encodeStep);
                        i3++;
                    }
                    // The text is null-checked first, then the descriptor, each with its own
                    // decoded message.
                    MessageTask.checkNotNull(charSequence, new String(iArr2, 0, i3));
                    int nextValue = IntSource.nextValue();
                    short s2 = (short) ((nextValue | 0xffffb609) & (~nextValue | ~-18935));
                    int[] iArr3 = new int["".length()];
                    StringCharReader stringCharReader2 = new StringCharReader("");
                    int i7 = 0;
                    while (stringCharReader2.hasNext()) {
                        int nextChar2 = stringCharReader2.nextChar();
                        CodecBase forCode2 = CodecBase.forCode(nextChar2);
                        int encodeStep2 = forCode2.encodeStep(nextChar2);
                        short s3 = JsonMapAccessor.decodeTable[i7 % JsonMapAccessor.decodeTable.length];
                        int i8 = s2 + s2;
                        // i9 is 2·s2 plus the position. i10 XORs that with the table entry and is
                        // then added to the code point through (a & b) + (a | b).
                        int i9 = (i8 & i7) + (i8 | i7);
                        int i10 = (s3 | i9) & (~s3 | ~i9);
                        iArr3[i7] = forCode2.decodeStep((i10 & encodeStep2) + (i10 | encodeStep2));
                        int i11 = 1;
                        while (i11 != 0) {
                            int i12 = i7 ^ i11;
                            i11 = (i7 & i11) << 1;
                            i7 = i12;
                        }
                    }
                    MessageTask.checkNotNull(descriptor3, new String(iArr3, 0, i7));
                    // The descriptor decides the match; its result is returned boxed and unboxed
                    // by matches.
                    obj = descriptor3.matches(charSequence);
                    break;
                }
            case 4:
                {
                    short[] sArr = (short[]) objArr[0];
                    KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                    short s4 = (short) (SeedStore.classSeed() ^ 0xffffe805);
                    int[] iArr4 = new int["".length()];
                    StringCharReader stringCharReader3 = new StringCharReader("");
                    int i16 = 0;
                    while (stringCharReader3.hasNext()) {
                        int nextChar3 = stringCharReader3.nextChar();
                        CodecBase forCode3 = CodecBase.forCode(nextChar3);
                        // Each code point is reduced by s4 plus its position before decoding.
                        iArr4[i16] = forCode3.decodeStep(forCode3.encodeStep(nextChar3) - (s4 + i16));
                        int i17 = 1;
                        while (i17 != 0) {
                            int i18 = i16 ^ i17;
                            i17 = (i16 & i17) << 1;
                            i16 = i18;
                        }
                    }
                    // A null array and then a null predicate are rejected before scanning.
                    MessageTask.checkNotNull(sArr, new String(iArr4, 0, i16));
                    int nextInt = Sequence.nextInt();
                    MessageTask.checkNotNull(keyExtractor, StringCodec.decode("", (short) (~-28178 & nextInt | ~nextInt & ~0x6e11)));
                    int length = sArr.length;
                    // The scan goes forward, so the lowest matching index wins; for {4, 7, 7} with
                    // a predicate for 7 the result is 1.
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            // -1 marks no match, which is also the result for an empty array.
                            index = -1;
                            break;
                        }
                        if (((Boolean) keyExtractor.extractKey(ShortConverter.toWrapper(ShortConverter.toPrimitive(sArr[index])))).booleanValue()) {
                            break;
                        }
                        // (index & 1) + (index | 1) is index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    obj = index;
                    break;
                }
            default:
                return null;
        }
        return obj;
    }

    private Object dispatchVisibility(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    PropertyMap propertyMap = (PropertyMap) objArr[0];
                    // 0 is View.VISIBLE.
                    component.seekBar.setVisibility(0);
                    return null;
                }
            default:
                return null;
        }
    }

    public static final int indexOfShort(short[] sArr, KeyExtractor keyExtractor) {
        return ((Integer) dispatchMatch(428614, sArr, keyExtractor)).intValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchVisibility(i, objArr);
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        dispatchVisibility(72491, propertyMap);
    }
}
