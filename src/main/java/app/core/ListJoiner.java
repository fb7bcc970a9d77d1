/*
 * Joins a long array into an Appendable with prefix, separator, postfix and an optional element
 * limit, and null-checks a collection and an array around a call to ListJoiner2.join. The public
 * static methods pack their arguments with a code and pass them to dispatchStatic, which picks a
 * case from the code's remainder by a divisor derived from KeyProvider2.nextInt3(). Calls through
 * call and invoke take the private instance dispatch instead. Any Throwable raised in a static
 * case is rethrown unchanged.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ListJoiner implements Callable {

  public static int flags = 0;

  /**
   * Returns the buffer it was given. A negative value means no limit, and transform, when
   * non-null, supplies each element's text in place of String.valueOf.
   */
  public static final Appendable joinTo (long[] values, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int value, CharSequence truncated, Predicate2 transform) {

    return (Appendable) dispatchStatic(0x00067083, values, buffer, separator, prefix, postfix, value, truncated, transform);

  }

  private Object dispatch (int code, Object... args) {

    // Any remainder besides the listed case yields null.
    switch (code % (0x7C9F1820 ^ KeyProvider2.nextInt3())) {

      case 0x00000205: {

        return MainExecutorHolder.mainExecutor;
      }

      default: return null;

    }

  }

  public static Object dispatchStatic (int code, Object... args) {

    try {

      switch (code % (0x7C9F1820 ^ KeyProvider2.nextInt3())) {

        case 0x00000003: {

          long[] values = (long[]) (args[0]);
          Appendable buffer = (Appendable) (args[1]);
          CharSequence separator = (CharSequence) (args[2]);
          CharSequence prefix = (CharSequence) (args[3]);
          CharSequence postfix = (CharSequence) (args[4]);
          int value = (int) (args[5]);
          CharSequence truncated = (CharSequence) (args[6]);
          Predicate2 transform = (Predicate2) (args[7]);

          // null-check messages are decoded at run time
          short valuesOffset = (short) (IntProvider.nextInt() ^ 0xFFFF8248);
          short valuesShift = (short) (IntProvider.nextInt() ^ 0xFFFFE7A0);
          int[] valuesChars = new int["".length()];
          CharCursor valuesCursor = new CharCursor("");
          int valuesLength = 0;
          while (valuesCursor.hasNext()) {
            int ch = valuesCursor.next();
            GlyphMap glyph = GlyphMap.forChar(ch);
            int symbol = glyph.toCode(ch);
            valuesChars[valuesLength] = glyph.fromCode(valuesOffset + valuesLength + symbol - valuesShift);
            valuesLength++;
          }
          Preconditions2.checkNotNull(values, new String(valuesChars, 0, valuesLength));

          short bufferBase = (short) (MaskSource.nextInt() ^ 0xFFFFF4E4);
          short bufferStep = (short) (MaskSource.nextInt() ^ 0xFFFFC079);
          int[] bufferChars = new int["".length()];
          CharCursor bufferCursor = new CharCursor("");
          int bufferLength = 0;
          while (bufferCursor.hasNext()) {
            int ch = bufferCursor.next();
            GlyphMap glyph = GlyphMap.forChar(ch);
            int symbol = glyph.toCode(ch);
            short[] table = ShortTable.values;
            short mask = table[bufferLength % table.length];
            bufferChars[bufferLength] = glyph.fromCode(symbol - (mask ^ (bufferLength * bufferStep + bufferBase)));
            bufferLength++;
          }
          Preconditions2.checkNotNull(buffer, new String(bufferChars, 0, bufferLength));

          Preconditions2.checkNotNull(separator, EmptySource.decodeText("", (short) (ShiftSource.nextInt() ^ 0x02B5)));

          short prefixBase = (short) (MaskSource.nextInt() ^ 0xFFFF816E);
          short prefixStep = (short) (MaskSource.nextInt() ^ 0xFFFFED9A);
          int[] prefixChars = new int["".length()];
          CharCursor prefixCursor = new CharCursor("");
          int prefixLength = 0;
          while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            GlyphMap glyph = GlyphMap.forChar(ch);
            int symbol = glyph.toCode(ch);
            short[] table = ShortTable.values;
            short mask = table[prefixLength % table.length];
            prefixChars[prefixLength] = glyph.fromCode(((prefixBase + prefixBase + prefixLength * prefixStep) ^ mask) + symbol);
            prefixLength++;
          }
          Preconditions2.checkNotNull(prefix, new String(prefixChars, 0, prefixLength));

          Preconditions2.checkNotNull(postfix, KeyBuilder.decodeString("", (short) (KeyProvider2.nextInt3() ^ 0x1224), (short) (KeyProvider2.nextInt3() ^ 0x6BA6)));
          Preconditions2.checkNotNull(truncated, StringDecoder3.decodeString("", (short) (KeyProvider2.nextInt3() ^ 0x4523), (short) (KeyProvider2.nextInt3() ^ 0x7643)));

          // An empty array yields just the prefix and then the postfix, because count stays 0 and
          // the truncation test cannot pass.
          buffer.append(prefix);
          int index = 0 << 1;
          int count = 0;
          int length = values.length;

          while (index < length) {

            final long element = values[index];

            // The separator comes before the limit test, so a cut list ends with a separator ahead
            // of the marker. Example: values {1, 2, 3}, separator ", ", prefix "[", postfix "]",
            // value 2, truncated "...": count 1 writes 1, count 2 writes ", 2", and count 3 writes
            // ", " and breaks, giving "[1, 2, ...]". A value of 0 gives "[...]".
            if (++count > 1) buffer.append(separator);
            if ((value >= 0) && (count > value)) break;

            if (transform != null) buffer.append((CharSequence) transform.extractKey(Long.valueOf(element))); else buffer.append(String.valueOf(element));

            // Always advances by one. An even index gives 0 + (index + 1) and an odd one gives 1 +
            // index, so 4 becomes 5 and 5 becomes 6.
            index = (index & 1) + (index | 1);

          }

          // True only after a break on the limit. Three values with value 3 finish at count 3 and
          // get no marker.
          if ((value >= 0) && (count > value)) buffer.append(truncated);
          buffer.append(postfix);

          return buffer;
        }

        case 0x00000004: {

          Collection collection = (Collection) (args[0]);
          Object[] array = (Object[]) (args[1]);

          Preconditions2.checkNotNull(collection, ClassNameLookup.decodeString("", (short) (MaskSource.nextInt() ^ 0xFFFFF79D), (short) (MaskSource.nextInt() ^ 0xFFFFB301)));

          short arrayShift = (short) (SaltSource.nextInt() ^ 0xFFFFD619);
          int[] arrayChars = new int["".length()];
          CharCursor arrayCursor = new CharCursor("");
          int arrayLength = 0;
          while (arrayCursor.hasNext()) {
            int ch = arrayCursor.next();
            GlyphMap glyph = GlyphMap.forChar(ch);
            int symbol = glyph.toCode(ch);
            arrayChars[arrayLength] = glyph.fromCode(arrayShift + arrayShift + arrayLength + symbol);
            arrayLength++;
          }
          Preconditions2.checkNotNull(array, new String(arrayChars, 0, arrayLength));

          // The result is checked with ResultChecks after ListJoiner2.join returns, so a null
          // result fails here rather than reaching the caller.
          Object result = ListJoiner2.join(collection, array);

          short resultMask = (short) (KeyProvider2.nextInt3() ^ 0x73DE);
          short resultStep = (short) (KeyProvider2.nextInt3() ^ 0x2BBD);
          int[] resultChars = new int["".length()];
          CharCursor resultCursor = new CharCursor("");
          int resultLength = 0;
          while (resultCursor.hasNext()) {
            int ch = resultCursor.next();
            GlyphMap glyph = GlyphMap.forChar(ch);
            resultChars[resultLength] = glyph.fromCode((resultLength * resultStep ^ resultMask) + glyph.toCode(ch));
            resultLength++;
          }
          ResultChecks.checkNotNull(result, new String(resultChars, 0, resultLength));

          return result;
        }

        default: return null;

      }

    } catch (Throwable thrown) {

      // sneakyThrow always throws, so this throw only satisfies the compiler. An IOException from
      // append reaches the caller unwrapped, although nothing declares it.
      throw sneakyThrow(thrown);

    }

  }

  public static final Object[] toArray (Collection collection, Object[] array) {

    return (Object[]) dispatchStatic(0x000507E8, collection, array);

  }

  @Override
  public Object call () throws Exception {

    // Returns whatever the selected instance case yields, or null.
    return (Object) dispatch(0x00042217);

  }

  public Object invoke (int code, Object... args) {

    return dispatch(code, args);

  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {

    // The cast to T is erased at run time, so the original Throwable is thrown as it is.
    throw (T) thrown;

  }

   public static int counter;

   public static int hashValue;
}
