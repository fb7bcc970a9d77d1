/*
 * Holds a PlaylistPlayerView and, as a DispatchCallback, copies an int read from the given
 * preferences into its videoId. Two static helpers test a character sequence for non-zero length
 * and scan a byte array from its end for a byte the extractor accepts.
 */
package app.core;

public final class ByteCodec2 implements DispatchCallback {
  
  public final PlaylistPlayerView source;

  public ByteCodec2(final PlaylistPlayerView source){
    this.source = source;
  }

  public static final boolean isNotEmpty(final CharSequence value){
    NullChecks.checkNotNull(value, BlockingFuture.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x6a49)));
    return value.length() > 0;
  }

  @Override
  public void setListener(final PropertyMap listener) {
    final ExtensionRegistryHelpers prefs = listener;
    final int result = prefs.getInt(UserCheckboxListener.decodeString("", (short) (IntSource.nextValue() ^ -3248)));
    // Any result of -1 or lower leaves videoId as it was.
    if(result > -1) {
      this.source.videoId = result;
    }
  }

  public static final ByteWrapper decodeBytes(final byte[] bytes, final KeyExtractor extractor){
    NullChecks.checkNotNull(bytes, Pair4.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x6f1e)));
    NullChecks.checkNotNull(extractor, ToggleState.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x761e)));
    final int n = bytes.length;
    // Scanning runs from the last index down, so for bytes {1, 2, 2} and a test for 2 the byte at
    // index 2 wins; null means nothing matched or the array was empty.
    for(int i = n-1; i >= 0; i--) {
      final byte temp = ResultDispatcher.byteAt(bytes, i);

      if((Boolean)extractor.extractKey(ByteWrapper.of(temp))) {
        return ByteWrapper.of(temp);
      }
    }
    return null;
  }

}
