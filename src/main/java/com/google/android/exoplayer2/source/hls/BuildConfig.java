package com.google.android.exoplayer2.source.hls;

import decoding.CharCodec;
import decoding.CodePointReader;
import decoding.KeyTable;
import decoding.OffsetSource;
import decoding.SaltSource;
import decoding.ShiftSource;
import decoding.StrideSource;

public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID;

  static {
    // Each code point is shifted by its position plus a key.
    short packageShift = (short) (ShiftSource.get() ^ 0x5ADB);
    int[] packageChars = new int["".length()];
    CodePointReader packageReader = new CodePointReader("");
    int packageLength = 0;
    while (packageReader.hasNext()) {
      int codePoint = packageReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      packageChars[packageLength] =
          codec.fromValue(packageShift + packageLength + codec.toValue(codePoint));
      packageLength++;
    }
    LIBRARY_PACKAGE_NAME = new String(packageChars, 0, packageLength);

    int buildTypeSalt = SaltSource.get() ^ 0xFE9621E9;
    short buildTypeShift = (short) (OffsetSource.get() ^ 0xFFFFA583);
    short buildTypeOffset = (short) (OffsetSource.get() ^ buildTypeSalt);
    int[] buildTypeChars = new int["".length()];
    CodePointReader buildTypeReader = new CodePointReader("");
    int buildTypeLength = 0;
    while (buildTypeReader.hasNext()) {
      int codePoint = buildTypeReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      buildTypeChars[buildTypeLength] = codec.fromValue(
          buildTypeShift + buildTypeLength + codec.toValue(codePoint) - buildTypeOffset);
      buildTypeLength++;
    }
    BUILD_TYPE = new String(buildTypeChars, 0, buildTypeLength);

    // Each code point is shifted back by a positional key mixed with a table entry.
    int idSeed = OffsetSource.get() ^ 0x36090FF0;
    short idOffset = (short) (StrideSource.get() ^ idSeed);
    short idStride = (short) (StrideSource.get() ^ 0xFFFFA86D);
    int[] idChars = new int["".length()];
    CodePointReader idReader = new CodePointReader("");
    int idLength = 0;
    while (idReader.hasNext()) {
      int codePoint = idReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      short[] table = KeyTable.values;
      short tableKey = table[idLength % table.length];
      int key = idLength * idStride + idOffset;
      idChars[idLength] = codec.fromValue(codec.toValue(codePoint) - (key ^ tableKey));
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
