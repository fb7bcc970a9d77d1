/*
 * Combines two static helpers with a result callback. selectElements builds a new array holding
 * the elements picked out by a collection of indices. asList casts a value to List and rethrows a
 * cast failure through CompositeListener.wrap. onSuccess, onError and onSubscribe each pass their
 * argument to callInstance with their own selector. There, one case unpacks a Pair and restores
 * state on the ActivityStateListener, another builds an error message after asking
 * DownloadManagerBase for its log tag, and a third only casts its argument to Drainable.
 */
package app.core;

import android.os.Bundle;
import android.util.Pair;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ResultCallback7
  implements ResultCallback11
{
  public final DownloadManagerBase manager;
  public final ActivityStateListener listener;
  
  public ResultCallback7(DownloadManagerBase paramProxyListener, ActivityStateListener paramProtocolListener)
  {
    this.manager = paramProxyListener;
    this.listener = paramProtocolListener;
  }
  
  public static final Object[] selectElements(Object[] paramArrayOfObject, Collection paramCollection)
  {
    return (Object[])callStatic(290138, paramArrayOfObject, paramCollection);
  }
  
  public static List asList(Object paramObject)
  {
    return (List)callStatic(13191, paramObject);
  }
  
  // Routes a static call by selector; the modulus depends on a runtime key.
  public static Object callStatic(int selector, Object... args)
  {
    Object result;
    switch (selector % (0x7c9f1820 ^ KeyProvider.key()))
    {
    case 2:
      {
        Object[] elements = (Object[])args[0];
        Collection indices = (Collection)args[1];
        int key = RandomSource.nextInt2();
        // The or/and form equals key XOR the constant: only the bits set in exactly one of them
        // survive.
        short s = (short)((key | 0xffffe290) & (~key | ~-7536));
        int[] decoded = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int count = 0;
        while (reader.hasNext())
        {
          int code = reader.nextChar();
          CodecBase codec = CodecBase.forCode(code);
          int step = codec.encodeStep(code);
          short[] table = JsonMapAccessor.decodeTable;
          short tableValue = table[count % table.length];
          int sum = s;
          int addend = count;
          while (addend != 0)
          {
            int next = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = next;
          }
          decoded[count] = codec.decodeStep(step - (~sum & tableValue | ~tableValue & sum));
          // (count & 1) + (count | 1) equals count + 1; for example, 4 gives 0 + 5 = 5 and 5 gives
          // 1 + 5 = 6.
          count = (count & 1) + (count | 1);
        }
        MessageTask.checkNotNull(elements, new String(decoded, 0, count));
        short s1 = (short)(RandomSource.nextInt2() ^ 0xffffcad9);
        int[] decoded2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int count2 = 0;
        while (reader2.hasNext())
        {
          int code = reader2.nextChar();
          CodecBase codec = CodecBase.forCode(code);
          int step = codec.encodeStep(code);
          int doubled = s1 + s1;
          decoded2[count2] = codec.decodeStep((doubled & s1) + (doubled | s1) + count2 + step);
          int carry = 1;
          while (carry != 0)
          {
            int next = count2 ^ carry;
            carry = (count2 & carry) << 1;
            count2 = next;
          }
        }
        MessageTask.checkNotNull(indices, new String(decoded2, 0, count2));
        // The result array has one slot per index, so its length follows the collection's size,
        // not the element array's.
        Object[] selected = ActivityStarterBuilder6.newArray(elements, indices.size());
        result = selected;
        Iterator iterator = indices.iterator();
        int position = 0;
        while (iterator.hasNext())
        {
          // Each index must be a Number within the bounds of elements. Indices [2, 0] over [a, b,
          // c] give [c, a], a repeated index copies the same element twice, and an out-of-range
          // index throws ArrayIndexOutOfBoundsException.
          selected[position] = elements[((Number)iterator.next()).intValue()];
          position = (position & 1) + (1 | position);
        }
        break;
      }
    case 3:
      {
        Object value = args[0];
        try
        {
          // A null value passes the cast and comes back as null; any other non-List throws
          // ClassCastException, which is turned into the wrapped exception.
          result = (List)value;
          break;
        }
        catch (ClassCastException e)
        {
          throw CompositeListener.wrap(e);
        }
      }
    default:
      return null;
    }
    return result;
  }
  
  private Object callInstance(int selector, Object... args)
  {
    switch (selector % (0x7c9f1820 ^ KeyProvider.key()))
    {
    case 3618:
      {
        Pair pair = (Pair)args[0];
        // The pair's first slot must hold a DownloadTask5 and its second a Bundle, or the casts
        // throw before the listener is called.
        this.listener.onRestoreState((DownloadTask5)pair.first, (Bundle)pair.second);
        break;
      }
    case 5281:
      {
        Throwable error = (Throwable)args[0];
        DownloadManagerBase.getLogTag();
        // The message is the LogTextDecoder text followed by the error's toString form.
        String message = LogTextDecoder.decode("", (short)(IntSource.value() ^ 0xffffd46c)) + error;
        break;
      }
    case 5831:
      {
        Drainable drainable = (Drainable)args[0];
        // The argument is only cast to Drainable; nothing else happens, and null is returned.
        break;
      }
    default:
      return null;
    }
    return null;
  }
  
  @Override
  public void onSuccess(Object paramObject)
  {
    callInstance(69558, paramObject);
  }
  
  @Override
  public void onError(Throwable paramThrowable)
  {
    callInstance(341575, paramThrowable);
  }
  
  @Override
  public void onSubscribe(Drainable paramDrainable)
  {
    callInstance(401471, paramDrainable);
  }
  
  public Object dispatch(int selector, Object... args)
  {
    return callInstance(selector, args);
  }
}
