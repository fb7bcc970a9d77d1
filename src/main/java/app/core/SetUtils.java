/*
 * Copies the items of a FieldMap into a LinkedHashSet, keeping first-seen iteration order and
 * dropping duplicates. toLinkedSet passes a fixed key to a switch on the key's remainder against a
 * value from KeyProvider2, and unmatched remainders return null.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
   public static final Set toLinkedSet(FieldMap source) {
      return (Set)dispatch(204416, source);
   }

   // Picks the operation from the remainder of the call key.
   public static Object dispatch(int key, Object... args) {
      switch(key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 2: {
            FieldMap source = (FieldMap)args[0];
            int seed = KeyProvider.nextInt2();
            short shift = (short)(~-12295 & seed | ~seed & ~0x3006);
            short offset = (short)(KeyProvider.nextInt2() ^ 0xffffaca2);
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;

            while(codePointIterator.hasNext()) {
               int codePoint = codePointIterator.nextChar();
               CharCodec codec = CharCodec.forCode(codePoint);
               codePoints[index] = codec.decodeStep(codec.encodeStep(codePoint) - (shift + index) + offset);
               index++;
            }

            // The source is null-checked, with a message built from code points, before any
            // iteration.
            NullGuard.checkNotNull(source, new String(codePoints, 0, index));
            LinkedHashSet set = new LinkedHashSet<>();

            // Items are added in iterator order, and add ignores repeats. For source items a, b, a
            // the set holds a then b.
            for(Iterator iterator = source.iterator(); iterator.hasNext();) {
               Object item = iterator.next();
               set.add(item);
            }

            return set;
         }
         default:
            return null;
      }
   }
}
