/*
 * Offers two static helpers. copyWith copies a set into an insertion-ordered LinkedHashSet and
 * passes that copy, with an element array, to UriConverter.removeAllOf. search scans a
 * RandomAccessFile byte by byte for several byte keys at once, keeping a partial-match count per
 * key and a fallback table to resume after a mismatch.
 */
package app.core;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionUtils3
{
  public static final Set copyWith(Set set, Object[] elements)
  {
    return (Set)dispatchCopyWith(435206, new Object[] { set, elements });
  }
  
  public static Object dispatchCopyWith(int op, Object... args)
  {
    // The branch taken depends on op reduced modulo a value derived from RandomSeeds.nextInt3();
    // any other remainder returns null.
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
    {
    case 2: 
    {
      Set source = (Set)args[0];
      Object[] elements = (Object[])args[1];
      short setKey = (short)(RandomSeeds.nextInt3() ^ 0x65fc);
      MessageTask.checkNotNull(source, StringDecoderA.decryptString("", setKey, (short)(RandomSeeds.nextInt3() ^ 0x7968)));
      short elementsKey = (short)(SeedSource.nextInt2() ^ 0xffffee28);
      int[] codes = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int length = 0;
      while (reader.hasNext())
      {
        int codePoint = reader.nextChar();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codes[length] = codec.decodeStep(codec.encodeStep(codePoint) - (elementsKey ^ length));
        length++;
      }
      MessageTask.checkNotNull(elements, new String(codes, 0, length));
      // The copy keeps the source's iteration order, so the removal step works on a new set, not
      // the caller's.
      LinkedHashSet result = new LinkedHashSet((Collection)source);
      UriConverter.removeAllOf((Collection)result, elements);
      return (Set)result;
    }
    default: 
      return null;
    }
  }
  
  public static int search(RandomAccessFile file, ByteArrayKey[] keys, int[][] fallbacks, long limit)
    throws IOException
  {
    // matched[j] is how many leading bytes of keys[j] match so far; each key needs at least one
    // byte or the first comparison indexes past its array.
    int[] matched = new int[keys.length];
    long l = 0L;
    while (l < limit)
    {
      int b = file.read();
      if (b == -1) {
        break;
      }
      for (int j = 0; j < keys.length; j++) {
        if (b == keys[j].bytes[matched[j]])
        {
          matched[j]++;
          if (matched[j] == keys[j].bytes.length) {
            // The first key to complete wins, the lower index on a tie, and the file pointer is
            // then just past the matched bytes; -1 comes back when limit bytes are read or the
            // file ends first.
            return j;
          }
        }
        else if (matched[j] != 0)
        {
          // fall back to the previous partial match and retry this key
          matched[j] = fallbacks[j][matched[j] - 1];
          // Example: if fallbacks[j][2] is 1, a mismatch after three matched bytes resets the
          // count to 1, and the decrement makes the loop compare the same byte against
          // keys[j].bytes[1].
          j--;
        }
      }
      l++;
    }
    return -1;
  }

   public static int readEntry(java.io.RandomAccessFile randomAccessFile, app.core.ByteArrayKey[] array1, int[][] array2, Long longValue) {
      return 0;
   }
}
