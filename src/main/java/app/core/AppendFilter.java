/*
 * Provides two static utilities and a matcher. One utility opens a file as an append-mode output
 * stream and wraps it; the other pairs two short arrays element by element through a Combiner into
 * a List. Each public static method packs its arguments into callStatic with a fixed selector.
 * callStatic picks its case from that selector's remainder against a key-derived modulus, so
 * selectors, modulus and case labels must stay in step. The instance methods matches and dispatch
 * both go through callInstance in the same way.
 */
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AppendFilter
  implements Matcher2
{
  public final EntityQueryCursor store;
  
  public AppendFilter(EntityQueryCursor paramNoteStore)
  {
    this.store = paramNoteStore;
  }
  
  public static final FileOutput openForAppend(File paramFile)
    throws FileNotFoundException
  {
    // The cast to FileOutput relies on callStatic returning the wrapped stream; a selector that
    // lands on the default case yields null.
    return (FileOutput)callStatic(276950, paramFile);
  }
  
  public static final List zipWith(short[] paramArrayOfShort1, short[] paramArrayOfShort2, Combiner paramCombiner)
    throws FileNotFoundException
  {
    return (List)callStatic(131883, paramArrayOfShort1, paramArrayOfShort2, paramCombiner);
  }
  
  private Object callInstance(int selector, Object... args)
  {
    switch (selector % (0x7c9f1820 ^ KeyProvider.key()))
    {
    case 5895:
      {
        FieldDescriptor descriptor = (FieldDescriptor)args[0];
        // The argument is only cast, so anything that is not a FieldDescriptor throws
        // ClassCastException; otherwise the answer is true whatever the descriptor holds.
        return true;
      }
    default:
      return null;
    }
  }
  
  // Routes a static call by selector; the modulus depends on a runtime key.
  public static Object callStatic(int selector, Object... args)
    throws FileNotFoundException
  {
    Object result;
    switch (selector % (0x7c9f1820 ^ KeyProvider.key()))
    {
    case 2:
      {
        File file = (File)args[0];
        int seed = SeedGenerator.getSeed();
        int seed2 = SeedGenerator.getSeed();
        ArrayUtils6.prepare(file, IntRangeIterator.decrypt("", (short)((seed | 0x563b) & (~seed | ~22075)), (short)(~18881 & seed2 | ~seed2 & 0x49c1)));
        // Passing true as the second FileOutputStream argument opens the file in append mode, so
        // existing contents are kept and new writes go at the end; a path that cannot be opened
        // throws FileNotFoundException out of callStatic.
        result = DeferredTask3.wrapStream((OutputStream)new FileOutputStream(file, true));
        break;
      }
    case 3:
      {
        short[] first = (short[])args[0];
        short[] second = (short[])args[1];
        Combiner combiner = (Combiner)args[2];
        int key = Sequence.nextInt();
        int key2 = Sequence.nextInt();
        MessageTask.checkNotNull(first, StringDecoderA.decryptString("", (short)(~-19408 & key | ~key & ~0x4bcf), (short)(~-11695 & key2 | ~key2 & ~0x2dae)));
        int random = RandomSource.nextInt2();
        short s = (short)((random | 0xffffd69b) & (~random | ~-10597));
        int[] decoded = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int count = 0;
        while (reader.hasNext())
        {
          int code = reader.nextChar();
          CodecBase codec = CodecBase.forCode(code);
          decoded[count] = codec.decodeStep(codec.encodeStep(code) - (s ^ count));
          // This loop adds one to count bit by bit: for count 3, next is 2 and carry 2, then next
          // 0 and carry 4, then next 4 and carry 0, leaving 4.
          int carry = 1;
          while (carry != 0)
          {
            int next = count ^ carry;
            carry = (count & carry) << 1;
            count = next;
          }
        }
        MessageTask.checkNotNull(second, new String(decoded, 0, count));
        MessageTask.checkNotNull(combiner, LongArrayFiller.decryptString("", (short)(SeedState.getSeedIndex() ^ 0x1623), (short)(SeedState.getSeedIndex() ^ 0x3d12)));
        // Pairing stops at the shorter array, so lengths 3 and 5 give three combined values and
        // the last two entries of the longer array are dropped; an empty array gives an empty
        // list.
        int min = Math.min(first.length, second.length);
        ArrayList list = new ArrayList<>(min);
        for (int index = 0; index < min; index++) {
          // Each short is boxed before the combiner sees it, and the list keeps the combiner's
          // results in index order.
          list.add(combiner.combine(Short.valueOf(first[index]), Short.valueOf(second[index])));
        }
        result = (List)list;
        break;
      }
    default:
      return null;
    }
    return result;
  }
  
  @Override
  public boolean matches(Object paramObject)
  {
    return (Boolean)callInstance(58647, paramObject);
  }
  
  @Override
  public Object dispatch(int selector, Object... args)
  {
    return callInstance(selector, args);
  }
}
