/*
 * Binds the volume button of a video item: setListener finds the volume ImageButton in the
 * holder's video view, stores it on the holder's owner and attaches a VolumeButtonListener for
 * that holder. Static helpers rotate a byte left and find the first byte a selector accepts.
 * Instance and static calls go through dispatchBind and dispatchCodec. Both act on the remainder
 * of a fixed code modulo a value derived from RandomSeeds.nextInt3() and return null when no case
 * matches.
 */
package app.core;

import android.widget.ImageButton;

import es.velriria.caixabanksign.R;

public class VolumeButtonBinder implements DispatchCallback {
    public final FaqVideoAdapter adapter;

    public final VideoViewHolder screen;

    @Override // app.core.DispatchCallback
    public void setListener(PropertyMap properties) {
        dispatchBind(217559, properties);
    }

    public VolumeButtonBinder(VideoViewHolder vh, FaqVideoAdapter faqVideoAdapter) {
        this.screen = vh;
        this.adapter = faqVideoAdapter;
    }

    private Object dispatchBind(int i, Object... objArr) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());

        // Any code whose remainder is not the bind case does nothing and returns null.
        if (i2 != 6551) {
            return null;
        }
        PropertyMap properties = (PropertyMap) objArr[0];
        VideoViewHolder vh = this.screen;

        // The button is looked up again on each call and overwrites the one already stored on the
        // owner.
        vh.owner.button = (ImageButton) vh.videoView.findViewById(R.id.volume);
        vh.owner.button.setOnClickListener(new VolumeButtonListener(vh));
        return null;
    }

    @Override // app.core.DispatchCallback
    public Object dispatch(int i, Object... objArr) {
        return dispatchBind(i, objArr);
    }

    public static final byte rotateByte(byte b, int i) {
        return (Byte) dispatchCodec(593462, Byte.valueOf(b), Integer.valueOf(i));
    }

    public static final int indexOfMatch(byte[] bArr, KeyExtractor selector) {
        return (Integer) dispatchCodec(243981, bArr, selector);
    }

    public static Object dispatchCodec(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Rotates the byte left by (i & 7) bits.
                byte b = (Byte) objArr[0];
                // -1 - x equals ~x, so this is ~(~n | ~7), which is n & 7; the shift stays in 0 to
                // 7, and a shift of 9 becomes 1.
                int iIntValue = -1 - (-1 - ((Integer) objArr[1]).intValue() | -1 - 7);
                // b + 255 - (b | 255) is b & 255, the byte read as unsigned. For b = 0x81 and
                // shift 1, 129 >>> 7 gives 1 and b << 1 ends in 0x02, so their OR cast to byte is
                // 0x03. A shift of 0 leaves b unchanged, since 129 >>> 8 is 0.
                return ByteWrapper.wrap((byte) ((b + 255 - (b | 255)) >>> (8 - iIntValue) | (b << iIntValue)));
            case 3:
                // Index of the first byte accepted by the selector, or -1.
                byte[] encoded = (byte[]) objArr[0];
                KeyExtractor selector = (KeyExtractor) objArr[1];
                int maskSeed = MaskSeeds.nextInt();
                short s2 = (short) (~-31539 & maskSeed | ~maskSeed & ~0x7b32);
                int[] iArr = new int["".length()];
                StringCharReader fr = new StringCharReader("");
                int i3 = 0;
                while (fr.hasNext()) {
                    int nextChar = fr.nextChar();
                    CodecBase decoderTable = CodecBase.forCode(nextChar);
                    int decodeStep = decoderTable.encodeStep(nextChar);
                    int i4 = s2;
                    int i5 = s2;
                    while (i5 != 0) {
                        int i6 = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = i6;
                    }
                    int i7 = (i4 & s2) + (i4 | s2);
                    iArr[i3] = decoderTable.decodeStep((i7 & i3) + (i7 | i3) + decodeStep);
                    int i9 = 1;
                    while (i9 != 0) {
                        int i10 = i3 ^ i9;
                        int i11 = (i3 & i9) << 1;
                        i3 = i10;
                        i9 = i11;
                    }
                }
                String str = new String(iArr, 0, i3);
                // A null array or selector is rejected before the scan starts.
                ArgumentChecks.checkNotNull(encoded, str);
                int nextInt = SeedSequence.nextInt();
                ArgumentChecks.checkNotNull(selector,
                        TextDecoder.decode("", (short) ((nextInt | 0xffffa0cf) & (~nextInt | ~-24369))));
                byte[] bArr = encoded;
                int length = bArr.length;
                int i15 = 0;
                while (true) {
                    if (i15 >= length) {
                        i15 = -1;
                        break;
                    } else if (((Boolean) selector.extractKey(Byte.valueOf(bArr[i15]))).booleanValue()) {
                        break;
                    } else {
                        // Adds one by the identity x + y = (x & y) + (x | y). The scan stops at
                        // the first accepted byte, so later matches are never reported; for {5, 9}
                        // with a selector accepting only 9, the result is 1.
                        i15 = (i15 & 1) + (i15 | 1);
                    }
                }
                return Integer.valueOf(i15);
            default:
                return null;
        }
    }
}
