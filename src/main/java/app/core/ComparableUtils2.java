/*
 * Returns one Comparable chosen from a first value and a varargs array by folding them pairwise
 * through SizeClassifier.max. Before folding, it null-checks both arguments, building each check's
 * message character by character at run time.
 */
package app.core;

import java.util.Objects;

public class ComparableUtils2 {
   public static final Comparable maxOf(Comparable value, Comparable... others) {
      short key = (short)(Sequence.nextInt() ^ 0xffffc5f6);
      int[] strArray = new int["$".length()];
      int i = 0;
      StringCharReader stringCharReader = new StringCharReader("$");

      // Each pass turns one source character into an output code. The CodecBase step is reduced by
      // three times key plus i, so with key 2 and i 1 it drops by 7.
      while(stringCharReader.hasNext()) {
         int code = stringCharReader.nextChar();
         CodecBase codecBase = CodecBase.forCode(code);
         int step = codecBase.encodeStep(code);
         int twice = (key & key) + (key | key);
         int thrice = (twice & key) + (twice | key);
         strArray[i] = codecBase.decodeStep(step - ((thrice & i) + (thrice | i)));
         // (i & 1) + (i | 1) equals i + 1, so i counts the characters written.
         i = (i & 1) + (i | 1);
      }

      Objects.requireNonNull(value, new String(strArray, 0, i));
      short key0 = (short)(SeedState.getSeedIndex() ^ 6350);
      int[] strArray0 = new int["".length()];
      int i0 = 0;
      StringCharReader stringCharReader0 = new StringCharReader("");

      while(stringCharReader0.hasNext()) {
         int code = stringCharReader0.nextChar();
         CodecBase codecBase0 = CodecBase.forCode(code);
         int step = codecBase0.encodeStep(code);
         short[] shortArray = JsonMapAccessor.decodeTable;
         short mask = shortArray[i0 % shortArray.length];
         int base = key0;
         int offset = base + i0;
         strArray0[i0] = codecBase0.decodeStep(step - (mask ^ offset));
         i0 = (i0 & 1) + (i0 | 1);
      }

      Objects.requireNonNull(others, new String(strArray0, 0, i0));
      Comparable current = value;
      Comparable[] items = others;
      int index = 0;

      // With an empty others array the loop never runs and value itself is returned.
      for(int length = others.length; index < length; index = (index & 1) + (index | 1)) {
         Comparable other = items[index];
         current = (Comparable)SizeClassifier.max(current, other);
      }

      return current;
   }
}
