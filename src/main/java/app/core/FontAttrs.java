/*
 * Exposes androidx.core font attribute ids as static ints, plus two static helpers for arrays and
 * lists. copyRange and getOrNull pass a fixed key to dispatchStatic, which picks a branch by the
 * key's remainder against a modulus computed at call time, null-checks the arguments, and then
 * either copies between short arrays through ShortArrays.copyInto or reads a list element only
 * when the index is in range.
 */
package app.core;

import androidx.core.R;

import java.util.List;

public class FontAttrs {
    /**
     * Copied from R.attr when the class initialises; these fields are not final, so any code can
     * reassign them.
     */
    public static int fontWeightAttr = R.attr.fontWeight;
    public static int fontProviderQueryAttr = R.attr.fontProviderQuery;
    public static int fontAttr = R.attr.font;
    public static int fontStyleAttr = R.attr.fontStyle;
    public static int fontProviderCertsAttr = R.attr.fontProviderCerts;
    public static int fontProviderFetchStrategyAttr = R.attr.fontProviderFetchStrategy;
    public static int fontProviderAuthorityAttr = R.attr.fontProviderAuthority;
    public static int fontProviderPackageAttr = R.attr.fontProviderPackage;
    public static int fontProviderFetchTimeoutAttr = R.attr.fontProviderFetchTimeout;

    public static final short[] copyRange(short[] sArr, short[] sArr2, int i, int i2, int i3) {
        // The three ints go to copyInto in the same order; the returned array is the destination,
        // not a new one.
        return (short[]) dispatchStatic(487958, sArr, sArr2, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public static final Object getOrNull(List list, int i) {
        return dispatchStatic(164853, list, Integer.valueOf(i));
    }

    // Selects the operation by the remainder of the key against a runtime-derived modulus.
    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    short[] sArr = (short[]) objArr[0];
                    short[] sArr2 = (short[]) objArr[1];
                    // The destination is captured as the result before copying, so the caller gets
                    // back the same array that was written into.
                    result = sArr2;
                    int intValue = (Integer) objArr[2];
                    int intValue1 = (Integer) objArr[3];
                    int intValue2 = (Integer) objArr[4];
                    int seed = ShiftSeed.nextInt();
                    int seed2 = ShiftSeed.nextInt();
                    // The source array is checked before the destination.
                    NullChecks.checkNotNull(sArr,
                            OffsetDecoder.decode("", (short) (~-6189 & seed | ~seed & ~0x182c),
                            (short) ((seed2 | 0xffffb223) & (~seed2 | ~-19933))));
                    short s = (short) (ShiftSeed.nextInt() ^ 0xffffebc7);
                    int[] iArr = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CodecBase codec = CodecBase.forCode(c);
                        // ~pos & s | ~s & pos is pos ^ s, so each code is shifted down by pos ^ s.
                        iArr[pos] = codec.charOf(codec.codeOf(c) - (~pos & s | ~s & pos));
                        pos++;
                    }
                    NullChecks.checkNotNull(result, new String(iArr, 0, pos));
                    ShortArrays.copyInto(sArr, sArr2, intValue, intValue1, intValue2);
                    break;
                }
            case 3:
                {
                    List list = (List) objArr[0];
                    int index = (Integer) objArr[1];
                    int seed = Sequence.nextInt();
                    short s = (short) ((seed | 0xffff974b) & (~seed | ~-26805));
                    short s1 = (short) (Sequence.nextInt() ^ 0xffffef25);
                    int[] iArr = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.codeOf(c);
                        short[] keys = DecodeTable.keys;
                        // The key table is cycled by pos % keys.length, so the message can be
                        // longer than the table.
                        iArr[pos] = codec.charOf((keys[pos % keys.length] ^ (s & s) + (s | s) + pos * s1) + code);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = pos ^ carry;
                            carry = (pos & carry) << 1;
                            pos = sum;
                        }
                    }
                    NullChecks.checkNotNull(list, new String(iArr, 0, pos));
                    // Negative indexes and indexes past ListIndices.lastIndex give null instead of
                    // throwing; with lastIndex 2, index 2 reads the element, while 3 or -1 give
                    // null. A stored null element also gives null, so the two cases look the same.
                    if (index >= 0 && index <= ListIndices.lastIndex(list)) {
                        result = list.get(index);
                        break;
                    }
                    result = null;
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
