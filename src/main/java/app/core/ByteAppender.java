/*
 * Appends the numbers in a collection, each narrowed to a byte, to a copy of a byte array.
 * appendBytes passes a fixed command and its arguments to dispatchStatic, which reduces the
 * command modulo a value from XSequenceProvider and runs the matching case. Commands that match no
 * case return null.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;

public final class ByteAppender {
  public static final byte[] appendBytes(byte[] b, Collection c) {
    return (byte[]) dispatchStatic(600058, b, c);
  }

  public static Object dispatchStatic(int command, Object... args) {
    switch (command % (0x7c9f1820 ^ XSequenceProvider.generateValue())) {
      case 4: {
        byte[] b = (byte[]) args[0];
        Collection c = (Collection) args[1];
        ArgumentChecks.checkNotNull(b, LongArrayFiller2.decodeString("", (short) (XSequenceProvider.generateValue() ^ 0x5de1), (short) (XSequenceProvider.generateValue() ^ 0x5bf)));
        // decode the message for the collection check
        short key = (short) (RandomStore.getSeedIndex() ^ 0x45bb);
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int count = 0;
        while (reader.hasMore()) {
          int codePoint = reader.nextCodePoint();
          GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
          codes[count] = codec.encode(key + key + count + codec.decode(codePoint));
          count++;
        }
        ArgumentChecks.checkNotNull(c, new String(codes, 0, count));
        int cLen = c.size();
        // The copy keeps b's bytes at 0..b.length-1 and fills the cLen new slots from position
        // b.length. For example, b={1,2} and c=[300,5] give {1,2,44,5}, because 300 narrows to 44.
        byte[] arr = Arrays.copyOf(b, b.length + cLen);
        int pos = b.length;
        for (Number elem : (Collection<Number>) c) {
          arr[pos++] = elem.byteValue();
        }
        ResultChecks.checkNotNull(arr, Decoders.decodeName("", (short) (RandomStore.getSeedIndex() ^ 0x8ba), (short) (RandomStore.getSeedIndex() ^ 0x5bf3)));
        return arr;
      }
    }
    return null;
  }

  public ByteAppender() {
  }

  public ByteAppender(CreationTag tag) {
    this();
  }
}
