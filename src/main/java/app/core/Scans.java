package app.core;

import java.util.ArrayList;
import java.util.List;

public class Scans {

     public  static  final List scan(boolean[] array, Object seed, Combiner step) {
         NullChecks.checkNotNull(array, StringCipher.decode("", (short) (CipherSeed.value() ^ 0xffffbe58), (short) (CipherSeed.value() ^ 0xffffd16a)));

         // decode the message for the combiner check
         int mask = CipherMask.value();
         short shift = (short) (mask ^ 0xc29);
         short factor = (short) (CipherMask.value() ^ 0x5d85);
         int[] codePoints = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int count = 0;
         while (reader.hasNext()) {
             int codePoint = reader.next();
             GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
             codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (count * factor ^ shift));
             count++;
         }
         NullChecks.checkNotNull(step, new String(codePoints, 0, count));

         if (array.length == 0) {
             return Lists.listOf(seed);
         }

         List result = new ArrayList(array.length + 1);
         result.add(seed);

         for (int i = 0, n = array.length; i < n; i++) {
             seed = step.combine(seed, array[i]);
             result.add(seed);
         }

         return result;
     }
}
