package app.core;

import com.google.android.exoplayer2.Format;

public class FormatUtil {

  public static String getTrackUrl(Object manifest, Format format) {
    return (String) dispatchStatic(151665, manifest, format);
  }

  public static final ElementIterable transform(ElementIterable source) {
    return (ElementIterable) dispatchStatic(520928, source);
  }

  public static Object dispatchStatic(int code, Object... args) {
    Object result;
    switch(code % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
      case 3: {
        Object manifest = (Object) args[0];
        Format format = (Format) args[1];
        result = TrackUrlClickListener.getTrackUrl(manifest, FormatIndexResolver.getTrackType(format), format);
        return result;
      }
      case 2: {
        ElementIterable source = (ElementIterable) args[0];
        int seed = IntSource.next();
        short key = (short) (seed ^ 0xffff9f70);
        // decode the message for the null check
        CodePointIterator chars = new CodePointIterator("");
        int[] buff = new int["".length()];
        int idx = 0;
        while (chars.hasNext()) {
          int ch = chars.nextChar();
          CharCodec codec = CharCodec.forCode(ch);
          short tableKey = KeyTable.decodeTable[idx % KeyTable.decodeTable.length];
          int mixed = (key + idx) ^ tableKey;
          buff[idx] = codec.decodeStep(codec.encodeStep(ch) - mixed);
          idx++;
        }
        Preconditions2.checkNotNull(source, new String(buff, 0, idx));
        result = TrackUrlClickListener.wrapSource(source, (KeyExtractor) KeyExtractors.identity);
        return result;
      }
      default:
      return null;
    }
  }
}
