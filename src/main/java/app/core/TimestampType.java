/*
 * Maps SQL TIMESTAMP columns to java.sql.Timestamp through RowMapper3 and adds a static helper
 * that picks a character from a CharRange. Each overridden method goes through one private
 * dispatcher keyed by an op code. That code is reduced modulo a value mixed from
 * RandomSeeds.nextInt3(), and unmatched remainders go to the superclass dispatch. Any throwable
 * inside the dispatcher, checked SQLException included, leaves unchanged through rethrow.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Objects;

public class TimestampType extends RowMapper3 {
   public TimestampType() {
      super(Timestamp.class, Types.TIMESTAMP);
   }

   public static final char pickChar(CharRange range) {
      return (Character)dispatchStatic(567090, range);
   }

   public static Object dispatchStatic(int op, Object... args) {
      switch(op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      // Case 6 null-checks the range and the shared StringComparatorSource instance, then asks
      // that source for a character between the range's two ends.
      case 6:
         CharRange chars = (CharRange)args[0];
         int seed = SeedStore.classSeed();
         short key = (short)((seed | 0xffffda3f) & (~seed | ~-9665));
         int seed0 = SeedStore.classSeed();
         short factor = (short)(~-11582 & seed0 | ~seed0 & ~0x2d3d);
         int[] strArray = new int["".length()];
         int i = 0;
         StringCharReader stringCharReader = new StringCharReader("");

         while(stringCharReader.hasNext()) {
            int code = stringCharReader.nextChar();
            CodecBase codecBase = CodecBase.forCode(code);
            int step = codecBase.encodeStep(code);
            short[] shortArray = JsonMapAccessor.decodeTable;
            short mask = shortArray[i % shortArray.length];
            // The two carry loops add key to itself and then add i * factor, giving 2 * key + i *
            // factor before the mask is applied.
            int sum = key;
            int carry = key;

            while(carry != 0) {
               int next = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = next;
            }

            int carry0 = i * factor;

            while(carry0 != 0) {
               int next = sum ^ carry0;
               carry0 = (sum & carry0) << 1;
               sum = next;
            }

            // The two masked parts share no bits, so their sum equals mask XOR sum.
            sum = (mask & ~sum) + (~mask & sum);
            strArray[i] = codecBase.decodeStep((sum & step) + (sum | step));
            i = (i & 1) + (i | 1);
         }

         Objects.requireNonNull(chars, new String(strArray, 0, i));
         StringComparatorSource codepointSource = (StringComparatorSource)StringComparatorSource.instance;
         int seed1 = SeedStore.classSeed();
         int seed2 = SeedStore.classSeed();
         Objects.requireNonNull(chars, StringComparator.decodeString("", (short)((seed1 | 0xffff924c) & (~seed1 | ~-28084)), (short)(~-19035 & seed2 | ~seed2 & ~0x4a5a)));
         int seed3 = SeedStore.classSeed();
         int seed4 = SeedStore.classSeed();
         Objects.requireNonNull(codepointSource, UuidTypeHandler.decodeString("", (short)(~-8147 & seed3 | ~seed3 & ~0x1fd2), (short)(~-29629 & seed4 | ~seed4 & ~0x73bc)));

         int result;
         try {
            char firstChar = chars.firstChar();
            char lastChar = chars.secondChar();
            // The upper end is passed as lastChar + 1, so for range 'a'..'c' the call receives 'a'
            // and 'd', one past the last character.
            result = codepointSource.decodeChar(firstChar, (lastChar & 1) + (lastChar | 1));
         } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
         }
         return (char)result;
      default:
         return null;
      }
   }

   /**
    * Case 1 reads a Timestamp by column index from the ResultSet, case 2 returns EventKind.NONE
    * and case 6143 calls createResult.
    */
   private Object dispatchTimestamp(int op, Object... args) {
      try {
         int key = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
         switch(key) {
         case 1:
            return ((ResultSet)args[0]).getTimestamp(((Integer)args[1]).intValue());
         case 2:
            return EventKind.NONE;
         case 6143:
            return this.createResult();
         default:
            return super.dispatch(key, args);
         }
      } catch (Throwable thrown) {
         // rethrow lets a SQLException from getTimestamp escape unwrapped even though this method
         // declares no checked exceptions.
         throw rethrow(thrown);
      }
   }

   @Override
   public EventKind createResult() {
      return (EventKind)this.dispatchTimestamp(520928);
   }

   @Override
   public Object getDefaultValue() {
      return this.dispatchTimestamp(309467);
   }

   @Override
   public Object readValue3(ResultSet result, int idx) throws SQLException {
      return this.dispatchTimestamp(573679, result, idx);
   }

   @Override
   public Object dispatch(int op, Object... args) {
      return this.dispatchTimestamp(op, args);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
