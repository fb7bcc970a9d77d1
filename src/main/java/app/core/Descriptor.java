/*
 * Holds a final integer code, a text label and a mutable limit that defaults to 200, plus two
 * static helpers. Instance getters and both helpers route through selector switches. sortedValues
 * null-checks a float array and a KeyExtractor, then orders the values by extracted keys. max
 * chooses between two shorts compared as unsigned 16-bit values. isSuccessful reads code directly.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public class Descriptor {
   public final int code;
   /**
    * isAtLimit tests code for equality with this value, so with the default limit a code of 200 is
    * at its limit.
    */
   public int limit = 200;
   public final String label;

   public Descriptor(int code, String label) {
      this.code = code;
      this.label = label;
   }

   public static final List sortedValues(float[] $this$sortedValues, KeyExtractor keyExtractor) {
      return (List)dispatchStatic(323111, $this$sortedValues, keyExtractor);
   }

   // Routes an instance call to its implementation by selector code.
   private Object dispatchState(int selector, Object... args) {
      Object result = null;
      // The remainder modulo a value mixed from RandomSeeds.nextInt3() picks the case.
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1:
         result = this.label;
         break;
      case 2:
         result = this.code == this.limit ? Boolean.TRUE : Boolean.FALSE;
         break;
      case 3:
         result = Integer.valueOf(this.code);
         break;
      default:
         result = null;
      }

      return result;
   }

   public static final short max(short $this$max, short other) {
      return ((Short)dispatchStatic(178044, $this$max, other)).shortValue();
   }

   // Routes a static call to its implementation by selector code.
   public static Object dispatchStatic(int selector, Object... args) {
      Object result = null;
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5:
         float[] values = (float[])args[0];
         KeyExtractor keyExtractor = (KeyExtractor)args[1];
         int seed = SeedStore.classSeed();
         int seed2 = SeedStore.classSeed();
         // Both arguments are null-checked before any sorting happens.
         MessageTask.checkNotNull(values, DecryptHelper.decryptString("", (short)(~-423 & seed | ~seed & ~0x1a6), (short)((seed2 | 0xffff9aa5) & (~seed2 | ~-25947))));
         int seed3 = RandomSource.nextInt2();
         short key = (short)(~-30520 & seed3 | ~seed3 & ~0x7737);
         int seed4 = RandomSource.nextInt2();
         short shift = (short)(~-5622 & seed4 | ~seed4 & ~0x15f5);
         int[] chars = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int pos = 0;
         while(reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int value = codec.encodeStep(ch);
            int sum = key;
            int carry = pos;
            while(carry != 0) {
               int next = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = next;
            }
            chars[pos] = codec.decodeStep(sum + value + shift);
            pos = (pos & 1) + (pos | 1);
         }
         MessageTask.checkNotNull(keyExtractor, new String(chars, 0, pos));
         // ComparatorAdapter turns the extractor into a Comparator, so sortedWith orders elements
         // by their extracted keys.
         result = MotpOperationManager.sortedWith(values, (Comparator)(new ComparatorAdapter<>(keyExtractor)));
         break;
      case 6:
         short first = (Short)args[0];
         short second = (Short)args[1];
         // Both shorts are masked to 0..65535 before comparison, so -1 is compared as 65535. The
         // second value is returned only when compare reports less than zero; otherwise, including
         // on ties, the first is returned.
         result = ClickHandler9.compare(-1 - (-1 - first | -1 - 65535), 0xffff & second) < 0 ? second : first;
         break;
      default:
         return null;
      }

      return result;
   }

   public boolean isAtLimit() {
      // A null from the default branch would throw NullPointerException on unboxing.
      return ((Boolean)this.dispatchState(164852)).booleanValue();
   }

   public String getLabel() {
      return (String)this.dispatchState(178039);
   }

   public int getCode() {
      return ((Integer)this.dispatchState(540711)).intValue();
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatchState(selector, args);
   }

   // whether the server answered with a success code (2xx)
   public boolean isSuccessful() {
      return code >= 200 && code < 300;
   }
}
