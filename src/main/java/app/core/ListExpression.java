/*
 * Two constructors fill a CacheSnapshot's inherited fields from a list of ChunkedRange items and,
 * optionally, a name-to-SlotPanel map. Null input is rejected with IllegalArgumentException.
 */
package app.core;

import java.util.List;
import java.util.Map;

public class ListExpression extends CacheSnapshot {
   /**
    * Only items is assigned here; a null list throws before any field changes.
    */
   public ListExpression(List<ChunkedRange> expressions) {
      if(expressions == null) {
         int seed = SeedGenerator.getSeed();
         int seed0 = SeedGenerator.getSeed();
         throw new IllegalArgumentException(LongArrayFiller.decryptString("", (short)(~26033 & seed | ~seed & 0x65b1), (short)(~25790 & seed0 | ~seed0 & 0x64be)));
      } else {
         this.items = expressions;
      }
   }

   /**
    * Both arguments must be non-null; if either is null, neither field is set and the message is
    * assembled below before throwing.
    */
   public ListExpression(Map<String, SlotPanel> aliases, List<ChunkedRange> expressions) {
      if(aliases != null && expressions != null) {
         this.slotsByName = aliases;
         this.items = expressions;
      } else {
         short key = (short)(MersenneTwisterRandom.randomInt() ^ 0xffffcf7f);
         int seed = MersenneTwisterRandom.randomInt();
         // (seed | b) & (~seed | ~b) equals seed XOR b, here with b equal to -225, kept as a
         // short.
         short key0 = (short)((seed | 0xffffff1f) & (~seed | ~-225));
         int[] strArray = new int["".length()];
         int i = 0;
         StringCharReader stringCharReader = new StringCharReader("");

         while(stringCharReader.hasNext()) {
            int code = stringCharReader.nextChar();
            CodecBase codecBase = CodecBase.forCode(code);
            int step = codecBase.encodeStep(code);
            int sum = key + i;

            // Adds step into sum without the + operator: XOR gives the bitwise sum and the shifted
            // AND gives the carry, repeating until no carry is left, so 3 and 5 give 8.
            while(step != 0) {
               int next = sum ^ step;
               step = (sum & step) << 1;
               sum = next;
            }

            int carry = key0;

            while(carry != 0) {
               int next = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = next;
            }

            strArray[i] = codecBase.decodeStep(sum);
            i = (i & 1) + (i | 1);
         }

         String msg = new String(strArray, 0, i);
         throw new IllegalArgumentException(msg);
      }
   }
}
