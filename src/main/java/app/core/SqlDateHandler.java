/*
 * Maps java.sql.Date values to SQL DATE columns and holds two static helpers. Overridden callbacks
 * pass operation codes and arguments to accessTable. Its cases read a date by column index, bind a
 * date or SQL NULL, and return EventKind.NONE or createResult's value, and other codes go to the
 * superclass. The try block in accessTable sends every Throwable, SQLException included, through
 * sneakyThrow, which rethrows it unchanged. mapChars builds a running-fold list over a character
 * sequence, and copyLongs returns a sorted copy of a long array. Both go through dispatchStatic.
 */
package app.core;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SqlDateHandler extends RowMapper3 {

  public static long serialVersionUID = 2587302975077663557L;

  public SqlDateHandler() {
    // Gives the superclass the Java type and the java.sql.Types code; getSqlType later supplies
    // the code for null binds.
    super(Date.class, Types.DATE);
  }

  /**
   * Result holds startValue and then each successive fold result, one per character, so a sequence
   * of length n gives n + 1 entries.
   */
  public static final List mapChars(CharSequence mappingFunc, Object startValue,
      Folder initialList) {
    return (List) dispatchStatic(560496, mappingFunc, startValue, initialList);
  }

  /**
   * The array is wrapped in an explicit Object[] so varargs does not spread it or treat it as the
   * argument list itself.
   */
  public static final long[] copyLongs(long[] values) {
    return (long[]) dispatchStatic(52759, new Object[] {values});
  }

  // Routes an operation code to the static implementation it selects.
  public static Object dispatchStatic(int i, Object... args) {
    Object result;
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 6: {
        CharSequence mappingFunc = (CharSequence) args[0];
        Object startValue = args[1];
        Folder initialList = (Folder) args[2];
        int seed = KeySource.seed();
        short key = (short) ((seed | 0xffffb2d6) & (~seed | ~-19754));
        int seed2 = KeySource.seed();
        short key2 = (short) ((seed2 | 0xffff923d) & (~seed2 | ~-28099));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int pos = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.decode(codePoint);
          // Each character becomes key + pos + decoded value + key2, summed with carry loops.
          int sum = key;
          int addend = pos;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          int addend2 = key2;
          while (addend2 != 0) {
            int partial = sum ^ addend2;
            addend2 = (sum & addend2) << 1;
            sum = partial;
          }
          codes[pos] = codec.encode(sum);
          // Adding 1 through the carry loop advances pos by one.
          int step = 1;
          while (step != 0) {
            int partial = pos ^ step;
            step = (pos & step) << 1;
            pos = partial;
          }
        }
        MessageTask.checkNotNull(mappingFunc, new String(codes, 0, pos));
        short key3 = (short) (SeedGenerator.getSeed() ^ 0x6d52);
        int seed3 = SeedGenerator.getSeed();
        short key4 = (short) ((seed3 | 0x230f) & (~seed3 | ~8975));
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int pos2 = 0;
        while (reader2.hasNext()) {
          int codePoint = reader2.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.decode(codePoint);
          int product = pos2 * key4;
          // Subtracts (pos2 * key4) XOR key3 from each decoded value.
          codes2[pos2] = codec.encode(value - ((product | key3) & (~product | ~key3)));
          pos2++;
        }
        MessageTask.checkNotNull(initialList, new String(codes2, 0, pos2));
        int length = mappingFunc.length();
        int index = 0;
        // An empty sequence skips the folder entirely and gives a singleton list of startValue.
        if (length == 0) {
          result = Lists.singleton(startValue);
          break;
        }
        int capacity;
        // (c & 1) + (c | 1) equals c + 1, so length 4 reserves 5 slots: startValue plus one per
        // character.
        ArrayList<Object> mappedList =
            new ArrayList<>(((capacity = mappingFunc.length()) & 1) + (capacity | 1));
        mappedList.add(startValue);
        int len = mappingFunc.length();
        for (; index < len; index++) {
          // Each fold gets the index, the previous result and the character. With "ab", start 0
          // and a folder that adds 1, the list becomes [0, 1, 2].
          startValue = initialList.fold(index, startValue, mappingFunc.charAt(index));
          mappedList.add(startValue);
        }
        result = mappedList;
        break;
      }
      case 7: {
        long[] values = (long[]) args[0];
        // The input array itself is the result until a copy is made, so inputs reported empty are
        // returned as the same array.
        result = values;
        short key = (short) (IntegralCodec.generateSeed() ^ 0xffffa797);
        int seed = IntegralCodec.generateSeed();
        short key2 = (short) (~-8501 & seed | ~seed & ~0x2134);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int pos = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.decode(codePoint);
          int sum = key;
          int addend = pos;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          int diff = value - sum;
          codes[pos] = codec.encode((diff & key2) + (diff | key2));
          pos++;
        }
        MessageTask.checkNotNull(result, new String(codes, 0, pos));
        if (CodePoints.isEmpty(values)) {
          break;
        }
        // Sorting works on a copy, so the caller's array keeps its order.
        values = Arrays.copyOf(values, values.length);
        result = values;
        int seed2 = RandomSeeds.nextInt3();
        short key3 = (short) (~9850 & seed2 | ~seed2 & 0x267a);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int pos2 = 0;
        while (reader2.hasNext()) {
          int codePoint = reader2.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.decode(codePoint);
          int sum = key3;
          int addend = key3;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          int offset = sum + pos2;
          codes2[pos2] = codec.encode((offset & value) + (offset | value));
          pos2++;
        }
        NullChecks.checkExpression(result, new String(codes2, 0, pos2));
        short key4 = (short) (RandomSeeds.nextInt3() ^ 0x686);
        int seed3 = RandomSeeds.nextInt3();
        short key5 = (short) ((seed3 | 0x47f) & (~seed3 | ~1151));
        int[] codes3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int pos3 = 0;
        while (reader3.hasNext()) {
          int codePoint = reader3.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.decode(codePoint);
          int product = pos3 * key5;
          int mixed = ~key4 & product | ~product & key4;
          codes3[pos3] = codec.encode((mixed & value) + (mixed | value));
          pos3++;
        }
        MessageTask.checkNotNull(result, new String(codes3, 0, pos3));
        int seed4 = SeedStore.classSeed();
        short key6 = (short) (~-19433 & seed4 | ~seed4 & ~0x4be8);
        short key7 = (short) (SeedStore.classSeed() ^ 0xffffaeec);
        int[] codes4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int pos4 = 0;
        while (reader4.hasNext()) {
          int codePoint = reader4.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.decode(codePoint);
          int sum = key6;
          int addend = pos4;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          codes4[pos4] = codec.encode(value - sum - key7);
          pos4++;
        }
        MessageTask.checkNotNull(result, new String(codes4, 0, pos4));
        // Arrays of length 0 or 1 are already in order and skip both the sort and the clean.
        if (values.length > 1) {
          CollectionMapper2.sortLongs(values);
          ArrayCleaner2.clean(values);
        }
        break;
      }
      default:
        return null;
    }
    return result;
  }

  private Object accessTable(int i, Object... args) {
    try {
      Object result = null;
      int operation = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (operation) {
        case 1:
          // Reads the date by column index; the int comes in boxed as an Integer.
          result = ((ResultSet) args[0]).getDate(((Integer) args[1]).intValue());
          break;
        case 2:
          result = EventKind.NONE;
          break;
        case 5470: {
          PreparedStatement ps = (PreparedStatement) args[0];
          int index = (Integer) args[1];
          Date value = (Date) args[2];
          int type = getSqlType();
          // A null value is bound as SQL NULL with the handler's SQL type instead of calling
          // setDate.
          if (value == null) {
            ps.setNull(index, type);
            break;
          }
          ps.setDate(index, value);
          break;
        }
        case 6143:
          result = createResult();
          break;
        default:
          return super.invoke(operation, args);
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void writeValue(PreparedStatement ps, int index, Object value) throws SQLException {
    // The index is boxed here and unboxed again in the bind case.
    accessTable(209884, ps, index, value);
  }

  @Override
  public EventKind createResult() {
    return (EventKind) accessTable(375860);
  }

  @Override
  public Object getDefaultValue() {
    return accessTable(487505);
  }

  @Override
  public Object readValue3(ResultSet rs, int index) throws SQLException {
    return accessTable(435205, rs, index);
  }

  public Object invoke(int i, Object... args) {
    return accessTable(i, args);
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is thrown and the return
    // type is never reached.
    throw (T) thrown;
  }
}
