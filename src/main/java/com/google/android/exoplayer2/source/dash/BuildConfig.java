package com.google.android.exoplayer2.source.dash;

import decoding.BiasSource;
import decoding.CharCodec;
import decoding.CodePointReader;
import decoding.MaskSource;
import decoding.ShiftSource;
import decoding.StrideSource;
import decoding.StringDecoder;

public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID;

  static {
    int packageMask = MaskSource.get() ^ 0xF45A58E6;
    int packageBias = BiasSource.get() ^ 0xE171477B;
    LIBRARY_PACKAGE_NAME = StringDecoder.decode("",
        (short) (BiasSource.get() ^ packageMask),
        (short) (BiasSource.get() ^ packageBias));

    // Each code point is shifted by its position plus two keys.
    short buildTypeShift = (short) (ShiftSource.get() ^ 0x2A96);
    short buildTypeOffset = (short) (ShiftSource.get() ^ 0x69D8);
    int[] buildTypeChars = new int["".length()];
    CodePointReader buildTypeReader = new CodePointReader("");
    int buildTypeLength = 0;
    while (buildTypeReader.hasNext()) {
      int codePoint = buildTypeReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      buildTypeChars[buildTypeLength] = codec.fromValue(
          buildTypeShift + buildTypeLength + codec.toValue(codePoint) + buildTypeOffset);
      buildTypeLength++;
    }
    BUILD_TYPE = new String(buildTypeChars, 0, buildTypeLength);

    // Each code point is shifted back by a key derived from its position.
    short idOffset = (short) (StrideSource.get() ^ 0xFFFF8DFD);
    short idStride = (short) (StrideSource.get() ^ 0xFFFFBC16);
    int[] idChars = new int["".length()];
    CodePointReader idReader = new CodePointReader("");
    int idLength = 0;
    while (idReader.hasNext()) {
      int codePoint = idReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int key = idLength * idStride;
      idChars[idLength] = codec.fromValue(codec.toValue(codePoint) - (idOffset ^ key));
      idLength++;
    }
    APPLICATION_ID = new String(idChars, 0, idLength);
  }

  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String FLAVOR = "";
  public static final boolean DEBUG = false;
}
