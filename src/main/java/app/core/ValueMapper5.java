/*
 * ValueMapper5 binds a fixed first argument to a two-argument ValueCombiner: apply(input) returns
 * function.combine(value, input). Two static helpers share the class through dispatchMapper.
 * pickRandom returns the element at ListIndices.lastIndex of a non-empty list and throws
 * NoSuchElementException on an empty one. countMatching counts the ints in an array for which
 * predicate.extractKey returns true. Each dispatcher reduces its selector modulo a value mixed
 * from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.List;
import java.util.NoSuchElementException;

public final class ValueMapper5<U, R, T> implements ThrowingFunction3<U, R> {
   public final ValueCombiner<? super T, ? super U, ? extends R> function;
   public final T value;

   public ValueMapper5(ValueCombiner<? super T, ? super U, ? extends R> bifunction, T value) {
      this.function = bifunction;
      this.value = value;
   }

   public static final Object dispatchMapper(int keyCode,Object... keyEvent) {
      switch (keyCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 2: {
            List list = (List) keyEvent[0];
            int firstKey = RandomSeeds.nextInt3();
            // The pattern ~C & k | ~k & C is k XOR C; here C is 0x7d4f, which is 32079.
            short shift = (short) (~32079 & firstKey | ~firstKey & 0x7d4f);
            int secondKey = RandomSeeds.nextInt3();
            // Same XOR with 0x5ae1, which is 23265.
            short offset = (short) (~23265 & secondKey | ~secondKey & 0x5ae1);
            // decode the obfuscated text
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasMore()) {
               int codePoint = reader.nextCodePoint();
               GlyphMapper mapper = GlyphMapper.of(codePoint);
               // Each code point is lowered by shift + index, since the & and | sum equals that
               // addition, and then by offset.
               decoded[index] = mapper.fromOffset(mapper.toOffset(codePoint) - ((shift & index) + (shift | index)) - offset);
               index = (index & 1) + (index | 1);
            }
            NullChecks.checkParameter(list, new String(decoded, 0, index));
            // The empty check comes before the index lookup, so an empty list never reaches
            // list.get.
            if (list.isEmpty()) {
               throw new NoSuchElementException(ErrorTextDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffb7b2)));
            }
            return list.get(ListIndices.lastIndex(list));
         }
         case 3: {
             int[] array = (int[]) keyEvent[0];
             KeyExtractor predicate = (KeyExtractor) keyEvent[1];
             int arrayKey = RandomSeeds.nextInt3();
             // The mask pattern is arrayKey XOR 0x3a27, which is 14887.
             NullChecks.checkParameter(array, NameDecoder.decode("", (short) ((arrayKey | 0x3a27) & (~arrayKey | ~14887))));
             int saltKey = SaltSource.value();
             // XOR of saltKey with 0x4bbb, which is 19387.
             short shift = (short) (~19387 & saltKey | ~saltKey & 0x4bbb);
             // decode the obfuscated text
             int[] decoded = new int["".length()];
             CodePointReader reader = new CodePointReader("");
             int index = 0;
             while (reader.hasMore()) {
                 int codePoint = reader.nextCodePoint();
                 GlyphMapper mapper = GlyphMapper.of(codePoint);
                 int offset = mapper.toOffset(codePoint);
                 short[] table = KeyTable.values;
                 short tableKey = table[index % table.length];
                 int mixed = (shift & index) + (shift | index);
                 // ~mixed & tableKey | ~tableKey & mixed is mixed XOR tableKey.
                 decoded[index] = mapper.fromOffset(offset - (~mixed & tableKey | ~tableKey & mixed));
                 index = (index & 1) + (index | 1);
             }
             NullChecks.checkParameter(predicate, new String(decoded, 0, index));
             int count = 0;
             int i = 0;
             int length = array.length;
             while (i < length) {
                 // Each int is boxed through IntValues before the test; a null result from
                 // extractKey throws NullPointerException on unboxing. For example, {1, 2, 3} with
                 // an odd-number test counts 2.
                 if ((Boolean) predicate.extractKey(IntValues.box(IntValues.create(array[i])))) {
                     count++;
                 }
                 i++;
             }
             return Integer.valueOf(count);
         }
         default:
             return null;
      }
   }

   public static final Object pickRandom(List list){
       return dispatchMapper(191228,list);
   }
   public static final int countMatching(int[] array, KeyExtractor keyExtractor){
       // The Integer from case 3 is unboxed here.
       return (int)dispatchMapper(342891,array,keyExtractor);
   }

   private Object dispatchApply(int selector, Object... args) {
      try {
         switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457:
               // The U cast is unchecked, so a wrong argument type shows up only inside combine.
               return this.function.combine(this.value, (U) args[0]);
            default:
               return null;
         }
      } catch (Throwable thrown) {
         // Lets a checked exception from combine leave apply unchanged, matching its throws
         // Exception clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public R apply(U input) throws Exception {
      return (R)dispatchApply(626887, input);
   }

   public Object dispatch(int keyCode,Object... keyEvent) {
      return this.dispatchApply(keyCode, keyEvent);
   }

   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
