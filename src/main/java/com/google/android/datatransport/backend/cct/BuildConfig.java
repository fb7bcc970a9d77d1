package com.google.android.datatransport.backend.cct;

import app.core.CodecBase;
import decoding.KeySeed;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.SeedGenerator;
import app.core.SeedStore;
import app.core.Sequence;
import app.core.StringCharReader;
import app.core.StringDecoderA;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    // Decode VERSION_NAME: shift each code point by its index plus a runtime key
    int i = SeedStore.value() ^ (0x68081f90 | 0x63cd93) & (~1745362832 | ~6540691);
    int i1 = RandomSeeds.value() ^ 0x3609780e;
    int i2 = RandomSource.value();
    short s = (short) (~i & i2 | ~i2 & i);
    int i3 = RandomSource.value();
    short s1 = (short) (~i1 & i3 | ~i3 & i1);
    int[] is = new int["".length()];
    StringCharReader reader = new StringCharReader("");
    int i4 = 0;
    while (reader.hasNext()) {
      int i5 = reader.next();
      CodecBase codec = CodecBase.of(i5);
      int offset = codec.decode(i5);
      int i6 = (s & i4) + (s | i4);
      // Add offset to i6 using carry propagation
      while (offset != 0) {
        int i7 = i6 ^ offset;
        offset = (i6 & offset) << 1;
        i6 = i7;
      }
      is[i4] = codec.encode(i6 - s1);
      i4++;
    }
    VERSION_NAME = new String(is, 0, i4);

    int i5 = SeedGenerator.value();
    int i6 = ~-2090801077 & i5 | ~i5 & 0x8360e84b;
    int i7 = Sequence.value();
    int i8 = 0x660f2636 ^ 0xe25333a;
    int i9 = (i7 | i8) & (~i7 | ~i8);
    int i10 = KeySeed.value();
    int i11 = KeySeed.value();
    LIBRARY_PACKAGE_NAME = StringDecoderA.decryptString("",
        (short) ((i10 | i6) & (~i10 | ~i6)), (short) ((i11 | i9) & (~i11 | ~i9)));

    // Decode BUILD_TYPE: subtract (index XOR key) from each code point
    int i12 = 0x2d911f6c ^ 0xd26ec122;
    int i13 = RandomSeeds.value();
    short s2 = (short) ((i13 | i12) & (~i13 | ~i12));
    int[] is1 = new int["".length()];
    StringCharReader reader2 = new StringCharReader("");
    int i14 = 0;
    while (reader2.hasNext()) {
      int i15 = reader2.next();
      CodecBase codec = CodecBase.of(i15);
      is1[i14] = codec.encode(codec.decode(i15) - (~i14 & s2 | ~s2 & i14));
      i14 = (i14 & 1) + (i14 | 1);
    }
    BUILD_TYPE = new String(is1, 0, i14);
  }
}
