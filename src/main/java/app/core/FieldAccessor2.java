/*
 * Provides a static helper that trims a short array from its end while a predicate-like extractor
 * accepts elements. It also provides a get/set pair for the name field of a stored document. Both
 * go through dispatch methods that reduce the key modulo a seed-derived value to pick a case. The
 * trimming case first checks both arguments for null with messages built by a character-decoding
 * loop.
 */
package app.core;

import java.util.List;

public final class FieldAccessor2 implements KeyValueStore2 {

   public static Object staticDispatch(int key, Object... args)
   {
      switch (key % (0x7c9f1820 ^ DispatchSeed.getSeedIndex()))
      {
         case 2:
         {
            short[] values = (short[]) args[0];
            KeyExtractor keyExtractor = (KeyExtractor) args[1];
            int encryptedInt = DispatchSeed.getSeedIndex();
            Preconditions2.checkNotNull(values, ShortKeyDecoder.decode("",
                    (short) ((encryptedInt | 0x5eac) & (~encryptedInt | ~24236))));
            short base = (short) (SeedState.getSeedIndex() ^ 0x49a3);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            // Decodes the message for the null check of the key extractor.
            while (reader.hasNext()) {
               int current = reader.nextChar();
               CodecBase codec = CodecBase.forCode(current);
               int code = codec.encodeStep(current);
               short[] table = JsonMapAccessor.decodeTable;
               short mask = table[index % table.length];
               // doubled is twice base, and (a & b) + (a | b) on the next line is doubled + index.
               int doubled = base + base;
               int shift = (doubled & index) + (doubled | index);
               // The table entry is XORed with the shifted value, and the encoded character is
               // then added to the result.
               chars[index] = codec.decodeStep(((mask | shift) & (~mask | ~shift)) + code);
               // Adds one to the index without the + operator.
               int carry = 1;
               while (carry != 0) {
                  int sum = index ^ carry;
                  carry = (index & carry) << 1;
                  index = sum;
               }
            }
            Preconditions2.checkNotNull(keyExtractor, new String(chars, 0, index));

            List filtered;

            // Drops trailing elements as long as the extractor accepts them.
            for (int i = CallbackWrapper.lastIndex(values); -1 < i; i--) {

               if (!((Boolean) keyExtractor.extractKey(values[i]))) {
                  filtered = InvertingPredicate.takeShortList(values, i + 1);

                  return filtered;
               }
            }

            // Reached when every element is accepted or the array is empty, so no element
            // survives.
            filtered = TextFormatter.getItems();
            return filtered;
         }
         default:
         {
            return null;
         }
      }
   }

   /**
    * One case returns the document's name, and the other assigns it and returns null; casts fail
    * if the arguments are not a StoredDocument and a String.
    */
   private Object accessField(int key, Object ... args)
   {
      String result = null;
      switch (key % (0x7c9f1820 ^ DispatchSeed.getSeedIndex())) {
         case 937 : {
            result = ((StoredDocument) args[0]).name;
            break;
         }
         case 5935 : {
            Object document = args[0];
            Object value = args[1];
            ((StoredDocument) document).name = (String) value;
            break;
         }
         default : {
            return null;
         }
      }
      return result;
   }

   public static final List toList(short[] values, KeyExtractor keyExtractor) {
      return (List) staticDispatch(593462, values, keyExtractor);
   }

   @Override
   public Object get(Object obj)
   {
      // Reads the name through accessField with a fixed key.
      return accessField(284479, obj);
   }

   @Override
   public void set(Object obj, Object value)
   {
      // Writes the name through accessField with a fixed key; the returned null is dropped.
      accessField(302665, obj, value);
   }

   @Override
   public Object dispatchCall(int key, Object ... args)
   {
      return accessField(key, args);
   }
}
