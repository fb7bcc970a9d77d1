/*
 * Maps a JDBC ResultSet row to an entity by handing the result set and the stored column
 * descriptors to source.readRow. It also hosts two static helpers: one folds a byte array from its
 * end toward its start through a Folder, and one strips leading and trailing whitespace from a
 * string. Every entry point routes a fixed selector through a switch that reduces it modulo a
 * RandomSeeds-derived value, and unmatched cases return null. dispatchRow catches every Throwable
 * and rethrows it unchanged, so a SQLException from readRow reaches mapRow's callers as thrown.
 */
package app.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;

public class ResultSetRowMapper<E extends S, S> implements RowMapper<E> {

  public final ObservableTyped<E, S> source;
  /**
   * columns is public and mutable, and it is read on every mapRow call, so reassigning it changes
   * the descriptors used for later rows.
   */
  public FieldDescriptor<?, ?>[] columns;

  public ResultSetRowMapper(ObservableTyped<E, S> source, FieldDescriptor<?, ?>[] columns) {
    this.source = source;
    this.columns = columns;
  }

  public static final ByteWrapper decodeBytes(byte[] bytes, Folder folder) {
    return (ByteWrapper) dispatchCodec(72536, bytes, folder);
  }

  // Routes a selector to the matching static operation.
  public static Object dispatchCodec(int selector, Object... args) {
    Object result;
    switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
        byte[] bytes = (byte[]) args[0];
        Folder folder = (Folder) args[1];
        int seed = RandomSource.nextInt2();
        MessageTask.checkNotNull(bytes,
            Pair4.decodeString("",
                (short) (~-9290 & seed | ~seed & ~0x2449)));
        short shift = (short) (IntSource.nextInt() ^ 0xffffffab);
        // Decodes the message used by the null check.
        int[] decoded = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.nextChar();
          CodecBase codec = CodecBase.forCode(ch);
          int code = codec.codeOf(ch);
          // The table is indexed modulo its length, so any index wraps onto a valid entry.
          short[] table = CipherTable.values;
          short entry = table[index % table.length];
          // Adding shift to itself doubles it; the carry loop below then adds the index.
          int sum = (shift & shift) + (shift | shift);
          int addend = index;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          // (e | s) & (~e | ~s) is entry XOR sum, and the following carry loop adds the character
          // code to it.
          int mixed = (entry | sum) & (~entry | ~sum);
          while (code != 0) {
            int partial = mixed ^ code;
            code = (mixed & code) << 1;
            mixed = partial;
          }
          decoded[index] = codec.charOf(mixed);
          index = (index & 1) + (index | 1);
        }
        MessageTask.checkNotNull(folder, new String(decoded, 0, index));
        // A negative result from NumberTask.byteLength means there is nothing to fold, and null is
        // returned.
        int lastIndex = NumberTask.byteLength(bytes);
        if (lastIndex < 0) {
          result = null;
          break;
        }
        // Folds from the last element down to the first.
        int position = (lastIndex & ~0) + (0xffffffff | lastIndex);
        // (x & ~0) + (0xffffffff | x) is x + (-1), so folding starts one below lastIndex, with the
        // accumulator seeded from bytes[lastIndex]. For lastIndex 2 the calls are fold(1, b1, b2)
        // and then fold(0, b0, that result).
        byte accumulator = ByteWrapper.unwrap(bytes[lastIndex]);
        while (position >= 0) {
          accumulator = ((ByteWrapper) folder.fold(position, ByteWrapper.encode(ByteWrapper.unwrap(bytes[position])), new ByteWrapper(accumulator))).value;
          // Adding -1 through the carry loop moves position down by one. The loop ends after
          // position 0 is folded.
          int borrow = -1;
          while (borrow != 0) {
            int next = position ^ borrow;
            borrow = (position & borrow) << 1;
            position = next;
          }
        }
        // The final accumulator is wrapped by ByteWrapper.encode. When lastIndex is 0 the loop
        // never runs, and bytes[0] is returned as is.
        result = ByteWrapper.encode(accumulator);
        break;
      }
      case 3: {
        String text = (String) args[0];
        int seed = MersenneTwisterRandom.randomInt();
        short shift = (short) ((seed | 0xffffe171) & (~seed | ~-7823));
        int[] decoded = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.nextChar();
          CodecBase codec = CodecBase.forCode(ch);
          decoded[index] = codec.charOf(codec.codeOf(ch) - (shift + index));
          index++;
        }
        MessageTask.checkNotNull(text, new String(decoded, 0, index));
        CharSequence sequence = (CharSequence) text;
        int seedSecond = SeedSource.classSeed();
        short shiftSecond = (short) ((seedSecond | 0xffffebb3) & (~seedSecond | ~-5197));
        int[] decodedSecond = new int["".length()];
        StringCharReader readerSecond = new StringCharReader("");
        int indexSecond = 0;
        while (readerSecond.hasNext()) {
          int ch = readerSecond.nextChar();
          CodecBase codec = CodecBase.forCode(ch);
          int code = codec.codeOf(ch);
          int sum = shiftSecond;
          // Adding shiftSecond to itself doubles it, and each code then has that doubled value
          // plus indexSecond subtracted.
          int addend = shiftSecond;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          decodedSecond[indexSecond] = codec.charOf(code - ((sum & indexSecond) + (sum | indexSecond)));
          indexSecond = (indexSecond & 1) + (indexSecond | 1);
        }
        MessageTask.checkNotNull(sequence, new String(decodedSecond, 0, indexSecond));
        // Skips whitespace at the start, then at the end.
        int end = sequence.length() - 1;
        // startDone is 0 while leading whitespace is skipped, then 1 while trailing whitespace is
        // trimmed from end. For "  ab ", start moves to 2, end moves from 4 to 3, and the result
        // is "ab". An all-whitespace string pushes start past end, and subSequence then returns an
        // empty string.
        int start = 0;
        int startDone = 0;
        while (start <= end) {
          // Whitespace here means whatever CharClasses.isWhitespace accepts, checked at start in
          // the first phase and at end in the second.
          boolean whitespace = CharClasses.isWhitespace(sequence.charAt(startDone == 0 ? start : end));
          if (startDone == 0) {
            if (!whitespace) {
              startDone = 1;
              continue;
            }
            start++;
            continue;
          }
          if (!whitespace) {
            break;
          }
          end--;
        }
        result = sequence.subSequence(start, end + 1).toString();
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public static final String trimText(String text) {
    return (String) dispatchCodec(356079, text);
  }

  private Object dispatchRow(int selector, Object... args) {
    try {
      switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 5692: {
          ResultSet resultSet = (ResultSet) args[0];
          Set selection = (Set) args[1];
          // Each call reads the current columns field, so a row is mapped with whatever
          // descriptors are set at that moment.
          return source.readRow(resultSet, columns);
        }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The cast to E is unchecked, so the row type is not verified here; a mismatch only fails where
   * the caller uses the value.
   */
  @Override
  public E mapRow(ResultSet resultSet, Set<? extends ValueHolder6<?>> selection) throws SQLException {
    return (E) dispatchRow(355174, resultSet, selection);
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchRow(selector, args);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of type erasure the cast to T does nothing at runtime, so the same Throwable object
    // propagates, checked or not.
    throw (T) thrown;
  }
}
