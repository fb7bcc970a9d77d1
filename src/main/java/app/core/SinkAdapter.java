package app.core;

import java.util.ArrayList;
import java.util.List;

public final class SinkAdapter implements Handler6 {
    public final DrmLicense source;

    public SinkAdapter(DrmLicense drmLicense) {
        this.source = drmLicense;
    }

    private Object dispatchAccept(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6163:
                ((ResultListener2) objArr[0]).onSessionStart(this.source);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2: {
                long[] jArr = (long[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                short nextInt3 = (short) (RandomSeeds.nextInt3() ^ 0x4fd9);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short[] sArr = JsonMapAccessor.decodeTable;
                    iArr[i2] = forCode.decodeStep(((nextInt3 + nextInt3 + i2) ^ sArr[i2 % sArr.length]) + encodeStep);
                    i2 = (i2 & 1) + (i2 | 1);
                }
                Preconditions2.checkNotNull(jArr, new String(iArr, 0, i2));
                short seed = (short) (SeedGenerator.getSeed() ^ 0x5f1f);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    iArr2[i3] = forCode2.decodeStep(forCode2.encodeStep(nextChar2) - (seed + i3));
                    i3 = (i3 & 1) + (i3 | 1);
                }
                Preconditions2.checkNotNull(keyExtractor, new String(iArr2, 0, i3));
                long identity = LongBoxer.identity(0L);
                int length = jArr.length;
                for (int i4 = 0; i4 < length; i4++) {
                    identity += ((LongBoxer) keyExtractor.extractKey(LongBoxer.wrap(ClickHandler3.getLong(jArr, i4)))).value();
                }
                result = identity;
                break;
            }
            case 3: {
                CharSequence charSequence = (CharSequence) objArr[0];
                CharSequence charSequence2 = (CharSequence) objArr[1];
                Preconditions2.checkNotNull(charSequence, MessageDecoder.decode("", (short) (IntSource.nextInt() ^ 0xfffff23f)));
                short s = (short) (Sequence.nextInt() ^ 0xffffd827);
                int[] iArr3 = new int["".length()];
                StringCharReader stringCharReader3 = new StringCharReader("");
                int i5 = 0;
                while (stringCharReader3.hasNext()) {
                    int nextChar3 = stringCharReader3.nextChar();
                    CodecBase forCode3 = CodecBase.forCode(nextChar3);
                    int encodeStep3 = forCode3.encodeStep(nextChar3);
                    iArr3[i5] = forCode3.decodeStep(s + i5 + encodeStep3);
                    i5++;
                }
                Preconditions2.checkNotNull(charSequence2, new String(iArr3, 0, i5));
                // Pairs characters at equal positions, up to the shorter sequence's length.
                int min = Math.min(charSequence.length(), charSequence2.length());
                ArrayList arrayList = new ArrayList(min);
                for (int i8 = 0; i8 < min; i8++) {
                    char charAt = charSequence.charAt(i8);
                    char charAt2 = charSequence2.charAt(i8);
                    arrayList.add(LoginResultHandler.pairOf(Character.valueOf(charAt), Character.valueOf(charAt2)));
                }
                result = (List) arrayList;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final long sumOf(long[] jArr, KeyExtractor keyExtractor) {
        return ((Long) dispatchStatic(639620, jArr, keyExtractor)).longValue();
    }

    public static final List zipChars(CharSequence charSequence, CharSequence charSequence2) {
        return (List) dispatchStatic(171447, charSequence, charSequence2);
    }

    @Override
    public final void handle(Object obj) {
        dispatchAccept(118261, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchAccept(i, objArr);
    }
}
