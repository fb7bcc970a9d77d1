/*
 * Turns a click into a call to the owning KeypadView's onSubmit, and offers a static builder that
 * wraps a Publisher in a FlatMapOperator7 after a null check. Both public entry points pass a
 * fixed selector to a private or static dispatcher. The dispatcher reduces it modulo a value from
 * RandomSeeds and runs the matching case; any other result returns null.
 */
package app.core;

import android.view.View;

public class ClickHandler37 implements View.OnClickListener {
   /**
    * Receives every accepted click; the handler keeps no state of its own.
    */
   public final KeypadView owner;

   public ClickHandler37(KeypadView owner) {
      this.owner = owner;
   }

   /**
    * Case 2 expects args[0] to be the Publisher and fails the null check if it is null.
    */
   public static Object dispatchBuild(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         Publisher source = (Publisher)args[0];
         int bufferSize = Observable4.randomInt();
         // The key and step are derived from the class seed and give a different offset for each
         // character index.
         short key = (short)(SeedStore.classSeed() ^ 0xffff95b5);
         int stepSeed = SeedStore.classSeed();
         short step = (short)(~-6431 & stepSeed | ~stepSeed & ~0x191e);
         int[] codes = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;

         while(reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int encoded = codec.encodeStep(ch);
            short[] table = JsonMapAccessor.decodeTable;
            short mask = table[index % table.length];
            // index * step + key, computed bitwise
            int offset = index * step;
            int carry = key;
            // Carry-add loop; for example offset 5 and carry 3 go 6/2, 4/4, 0/8, 8/0 and end at 8.
            while(carry != 0) {
               int sum = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = sum;
            }

            // The expression (~offset & mask | ~mask & offset) is offset XOR mask; for example
            // 0b1100 and 0b1010 give 0b0110.
            codes[index] = codec.decodeStep(encoded - (~offset & mask | ~mask & offset));
            int increment = 1;
            // Adds one to index bitwise; the final index is also the length passed to the String
            // constructor below.
            while(increment != 0) {
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }

         ObjectOps.requireNonNull(source, new String(codes, 0, index));
         // The buffer size comes from Observable4.randomInt and the mapper from
         // ClassFactoryC.defaultMapper.
         return Writer2.wrap(new FlatMapOperator7<>(source, ClassFactoryC.defaultMapper(), bufferSize, ContextHolder9.DEFAULT));
      }
      default:
         return null;
      }
   }

   public static Observable5 buildItem(Publisher source) {
      return (Observable5)dispatchBuild(534116, source);
   }

   /**
    * The matched case ignores the view argument and only notifies the owner.
    */
   private Object dispatchClick(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3236: {
         View view = (View)args[0];
         this.owner.onSubmit();
         return null;
      }
      default:
         return null;
      }
   }

   @Override
   public void onClick(View view) {
      this.dispatchClick(128522, view);
   }

   public Object dispatch80(int selector, Object... args) {
      return this.dispatchClick(selector, args);
   }
}
