/*
 * Wraps an upstream source and subscribes it on behalf of each downstream subscriber, through a
 * DisposableObserver3. It also holds two static helpers routed through a seed-reduced dispatcher.
 * One null-checks four FlowSources and a QuadFunction, then zips the sources with that function
 * adapted by ClassFactoryC.fromQuad. The other null-checks a List and a Random, then shuffles the
 * list in place. Codes with no matching case return null, or fall through to the superclass
 * dispatcher for instance calls.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class ShuffleOperator<T> extends SourceWrapper2<T, T>
{
  public ShuffleOperator(UpstreamSource<T> source)
  {
    super(source);
  }

  // Routes an operation code to the matching static operation.
  public static Object einvoke2(int opCode, Object... args)
  {
    // This stays null on the shuffle path, and the shuffle wrapper ignores it.
    Observable3 result = null;
    switch (opCode % (0x7c9f1820 ^ DispatchSeed.get()))
    {
    case 265:
    {
      FlowSource first = (FlowSource) args[0];
      FlowSource second = (FlowSource) args[1];
      FlowSource third = (FlowSource) args[2];
      FlowSource fourth = (FlowSource) args[3];
      QuadFunction fifth = (QuadFunction) args[4];
      // Sources are checked in order first to fourth, so the first null one raises the error,
      // before zip is called.
      NullGuard.requireNonNull(first, ShiftKeyDecoder.decode("", (short) (MaskSeed.get() ^ 0xffffe6a8)));
      short key = (short) (CheckSeed.get() ^ ~0x1d4c);
      String encoded = "";
      int[] chars = new int[encoded.length()];
      CodePointReader reader = new CodePointReader(encoded);
      int count = 0;
      while (reader.hasNext())
      {
        int codePoint = reader.nextCodePoint();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.decode(codePoint);
        // Each character is shifted by key plus its position, with no table.
        chars[count] = codec.encode(key + count + value);
        count++;
      }
      NullGuard.requireNonNull(second, new String(chars, 0, count));
      short key2 = (short) (DispatchSeed.get() ^ 0x199b);
      short offset = (short) (DispatchSeed.get() ^ 0x29d6);
      String encoded2 = "";
      int[] chars2 = new int[encoded2.length()];
      CodePointReader reader2 = new CodePointReader(encoded2);
      int count2 = 0;
      while (reader2.hasNext())
      {
        int codePoint = reader2.nextCodePoint();
        CharCodec codec = CharCodec.of(codePoint);
        // Same scheme, with offset subtracted after the positional key.
        chars2[count2] = codec.encode(key2 + count2 + codec.decode(codePoint) - offset);
        count2++;
      }
      NullGuard.requireNonNull(third, new String(chars2, 0, count2));
      int seed = OffsetSeed.get();
      int seed2 = OffsetSeed.get();
      // fifth is never null-checked here, so a null combiner reaches ClassFactoryC.fromQuad.
      NullGuard.requireNonNull(fourth,
          MixKeyDecoder.decode("", (short) (seed ^ 0x27e2), (short) (seed2 ^ 0x4ab7)));
      // The combiner comes first, followed by the sources in parameter order, which fixes the
      // argument order the combiner receives.
      result = SourceZipper.zip(ClassFactoryC.fromQuad(fifth), first, second, third, fourth);
      break;
    }
    case 266:
    {
      List array = (List) args[0];
      Random updatable = (Random) args[1];
      ParamChecks.checkNotNull(array, SingleKeyDecoder.decode("", (short) (ListSeed.get() ^ 0x5aaf)));
      short key = (short) (DispatchSeed.get() ^ 0x54ee);
      short step = (short) (DispatchSeed.get() ^ 0x63d9);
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
        int shift = key + key + count * step;
        // The per-position shift doubles key and steps by step, then is XORed with the cycled
        // table key.
        chars[count] = codec.encode((shift ^ tableKey) + value);
        count++;
      }
      ParamChecks.checkNotNull(updatable, new String(chars, 0, count));
      // Shuffles the caller's list in place; the same Random state gives the same permutation.
      Collections.shuffle(array, updatable);
      break;
    }
    default:
      return null;
    }
    return result;
  }

  public static Observable3 fromArray(FlowSource first, FlowSource second, FlowSource third, FlowSource fourth,
      QuadFunction fifth)
  {
    return (Observable3) einvoke2(20047, first, second, third, fourth, fifth);
  }

  private Object einvoke(int opCode, Object... args)
  {
    int code = opCode % (0x7c9f1820 ^ DispatchSeed.get());
    switch (code)
    {
    case 181:
    {
      Subscriber2 observer = (Subscriber2) args[0];
      // Each subscribe call makes a new DisposableObserver3 wrapper, so subscribers never share
      // one.
      source.subscribe(new DisposableObserver3<>(observer));
      return null;
    }
    default:
      // Codes with no case here go to the superclass dispatcher.
      return super.einvokeImpl(code, args);
    }
  }

  public static final void shuffle(List array, Random updatable)
  {
    einvoke2(567350, array, updatable);
  }

  @Override
  public void subscribeActual(Subscriber2<? super T> bucket)
  {
    this.einvoke(329881, bucket);
  }

  public Object einvokeImpl(int opCode, Object... args)
  {
    return this.einvoke(opCode, args);
  }
}
