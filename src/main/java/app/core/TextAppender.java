/*
 * Field writer that refuses to write required fields left at default access, together with two
 * static helpers. One helper inserts a char range into a StringBuilder and the other turns a
 * Listenable into an Observable3. Calls to set reach dispatchSet, and the statics share
 * dispatchStatic. Each chooses its case by the key's remainder against a divisor mixed from
 * RandomSeeds.nextInt3(), and keys matching no case return null.
 */
package app.core;

public class TextAppender implements ValueSetter {
  public final MapConfigurator sink;

  public TextAppender(MapConfigurator mapConfigurator) {
    this.sink = mapConfigurator;
  }

  /**
   * Inserts chars from i2 up to, but not including, i3 into sb at index i. The last argument is an
   * end index, not a length.
   */
  public static final StringBuilder insertChars(StringBuilder sb, int i, char[] cArr, int i2, int i3) {
    return (StringBuilder) dispatchStatic(19785, sb, Integer.valueOf(i), cArr, Integer.valueOf(i2), Integer.valueOf(i3));
  }

  public static Object dispatchStatic(int i, Object... objArr) {
    Object result;
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
        Listenable listenable = (Listenable) objArr[0];
        int seed = SeedState.getSeedIndex();
        // A null Listenable is refused before any wrapping takes place.
        NullChecks.require(listenable, LookupHelper.convertChars("", (short) (seed ^ 8419), (short) (SeedState.getSeedIndex() ^ 0x1d31)));
        // A Listenable that already is an Observable3 goes to the hook unchanged; any other is
        // first wrapped in ObservableUsing4, so an Observable3 comes back either way.
        if (listenable instanceof Observable3) {
          result = FilterTask.applyHook((Observable3) listenable);
          break;
        }
        result = FilterTask.applyHook(new ObservableUsing4<>(listenable));
        break;
      }
      case 3: {
        StringBuilder builder = (StringBuilder) objArr[0];
        int index = ((Integer) objArr[1]).intValue();
        char[] chars = (char[]) objArr[2];
        int start = ((Integer) objArr[3]).intValue();
        int end = ((Integer) objArr[4]).intValue();
        short key = (short) (MersenneTwisterRandom.randomInt() ^ -16118);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextChar();
          CodecBase codec = CodecBase.forCode(codePoint);
          int code = codec.encodeStep(codePoint);
          codes[length] = codec.decodeStep((length ^ key) + code);
          length++;
        }
        // The builder and the array are each checked against null, each with its own message,
        // before anything is inserted.
        MessageTask.checkNotNull(builder, new String(codes, 0, length));
        short charsKey = (short) (SeedState.getSeedIndex() ^ 2374);
        int[] charsCodes = new int["".length()];
        StringCharReader charsReader = new StringCharReader("");
        int charsLength = 0;
        while (charsReader.hasNext()) {
          int codePoint = charsReader.nextChar();
          CodecBase codec = CodecBase.forCode(codePoint);
          int code = codec.encodeStep(codePoint);
          charsCodes[charsLength] = codec.decodeStep(code - (charsKey + charsKey + charsKey + charsLength));
          charsLength++;
        }
        MessageTask.checkNotNull(chars, new String(charsCodes, 0, charsLength));
        // The length passed on is end - start. For example, inserting "xyz" with start 0 and end 2
        // at index 1 of "ab" gives "axyb". When end is below start the length is negative and
        // StringBuilder.insert throws StringIndexOutOfBoundsException.
        result = builder.insert(index, chars, start, end - start);
        short resultKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbe9d);
        int[] resultCodes = new int["".length()];
        StringCharReader resultReader = new StringCharReader("");
        int resultLength = 0;
        while (resultReader.hasNext()) {
          int codePoint = resultReader.nextChar();
          CodecBase codec = CodecBase.forCode(codePoint);
          int code = codec.encodeStep(codePoint);
          short[] shifts = DecodeTable.shifts;
          resultCodes[resultLength] = codec.decodeStep(code - (shifts[resultLength % shifts.length] ^ (resultKey + resultLength)));
          resultLength++;
        }
        // StringBuilder.insert returns the same builder, and that value is checked here as the
        // result.
        ReturnChecks.notNull(result, new String(resultCodes, 0, resultLength));
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public static final Observable3 wrap(Listenable listenable) {
    return (Observable3) dispatchStatic(487958, listenable);
  }

  private Object dispatchSet(int i, Object... objArr) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5886: {
        Writer2 writer = (Writer2) objArr[0];
        ValueHolder6 value = (ValueHolder6) objArr[1];
        // Values that are not a FieldDescriptor are skipped without writing anything.
        if (value instanceof FieldDescriptor) {
          FieldDescriptor field = (FieldDescriptor) value;
          // A required field with Accessor.DEFAULT access is refused with IllegalStateException
          // before anything is written; all other fields go to writer.writeField.
          if (field.isRequired() && field.getAccess() == Accessor.DEFAULT) {
            short key = (short) (RandomSeeds.nextInt3() ^ 5100);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
              int codePoint = reader.nextChar();
              CodecBase codec = CodecBase.forCode(codePoint);
              int code = codec.encodeStep(codePoint);
              codes[length] = codec.decodeStep(3 * key + length + code);
              length++;
            }
            throw new IllegalStateException(new String(codes, 0, length));
          }
          writer.writeField(field);
        }
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public void set(Writer2 writer2, Object obj) {
    dispatchSet(474060, writer2, obj);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchSet(i, objArr);
  }

   public static void append(Object obj, String text) {
   }

   public static void appendElement(Appendable appendable, Object obj, app.core.KeyExtractor keyExtractor) {
   }
}
