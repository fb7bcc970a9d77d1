/*
 * Adapts a Class object into a ThrowingFunction3 whose apply casts its input to that class, and
 * holds two static helpers: one fails a Callback2 with a throwable, the other picks a random
 * element from an int array. Each public method passes a fixed operation code and its arguments to
 * a private or static dispatcher. The dispatcher reduces the code modulo a value taken from
 * DispatchSeed and switches on the remainder, returning null when no case matches.
 */
package app.core;

import java.util.NoSuchElementException;

import kotlin.Result;

public final class CastFunction<T, U> implements ThrowingFunction3<T, U>
{
  /**
   * Target class for apply; Class.cast returns null for a null input and throws ClassCastException
   * for a non-null input of another type.
   */
  public final Class<U> target;

  public CastFunction(Class<U> target)
  {
    this.target = target;
  }

  public static final void failWith(Callback2 observer, Throwable e)
  {
    // Arguments go in order observer, then error, which is the order the matching case reads them
    // in.
    einvoke2(501146, observer, e);
  }

  // Routes an operation code to the matching static operation.
  public static Object einvoke2(int opCode, Object... args)
  {
    Integer result = null;
    // The divisor is taken from DispatchSeed on every call, so the case reached depends on that
    // seed; a remainder with no case returns null without reading args.
    switch (opCode % (0x7c9f1820 ^ DispatchSeed.get()))
    {
    case 2:
    {
      Callback2 observer = (Callback2) args[0];
      Throwable e = (Throwable) args[1];
      int seed = ShiftSeed.get();
      int seed2 = ShiftSeed.get();
      // Both null checks run before resumeWith, so a null observer or error fails inside
      // ParamChecks and the callback is never resumed.
      ParamChecks.checkNotNull(observer,
          PairKeyDecoder.decode("", (short) (seed ^ 0xffffd606), (short) (seed2 ^ 0xffffe4d3)));
      int checkSeed = CheckSeed.get();
      int checkSeed2 = CheckSeed.get();
      ParamChecks.checkNotNull(e,
          DualKeyDecoder.decode("", (short) (checkSeed ^ 0xffff87fe), (short) (checkSeed2 ^ 0xffff863f)));
      Result.Companion companion = Result.Companion;
      // The observer is resumed exactly once here, with a failed Result that wraps e.
      observer.resumeWith(Results.createFailure(e));
      break;
    }
    case 3:
    {
      int[] taskArray = (int[]) args[0];
      RandomSource2 updatable = (RandomSource2) args[1];
      short key = (short) (CheckSeed.get() ^ 0xfffff9a0);
      short offset = (short) (CheckSeed.get() ^ 0xfffff18b);
      String encoded = "";
      int[] chars = new int[encoded.length()];
      CodePointReader reader = new CodePointReader(encoded);
      int count = 0;
      while (reader.hasNext())
      {
        int codePoint = reader.nextCodePoint();
        CharCodec codec = CharCodec.of(codePoint);
        // Each character shifts by its position: at count 2 with key 10 and offset 4, the decoded
        // value loses 12 and gains 4.
        int value = codec.decode(codePoint) - (key + count);
        value += offset;
        chars[count] = codec.encode(value);
        count++;
      }
      // Only the first count entries are used, so a code point made of two chars still yields one
      // int.
      ParamChecks.checkNotNull(taskArray, new String(chars, 0, count));
      int nameSeed = NameSeed.get();
      ParamChecks.checkNotNull(updatable, IndexKeyDecoder.decode("", (short) (nameSeed ^ ~0x367b)));
      // An empty array skips selection and goes on to the NoSuchElementException.
      if (taskArray.length != 0)
      {
        // For length 4, nextIndex(4) must return 0 to 3, or the array access throws.
        result = taskArray[updatable.nextIndex(taskArray.length)];
        break;
      }
      short key2 = (short) (OffsetSeed.get() ^ 0x47ea);
      short step = (short) (OffsetSeed.get() ^ 0x2227);
      String encoded2 = "";
      int[] chars2 = new int[encoded2.length()];
      CodePointReader reader2 = new CodePointReader(encoded2);
      int count2 = 0;
      while (reader2.hasNext())
      {
        int codePoint = reader2.nextCodePoint();
        CharCodec codec = CharCodec.of(codePoint);
        chars2[count2] = codec.encode((count2 * step ^ key2) + codec.decode(codePoint));
        count2++;
      }
      String message = new String(chars2, 0, count2);
      throw new NoSuchElementException(message);
    }
    default:
      return null;
    }
    return result;
  }

  public static final int randomElement(int[] taskArray, RandomSource2 updatable)
  {
    // The Integer result is unboxed into the int return value.
    return (Integer) einvoke2(98913, taskArray, updatable);
  }

  private Object einvoke(int opCode, Object... args)
  {
    switch (opCode % (0x7c9f1820 ^ DispatchSeed.get()))
    {
    case 457:
    {
      Object t = args[0];
      return target.cast(t);
    }
    default:
      return null;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public U apply(T t) throws Exception
  {
    // einvoke returns Object; this unchecked cast only restates the type that target.cast has
    // already enforced.
    return (U) einvoke(600511, t);
  }

  @Override
  public Object einvokeImpl(int opCode, Object... args)
  {
    return einvoke(opCode, args);
  }
}
