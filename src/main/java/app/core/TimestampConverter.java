/*
 * Converts stored java.sql.Timestamp values to LocalDateTime and back for a TypeConverter, passing
 * null through in both directions, and declares no maximum length. The interface methods forward
 * to a private selector switch, which calls the typed overloads or returns the type constants. Two
 * static helpers share a second switch. toStrings null-checks a byte array and a KeyExtractor,
 * scans the bytes from the end and either returns a truncated copy or parses the whole array.
 * parseShort parses decimal text as an unsigned 16-bit value and fails on invalid input.
 */
package app.core;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.List;

import kotlin.KotlinNothingValueException;

public class TimestampConverter implements TypeConverter {
   public static final List toStrings(byte[] $this$toStrings, KeyExtractor keyExtractor) {
      return (List)dispatchStatic(178042, $this$toStrings, keyExtractor);
   }

   // Routes an instance call to its implementation by selector code.
   private Object dispatchState(int selector, Object... args) {
      Object result = null;
      // The remainder of the selector modulo a value mixed from RandomSeeds.nextInt3() decides
      // which case runs.
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 651:
         // The untyped arguments are cast here, so a wrong argument type fails with
         // ClassCastException.
         result = this.convertToMapped((Class)args[0], (Timestamp)args[1]);
         break;
      case 652:
         result = this.convertToPersisted((LocalDateTime)args[0]);
         break;
      case 1701:
         result = LocalDateTime.class;
         break;
      case 5681:
         // A null maximum length means no length limit is declared for the mapped column.
         result = (Integer)null;
         break;
      case 6328:
         result = Timestamp.class;
         break;
      default:
         return null;
      }

      return result;
   }

   // Routes a static call to its implementation by selector code.
   public static Object dispatchStatic(int selector, Object... args) {
      Object result = null;
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4:
         byte[] bytes = (byte[])args[0];
         KeyExtractor keyExtractor = (KeyExtractor)args[1];
         int seed = SeedState.getSeedIndex();
         short key = (short)((seed | 0x4fd3) & (~seed | ~20435));
         short factor = (short)(SeedState.getSeedIndex() ^ 0xe83);
         int[] chars = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int pos = 0;
         while(reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int value = codec.encodeStep(ch);
            int sum = pos * factor ^ key;
            while(value != 0) {
               int next = sum ^ value;
               value = (sum & value) << 1;
               sum = next;
            }
            chars[pos] = codec.decodeStep(sum);
            int step = 1;
            while(step != 0) {
               int next = pos ^ step;
               step = (pos & step) << 1;
               pos = next;
            }
         }
         // The byte array is null-checked before the extractor.
         MessageTask.checkNotNull(bytes, new String(chars, 0, pos));
         int seed2 = SeedSequence.nextInt();
         int seed3 = SeedSequence.nextInt();
         MessageTask.checkNotNull(keyExtractor, LookupHelper.convertChars("", (short)(~-9285 & seed2 | ~seed2 & ~0x2444), (short)(~-17188 & seed3 | ~seed3 & ~0x4323)));
         // Walks from the last element towards the first.
         for(int index = NumberTask.byteLength(bytes); -1 < index; index = (index & ~0) + (index | 0xffffffff)) {
            // The update expression adds index and index | -1, which equals index - 1, so the scan
            // ends after index 0.
            if (!(Boolean)keyExtractor.extractKey(bytes[index])) {
               // The first byte the extractor rejects moves index one place up before the copy
               // length is worked out.
               int step = 1;
               while(step != 0) {
                  int next = index ^ step;
                  step = (index & step) << 1;
                  index = next;
               }
               int seed4 = SeedState.getSeedIndex();
               short key2 = (short)(~15157 & seed4 | ~seed4 & 0x3b35);
               int[] chars2 = new int["".length()];
               StringCharReader reader2 = new StringCharReader("");
               int pos2 = 0;
               while(reader2.hasNext()) {
                  int ch = reader2.nextChar();
                  CodecBase codec = CodecBase.forCode(ch);
                  chars2[pos2] = codec.decodeStep((~pos2 & key2 | ~key2 & pos2) + codec.encodeStep(ch));
                  pos2++;
               }
               MessageTask.checkNotNull(bytes, new String(chars2, 0, pos2));
               if ((index >= 0 ? 1 : 0) != 0) {
                  int count = bytes.length - index;
                  // The length is bytes.length minus that index, floored at 0. For a 5-byte array
                  // rejected at index 3, index becomes 4 and a 1-byte copy is returned.
                  result = ByteOps.copyOf(bytes, count < 0 ? 0 : count);
                  return result;
               }
               StringBuilder builder = new StringBuilder();
               short key3 = (short)(SeedStore.classSeed() ^ 0xffff9c63);
               int[] chars3 = new int["".length()];
               StringCharReader reader3 = new StringCharReader("");
               int pos3 = 0;
               while(reader3.hasNext()) {
                  int ch = reader3.nextChar();
                  CodecBase codec = CodecBase.forCode(ch);
                  int value = codec.encodeStep(ch);
                  int offset = key3 + key3;
                  int carry = key3;
                  while(carry != 0) {
                     int next = offset ^ carry;
                     carry = (offset & carry) << 1;
                     offset = next;
                  }
                  chars3[pos3] = codec.decodeStep(value - ((offset & pos3) + (offset | pos3)));
                  pos3 = (pos3 & 1) + (pos3 | 1);
               }
               StringBuilder message = builder.append(new String(chars3, 0, pos3)).append(index);
               int seed5 = IntSource.next();
               short key4 = (short)(~-25408 & seed5 | ~seed5 & ~0x633f);
               int[] chars4 = new int["".length()];
               StringCharReader reader4 = new StringCharReader("");
               int pos4 = 0;
               while(reader4.hasNext()) {
                  int ch = reader4.nextChar();
                  CodecBase codec = CodecBase.forCode(ch);
                  int value = codec.encodeStep(ch);
                  short[] table = JsonMapAccessor.decodeTable;
                  chars4[pos4] = codec.decodeStep(value - (table[pos4 % table.length] ^ key4 + pos4));
                  pos4++;
               }
               String text = message.append(new String(chars4, 0, pos4)).toString();
               throw new IllegalArgumentException(text.toString());
            }
         }
         // Reached only when the extractor accepts every byte scanned; the whole array is then
         // parsed.
         result = MotpValidationListener.parseList(bytes);
         break;
      case 5:
         String input = (String)args[0];
         short mask = (short)(SeedState.getSeedIndex() ^ 0x3218);
         int[] buffer = new int["".length()];
         StringCharReader source = new StringCharReader("");
         int length = 0;
         while(source.hasNext()) {
            int ch = source.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int value = codec.encodeStep(ch);
            int doubled = (mask & mask) + (mask | mask);
            int offset = (doubled & mask) + (doubled | mask);
            buffer[length] = codec.decodeStep((offset & length) + (offset | length) + value);
            int step = 1;
            while(step != 0) {
               int next = length ^ step;
               step = (length & step) << 1;
               length = next;
            }
         }
         MessageTask.checkNotNull(input, new String(buffer, 0, length));
         int state = SeedState.getSeedIndex();
         short mask2 = (short)(~25583 & state | ~state & 0x63ef);
         int[] buffer2 = new int["".length()];
         StringCharReader source2 = new StringCharReader("");
         int length2 = 0;
         while(source2.hasNext()) {
            int ch = source2.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int value = codec.encodeStep(ch);
            short[] table = JsonMapAccessor.decodeTable;
            short entry = table[length2 % table.length];
            int doubled = mask2 + mask2;
            int offset = (doubled & length2) + (doubled | length2);
            buffer2[length2] = codec.decodeStep((~offset & entry | ~entry & offset) + value);
            length2 = (length2 & 1) + (length2 | 1);
         }
         MessageTask.checkNotNull(input, new String(buffer2, 0, length2));
         // Radix 10 is used, and a null result signals text that is not a valid unsigned 16-bit
         // number.
         UnsignedShort parsed = UnsignedParser.parseOrNull(input, 10);
         if (parsed == null) {
            KeyValuePair.failWith(input);
            // The throw guarantees the method never falls through with a null parse, even if
            // failWith were to return normally.
            throw new KotlinNothingValueException();
         }

         result = parsed.value;
         break;
      default:
         return null;
      }

      return result;
   }

   public static final short parseShort(String $this$toShort) {
      // The boxed Short from the switch is unboxed, so a null result would throw
      // NullPointerException.
      return ((Short)dispatchStatic(395645, $this$toShort)).shortValue();
   }

   @Override
   public Object convertToMapped(Class persistedType, Object content) {
      return this.dispatchState(435855, persistedType, content);
   }

   public LocalDateTime convertToMapped(Class<? extends LocalDateTime> persistedType, Timestamp content) {
      // A null Timestamp maps to null; otherwise its date and time fields become the
      // LocalDateTime.
      return content == null ? null : content.toLocalDateTime();
   }

   @Override
   public Object convertToPersisted(Object content) {
      return this.dispatchState(238036, content);
   }

   public Timestamp convertToPersisted(LocalDateTime content) {
      // A null LocalDateTime maps to null; Timestamp.valueOf keeps the same date and time fields,
      // including nanoseconds.
      return content == null ? null : Timestamp.valueOf(content);
   }

   @Override
   public Class<LocalDateTime> getMappedType() {
      return (Class)this.dispatchState(601755);
   }

   @Override
   public Integer getMaxLength() {
      // The result may be null, and callers must treat that as no limit rather than zero.
      return (Integer)this.dispatchState(216689);
   }

   @Override
   public Class<Timestamp> getPersistedType() {
      return (Class)this.dispatchState(349216);
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatchState(selector, args);
   }
}
