/*
 * Guards a Parent with a single done flag, so that at most one signal from this observer reaches
 * it. An error, a completion or the first item sets done. After that, items and completions are
 * dropped, and errors go to a global error reporter instead. An item does not forward its value:
 * it disposes through drain(), queues Parent.NEXT_SIGNAL and runs the parent's drain loop when
 * work is pending. Two static helpers print a double and reverse a range of a short array.
 */
package app.core;

public final class SafeObserver3<T, B> extends AtomicDisposable<B>
{
  public final Parent<T, B> parent;

  /**
   * Once set, this is never cleared.
   */
  public boolean done;

  public SafeObserver3(Parent<T, B> parent)
  {
    this.parent = parent;
  }

  public static final void print(double value)
  {
    einvoke2(639621, value);
  }

  // Routes an operation code to the matching static operation.
  public static Object einvoke2(int opCode, Object... args)
  {
    switch (opCode % (0x7c9f1820 ^ DispatchSeed.get()))
    {
    case 3:
    {
      double value = (Double) args[0];
      System.out.print(value);
      break;
    }
    case 4:
    {
      short[] buf = (short[]) args[0];
      int from = (Integer) args[1];
      int to = (Integer) args[2];
      short key = (short) (PairSeed.get() ^ 0xffffd85e);
      String encoded = "";
      int[] chars = new int[encoded.length()];
      CodePointReader reader = new CodePointReader(encoded);
      int count = 0;
      while (reader.hasNext())
      {
        int codePoint = reader.nextCodePoint();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.decode(codePoint);
        short[] table = KeyTable.keys;
        short tableKey = table[count % table.length];
        int shift = key + key + count;
        chars[count] = codec.encode((tableKey ^ shift) + value);
        count++;
      }
      ParamChecks.checkNotNull(buf, new String(chars, 0, count));
      // The range is validated against buf.length before any index is touched.
      CollectorScheduledObserver.instance.checkRange(from, to, buf.length);
      int cnt6 = (from + to) / 2;
      // A range of length 0 or 1 makes the midpoint equal to from; for example, from 2 and to 3
      // give 2, so nothing is swapped.
      if (from == cnt6)
      {
        break;
      }
      // Reverse the range [from, to) in place.
      int j = to - 1;
      // Example: from 1 and to 5 give midpoint 3 and j 4, which swaps positions 1 and 4, then 2
      // and 3.
      while (from < cnt6)
      {
        short swap = buf[from];
        buf[from] = buf[j];
        buf[j] = swap;
        from++;
        j--;
      }
      break;
    }
    default:
      return null;
    }
    return null;
  }

  public static final void reverseRange(short[] buf, int from, int to)
  {
    einvoke2(32974, buf, from, to);
  }

  private Object einvoke(int opCode, Object... args)
  {
    int code = opCode % (0x7c9f1820 ^ DispatchSeed.get());
    switch (code)
    {
    case 5281:
    {
      Throwable e = (Throwable) args[0];
      if (done)
      {
        // A second error is still reported rather than lost, but it never reaches the parent.
        DecimalFormatSymbols1.reportError(e);
        return null;
      }
      done = true;
      parent.onError(e);
      return null;
    }
    case 5307:
      if (done)
      {
        return null;
      }
      done = true;
      parent.onComplete();
      return null;
    case 5421:
    {
      Object t = args[0];
      if (done)
      {
        return null;
      }
      done = true;
      // done is set before draining, so a re-entrant signal raised during drain is ignored.
      drain();
      Parent<T, B> amb = parent;
      // Only the marker is queued, not t; the parent decides what to do with it in drainLoop.
      amb.queue.offer(Parent.NEXT_SIGNAL);
      if (amb.hasWork())
      {
        amb.drainLoop();
      }
      return null;
    }
    default:
      // Unmatched codes go to the superclass dispatcher with the already reduced code.
      return super.einvokeImpl(code, args);
    }
  }

  @Override
  public void onError3(Throwable e)
  {
    this.einvoke(618523, e);
  }

  @Override
  public void onComplete()
  {
    this.einvoke(407541);
  }

  @Override
  public void onNext(B t)
  {
    this.einvoke(453813, t);
  }

  public Object einvokeImpl(int opCode, Object... args)
  {
    return this.einvoke(opCode, args);
  }
}
