/*
 * Holds a VideoPlaybackController and updates it when a listener is set. It reads an integer level
 * from the given PropertyMap under a key built at run time. If that level is higher, it raises the
 * controller's level and calls fireCuePointRange with the old and new levels, then clears the
 * silenced flag. Static helpers build a long array from an index-to-boxer extractor, return a
 * varargs long array, and group floats into lists by extracted key. Each entry point passes a
 * fixed code through a switch keyed on a remainder that depends on RandomSeeds.nextInt3().
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ItemCollector2 implements DispatchCallback {

  public final VideoPlaybackController state;

  public ItemCollector2(VideoPlaybackController state) {
    this.state = state;
  }

  public static final long[] toLongArray(int capacity, KeyExtractor extractor) {
    return (long[]) createStatic(290139, capacity, extractor);
  }

  public static final long[] wrapLongs(long... longs) {
    return (long[]) createStatic(211012, (Object) longs);
  }

  public static final Map groupFloats(float[] source, Map destination, KeyExtractor extractor) {
    return (Map) createStatic(46163, source, destination, extractor);
  }

  public static Object createStatic(int code, Object... parameters) {
    switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
        int capacity = (int) parameters[0];
        KeyExtractor extractor = (KeyExtractor) parameters[1];
        long[] result = new long[capacity];
        // Each index from 0 to capacity - 1 goes to the extractor, which must return a LongBoxer.
        // Capacity 0 gives an empty array, and a negative capacity throws
        // NegativeArraySizeException.
        for (int i = 0; i < capacity; ++i) {
          LongBoxer extractedBoxer = (LongBoxer) extractor.extractKey(i);
          result[i] = extractedBoxer.longValue();
        }
        return ReferenceSubscriber.wrapLongs(result);
      case 4:
        long[] array = (long[]) parameters[0];
        // The varargs array is returned as it is, not copied.
        return array;
      case 5:
        float[] source = (float[]) parameters[0];
        Map destination = (Map) parameters[1];
        KeyExtractor extractor2 = (KeyExtractor) parameters[2];
        for (float f : source) {
          Object key = extractor2.extractKey(f);
          List list = (List) destination.get(key);
          // A list is created the first time a key appears, and floats keep their source order.
          // For example, [1.5, 2.0, 1.5] keyed by integer part gives 1 -> [1.5, 1.5] and 2 ->
          // [2.0].
          if (list == null) {
            list = new ArrayList();
            destination.put(key, list);
          }
          list.add(f);
        }
        return destination;
    }
    return null;
  }

  private Object applySort(int code, Object... parameters) {
    switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 6551:
        PropertyMap listener = (PropertyMap) parameters[0];
        // Decode the property key.
        int seed = RandomSeeds.nextInt3();
        short mask = (short) ((seed | 0x16ce) & (~seed | ~5838));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
          int value = codec.toValue(codePoint);
          short[] table = KeyTable.keys;
          short keyValue = table[index % table.length];
          int doubled = mask + mask;
          // (doubled & index) + (doubled | index) equals doubled + index, and + binds tighter than
          // ^. The offset is therefore the table entry XOR (2 * mask + index).
          int offset = keyValue ^ (doubled & index) + (doubled | index);
          // This loop adds value to offset using XOR and shifted carries.
          while (value != 0) {
            int sum = offset ^ value;
            value = (offset & value) << 1;
            offset = sum;
          }
          codePoints[index] = codec.fromValue(offset);
          index++;
        }
        String key = new String(codePoints, 0, index);
        int currentLevel = listener.getInt(key);
        // A level of -1 is left unchanged. Otherwise only a higher reading replaces it: level 2
        // with reading 5 passes 2 and 5 to fireCuePointRange.
        if (state.level != -1 && state.level < currentLevel) {
          int oldLevel = state.level;
          state.level = currentLevel;
          VideoPlaybackController.fireCuePointRange(state, oldLevel, state.level);
        }
        // silenced is cleared each time this case runs, whether or not the level changed.
        state.silenced = false;
    }
    return null;
  }

  @Override
  public Object dispatch80(int code, Object... parameters) {
    return applySort(code, parameters);
  }

  @Override
  @Default
  public void setListener(PropertyMap listener) {
    applySort(164807, (Object) listener);
  }
}
