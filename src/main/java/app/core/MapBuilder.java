/*
 * Fills a caller-supplied map from an int array and forwards events to a ListenerSource. buildMap
 * hands its four arguments to callStatic, which passes each one through MessageTask.checkNotNull.
 * For every int in order, it then stores the key extractor's result mapped to the value
 * extractor's result. onEvent and dispatch route through callInstance, whose one case passes the
 * event and this builder's source to ListenerSource.attach.
 */
package app.core;

import java.util.Map;

public final class MapBuilder
  implements Callback3
{
  public final ListenerSource source;
  
  public MapBuilder(ListenerSource paramListenerSource)
  {
    this.source = paramListenerSource;
  }
  
  public static final Map buildMap(int[] paramArrayOfInt, Map paramMap, KeyExtractor paramKeyExtractor1, KeyExtractor paramKeyExtractor2)
  {
    return (Map)callStatic(191228, paramArrayOfInt, paramMap, paramKeyExtractor1, paramKeyExtractor2);
  }
  
  // Routes a static call by selector; the modulus depends on a runtime key.
  public static Object callStatic(int selector, Object... args)
  {
    switch (selector % (0x7c9f1820 ^ KeyProvider.key()))
    {
    case 2:
      {
        int[] keys = (int[])args[0];
        Map map = (Map)args[1];
        KeyExtractor keyExtractor = (KeyExtractor)args[2];
        KeyExtractor valueExtractor = (KeyExtractor)args[3];
        int seed = SeedGenerator.getSeed();
        short s = (short)((seed | 0x186e) & (~seed | ~6254));
        int[] decoded = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int count = 0;
        while (reader.hasNext())
        {
          int code = reader.nextChar();
          CodecBase codec = CodecBase.forCode(code);
          int step = codec.encodeStep(code);
          // offset is (s & s) + (s | s), which equals s + s, and the next line adds it to count
          // through the same and/or sum identity.
          int offset = (s & s) + (s | s);
          decoded[count] = codec.decodeStep(step - ((offset & count) + (offset | count)));
          int carry = 1;
          while (carry != 0)
          {
            int next = count ^ carry;
            carry = (count & carry) << 1;
            count = next;
          }
        }
        MessageTask.checkNotNull(keys, new String(decoded, 0, count));
        int seedIndex = SeedState.getSeedIndex();
        short s1 = (short)(~16410 & seedIndex | ~seedIndex & 0x401a);
        int[] decoded2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int count2 = 0;
        while (reader2.hasNext())
        {
          int code = reader2.nextChar();
          CodecBase codec = CodecBase.forCode(code);
          int step = codec.encodeStep(code);
          int sum = s1 + count2;
          // Adds step into sum without the + operator: each pass keeps the carry-free bits in sum
          // and shifts the carries left until none remain.
          while (step != 0)
          {
            int next = sum ^ step;
            step = (sum & step) << 1;
            sum = next;
          }
          decoded2[count2] = codec.decodeStep(sum);
          int carry = 1;
          while (carry != 0)
          {
            int next = count2 ^ carry;
            carry = (count2 & carry) << 1;
            count2 = next;
          }
        }
        MessageTask.checkNotNull(map, new String(decoded2, 0, count2));
        int seed2 = SeedGenerator.getSeed();
        MessageTask.checkNotNull(keyExtractor, IntRangeIterator.decrypt("", (short)(~11149 & seed2 | ~seed2 & 0x2b8d), (short)(SeedGenerator.getSeed() ^ 0x4f46)));
        short s2 = (short)(MersenneTwisterRandom.randomInt() ^ 0xffff9b4b);
        int random = MersenneTwisterRandom.randomInt();
        MessageTask.checkNotNull(valueExtractor, StringDecoderA.decryptString("", s2, (short)((random | 0xffffca52) & (~random | ~-13742))));
        // The keys array is walked from index 0 upward; an empty array leaves the map untouched,
        // and it is returned as given.
        int length = keys.length;
        int position = 0;
        while (position < length)
        {
          int key = keys[position];
          // Both extractors see the same int. When two ints yield equal keys, the later put
          // replaces the earlier value, so the map ends with the value from the last such int.
          map.put(keyExtractor.extractKey(key), valueExtractor.extractKey(key));
          int carry = 1;
          while (carry != 0)
          {
            int next = position ^ carry;
            carry = (position & carry) << 1;
            position = next;
          }
        }
        // The map object passed in is the one returned, so callers see the additions through
        // either reference.
        return map;
      }
    default:
      return null;
    }
  }
  
  private Object callInstance(int selector, Object... args)
  {
    switch (selector % (0x7c9f1820 ^ KeyProvider.key()))
    {
    case 6305:
      {
        Item event = (Item)args[0];
        // The event goes to ListenerSource together with this builder's source, so the source must
        // be set by the constructor before any event arrives.
        ListenerSource.attach(this.source, event);
        return null;
      }
    default:
      return null;
    }
  }
  
  @Override
  public final void onEvent(Item event)
  {
    callInstance(283253, event);
  }
  
  @Override
  public Object dispatch(int selector, Object... args)
  {
    return callInstance(selector, args);
  }

    /**
     * Returns encoded as it is; key plays no part in the result.
     */
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
