package com.google.android.exoplayer2.ui;

import app.core.CodecBase;
import app.core.MersenneTwisterRandom;
import app.core.ObservableWrapper6;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.Sequence;
import app.core.StringCharReader;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    @Deprecated
    public static final String APPLICATION_ID;

    // Decodes the encoded constant strings when the class loads.
    static {
        int i = Sequence.nextInt() ^ 0x97d5a9f4;
        int i1 = 0x77b76402 ^ 0x24c0c01 ^ 0x75fb5c4a;
        int i2 = SeedState.getSeedIndex();
        short s = (short) (~i & i2 | ~i2 & i);
        int i3 = SeedState.getSeedIndex();
        short s1 = (short) (~i1 & i3 | ~i3 & i1);
        int[] is = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i4 = 0;
        while (reader.hasNext()) {
            int i5 = reader.next();
            CodecBase codec = CodecBase.of(i5);
            int code = codec.toCode(i5);
            int i6 = i4 * s1;
            is[i4] = codec.fromCode(code - ((i6 | s) & (~i6 | ~s)));
            i4 = (i4 & 1) + (i4 | 1);
        }
        LIBRARY_PACKAGE_NAME = new String(is, 0, i4);
        int i5 = MersenneTwisterRandom.randomInt() ^ 0x1e8eb350;
        int i6 = SeedGenerator.getSeed() ^ (0x4001e26a ^ 0xd795e7f4);
        BUILD_TYPE = ObservableWrapper6.decodeString("", (short) (SeedGenerator.getSeed() ^ i5), (short) (SeedGenerator.getSeed() ^ i6));
        int i7 = SeedStore.classSeed();
        short s2 = (short) (SeedState.getSeedIndex() ^ (i7 | 0x1699495) & (~i7 | ~23696533));
        int[] is1 = new int[""
                .length()];
        StringCharReader reader2 = new StringCharReader("");
        int i8 = 0;
        while (reader2.hasNext()) {
            int i9 = reader2.next();
            CodecBase codec = CodecBase.of(i9);
            int code = codec.toCode(i9);
            int i10 = s2;
            int i11 = s2;
            while (i11 != 0) {
                int i12 = i10 ^ i11;
                i11 = (i10 & i11) << 1;
                i10 = i12;
            }
            is1[i8] = codec.fromCode((i10 & i8) + (i10 | i8) + code);
            int i12 = 1;
            while (i12 != 0) {
                int i13 = i8 ^ i12;
                i12 = (i8 & i12) << 1;
                i8 = i13;
            }
        }
        APPLICATION_ID = new String(is1, 0, i8);
    }
}
