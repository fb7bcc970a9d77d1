/*
 * Maps result-set columns to Java short values: it reads with ResultSet.getShort, binds with
 * PreparedStatement.setShort and reports EventKind.SHORT as its kind. It passes the Short class
 * and a fixed code to RowMapper3. Two static helpers share a separate dispatcher: one builds a
 * Source range with an exclusive end, and one sums extracted values over a byte array. The
 * instance dispatcher wraps every case in a try block and rethrows any throwable as it is, so an
 * SQLException reaches callers unwrapped, while unmatched selectors go to the parent.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ShortType extends RowMapper3 implements ShortColumnType {
   public ShortType(Class<Short> clazz) {
      super(clazz, 5);
   }

   @Override
   public short readShort(ResultSet rs, int pos) throws SQLException {
      return (Short)dispatchInstance(210880, new Object[]{rs, pos});
   }

   @Override
   public Object readValue3(ResultSet rs, int pos) throws SQLException {
      return dispatchInstance(494551, new Object[]{rs, pos});
   }

   @Override
   public void bindShort(PreparedStatement ps, int position, short shortValue) throws SQLException {
      this.dispatchInstance(143745, new Object[]{ps, position, shortValue});
   }

   @Override
   public EventKind createResult() {
      return (EventKind)dispatchInstance(527522, new Object[0]);
   }

   @Override
   public Object getDefaultValue() {
      return dispatchInstance(395189, new Object[0]);
   }

   public static final Source rangeUntil(int start, int end) {
      return (Source)dispatchStatic(435210, new Object[]{start, end});
   }

   public static final double sumMapped(byte[] values, KeyExtractor extractor) {
      return (Double)dispatchStatic(639625, new Object[]{values, extractor});
   }

   public static Object dispatchStatic(int selector, Object... args) {
      Object result;
      switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 6: {
            int start = (Integer) args[0];
            int end = (Integer) args[1];
            // An exclusive end at or below zero gives an empty range
            if (UnsignedCompare.compare(end, 0) <= 0) {
               SourceCompanion companion = Source.COMPANION;
               result = Source.empty();
               break;
            }
            // The end is exclusive, so start 3 and end 7 give a Source up to 6 through
            // UnsignedValues.wrap; because the comparison above is unsigned, a negative end counts
            // as a large value and only an end of 0 takes the empty branch.
            result = new Source(start, UnsignedValues.wrap(end - 1), null);
            break;
         }
         case 7: {
            byte[] values = (byte[]) args[0];
            KeyExtractor extractor = (KeyExtractor) args[1];
            int firstSeed = ShiftProvider.nextInt();
            int secondSeed = ShiftProvider.nextInt();
            // Both arguments are null-checked before any element is read.
            NullChecks.checkParameter(values,
                  PairedDecoder.decode("", (short) ((firstSeed | 0x5f7d) & (~firstSeed | ~24445)),
                  (short) (~3206 & secondSeed | ~secondSeed & 0xc86)));
            NullChecks.checkParameter(extractor, LabelDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffdd0e)));
            int length = values.length;
            double sum = 0.0;
            // Each byte goes through the extractor and its Number result is widened to double; {1,
            // 2, 3} with an extractor returning the byte itself sums to 6.0, and an empty array
            // gives 0.0.
            for (int index = 0; index < length; index++) {
               sum += ((Number) extractor.extractKey(values[index])).doubleValue();
            }
            result = sum;
            break;
         }
         default:
            return null;
      }
      return result;
   }

   private Object dispatchInstance(int selector, Object... args) {
      try {
         Object result = null;
         int key = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
         switch (key) {
            case 1:
               // getShort returns 0 for an SQL NULL, so a null column and a stored zero read the
               // same.
               result = ((ResultSet) args[0]).getShort(((Integer) args[1]).intValue());
               break;
            case 2:
               result = EventKind.SHORT;
               break;
            case 5271:
               ((PreparedStatement) args[0]).setShort((Integer) args[1], (Short) args[2]);
               break;
            case 6143:
               // createResult re-enters this dispatcher with its own selector.
               result = createResult();
               break;
            case 6466:
               result = ((ResultSet) args[0]).getShort(((Integer) args[1]).intValue());
               break;
            default:
               return super.dispatchCall(key, args);
         }
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Object dispatchCall(int selector, Object... args) {
      return dispatchInstance(selector, args);
   }

   // Rethrows checked exceptions such as SQLException without wrapping them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site and the cast is erased, so the
      // original throwable propagates as it is; the method never returns, and its RuntimeException
      // return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
