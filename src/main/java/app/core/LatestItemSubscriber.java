/*
 * Keeps at most one pending Result2 in a single-slot queue for a consumer, while a counter set
 * elsewhere decides whether an incoming item is stored. onNext, onError3 and onComplete each send
 * an opcode to dispatchSignal, and unknown opcodes go to the parent dispatcher. Two static helpers
 * read a masked int from a ByteBuffer and sort an int array.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class LatestItemSubscriber <T> extends AtomicDisposable
{
  /**
   * Capacity 1, so storing a new result means first removing the one already queued.
   */
  public final BlockingQueue<Result2<T>> queue = new ArrayBlockingQueue<Result2<T>>(1);
  public final AtomicInteger nextCount = new AtomicInteger();
  
  public static final void sortArray(int[] array) {
    invokeStatic(79132,new Object[]{array});
  }
  
  private Object dispatchSignal(int op,Object...a)
  {
    Object result=null;
    int reduced=op % (0x7c9f1820 ^ RandomSeeds.nextInt());
    switch (reduced)
    {
      default:
        result=super.dispatch(reduced, a);
        break;
      
      case 5281:
        ErrorReportingObserver.reportError((Throwable)a[0]);
        break;
      
      case 5307:
        break;
      case 5421:
      {
        Result2<T> t = (Result2<T>)(Object) a[0];
        // getAndSet(0) resets the counter on each call. Results with a value are stored only when
        // the counter was exactly 1, while results without a value are always stored.
        if (nextCount.getAndSet(0) == 1 || !t.hasValue()) {
          boolean done = false;
          while (!done) {
            // A failed offer means the slot is full, so the loop removes the old entry and tries
            // again. For example, if a value-less result is queued when a valued one arrives, the
            // valueless one is put back and the valued one is dropped.
            done = queue.offer(t);
            if (!done) {
              // take the previous value and discard it if it wasn't terminal
              Result2<T> concurrent = queue.poll();
              if (concurrent != null && !concurrent.hasValue()) {
                
                t = concurrent;
              }
            }
          }
        }
      }
        break;
    }
    return result;
  }
  
  @Override
  public void onError3(Throwable error)
  {
    dispatchSignal(407515,error);
  }
  
  /**
   * Uses the absolute getInt, so the buffer position is not moved. The int is sign-extended to
   * long before the mask is applied.
   */
  public static long readMaskedInt(ByteBuffer buffer,int offset) { return buffer.getInt(offset) & ( (0x14e8dc7767df0330L | 0x52addcc6c47bc679L) & (~1506696480757318448L | ~5957660628339115641L) ^ 0x464500b15c5b3ab6L ) ; }
  @Override
  public void onComplete()
  {
    dispatchSignal(189939);
    
  }
  
  @Override
  public void onNext(Object t)
  {
    dispatchSignal(440625,t);
  }
  
  @Override
  public Object dispatch(int op,Object...a)
  {
    return dispatchSignal(op,a);
  }
  
  public static Object invokeStatic(int op,Object...a)
  {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt()))
    {
      default: return null;
      // Sorts the array in place in ascending order after a null check. Arrays of length 0 or 1
      // are left as they are, and null is always returned.
      case 4:
      {
        int[] a1=(int[])a[0];
        int baseSeed = OffsetSeed.value();
        short base = (short) (~-6549 & baseSeed | ~baseSeed & ~0x1994);
        int stepSeed = OffsetSeed.value();
        short step = (short) ((stepSeed | 0xffff837c) & (~stepSeed | ~-31876));
        int[] decoded = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
          int code = codec.decode(codePoint);
          int shift = (base & length) + (base | length);
          decoded[length] = codec.encode((shift & code) + (shift | code) + step);
          length++;
        }
        ParamChecks.checkNotNull(a1, new String(decoded, 0, length));
          if (a1.length > 1) {
            Arrays.sort(a1);
          }
        
          return null;
        
      }
    }
  }
  
}
