/*
 * Supplies one strict SimpleDateFormat per thread, plus two static helpers: a backward search over
 * a double array and a set builder. Each public method passes a fixed code to handle or
 * handleStatic, which reduce it by a modulus built from DispatchKey.get() and switch on the
 * remainder. A remainder with no case yields null. Keeping a separate formatter per thread matters
 * because SimpleDateFormat keeps mutable parse state.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

public class DateFormatHolder extends ThreadLocal {
  // Routes a call code to its handler.
  private Object handle(int code, Object... args) {
    switch (code % (0x7c9f1820 ^ DispatchKey.get())) {
      // Builds the pattern one code point at a time. The codec shifts each code point by base XOR
      // (index times step), so equal source characters map differently at different positions. The
      // array is sized to the source length, which is enough because each code point fills one
      // slot.
      case 4: {
        Locale DEFAULT_LOCALE = Locale.US;
        short base = (short) (PadSource.get() ^ ~0x7b58);
        short step = (short) (PadSource.get() ^ ~0x1b9c);
        int[] patternChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int patternLength = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.of(codePoint);
          patternChars[patternLength] = codec.toChar((base ^ (patternLength * step)) + codec.toInt(codePoint));
          patternLength++;
        }
        String format = new String(patternChars, 0, patternLength);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, DEFAULT_LOCALE);
        // Strict parsing makes out-of-range fields, such as a 13th month, fail instead of rolling
        // into the next year.
        simpleDateFormat.setLenient(false);
        // The zone is read from Closer.timeZone when each formatter is built, so later changes to
        // that field don't reach formatters already made.
        simpleDateFormat.setTimeZone(Closer.timeZone);
        return simpleDateFormat;
      }
      default:
        return null;
    }
  }

  /**
   * Unboxes the handler's result, so a code that reaches no case, and so yields null, ends in a
   * NullPointerException here.
   */
  public static final double lastMatching(double[] values, UnaryFunction predicate) {
    return (Double) handleStatic(131882, values, predicate);
  }

  // Routes a call code to its static handler.
  public static Object handleStatic(int code, Object... args) {
    Object result;
    switch (code % (0x7c9f1820 ^ DispatchKey.get())) {
      case 2: {
        double[] values = (double[]) args[0];
        UnaryFunction predicate = (UnaryFunction) args[1];
        int firstKey = OffsetSource.get();
        int secondKey = OffsetSource.get();
        // Both arguments are null-checked before any search, with message texts produced by the
        // key decoders from per-call keys.
        ParamChecks.checkNotNull(values,
            PairKeyDecoder.decode("", (short) (firstKey ^ 0x5d06), (short) (secondKey ^ 0x57a2)));
        short maskKey = (short) (MaskSource.get() ^ 0xffff977d);
        int maskSecond = MaskSource.get();
        ParamChecks.checkNotNull(predicate, DualKeyDecoder.decode("", maskKey, (short) (maskSecond ^ 0xfffff5e1)));
        // Searches from the end for the first value the predicate accepts.
        for (int index = values.length - 1; index >= 0; index--) {
          double value = values[index];
          if ((Boolean) predicate.invoke(value)) {
            return value;
          }
        }
        // Reached when no element passes, which includes an empty array; {1.0, 3.0} with an
        // is-even test throws here.
        throw new NoSuchElementException(TwoKeyDecoder.decode("",
            (short) (ShiftSource.get() ^ 0xfffff02a),
            (short) (ShiftSource.get() ^ 0xffffd70d)));
      }
      // Creates a fresh set, lets builderAction fill it, then returns what SetFinisher.build makes
      // of it; the action's own return value is ignored.
      case 3: {
        UnaryFunction builderAction = (UnaryFunction) args[0];
        ParamChecks.checkNotNull(builderAction, SingleKeyDecoder.decode("", (short) (DispatchKey.get() ^ 0x1306)));
        Set set = SetFactory.create();
        builderAction.invoke(set);
        result = SetFinisher.build(set);
        break;
      }
      default:
        return null;
    }
    return result;
  }

  /**
   * A code matching no case gives null here rather than an exception.
   */
  public static final Set buildSet(UnaryFunction builderAction) {
    return (Set) handleStatic(85725, builderAction);
  }

  /**
   * ThreadLocal calls this on a thread's first get, so each thread's value comes from its own call
   * to handle.
   */
  @Override
  public Object initialValue() {
    return handle(547306);
  }

  /**
   * Exposes the instance routing so other code can reach handle's cases by code.
   */
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
