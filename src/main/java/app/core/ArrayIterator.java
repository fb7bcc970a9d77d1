package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 *
 * This iterator iterates over the members of an array.

 */
public class ArrayIterator implements Iterable, Iterator {

  public ArrayIterator(Object[] items) {
    elements = items;
  }

  public Object[] elements = null;
  
  public int index = 0;

  //------------------------------------------------------------------

    /**
     * Returns whether there are elements left in the array.
     */
    @Override
    public boolean hasNext() {
    return (index < elements.length);
  }@Override
  public Iterator iterator () {
  return this;
}

  /**
   * Returns the next element in the iteration.
   *
   * @return the next element in the iteration.
   */
  @Override
  public Object next() {
    return elements[index++];
  }

  /**
   * Removes the last element returned by the iterator from the underlying collection.
   * This operation is unsupported.
   *
   * @throws UnsupportedOperationException always
   */
  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  public static long serialId = -8938804753851907758L;

    /**
     * Returns an element by its index from an array or returns the default value provided by defaultValue
     * lambda.
     *
     * @param array the array to get element from
     * @param index the index of the element to get from the array
     * @param defaultValue a lambda that takes the index as a parameter and returns a default value for this index if
     * there is no element at this index.
     */
    public static final int elementOrDefault(int[] array, int index, KeyExtractor defaultValue) {
    ParamChecks.checkNotNull(array, NameDecoder.decode("", (short) (SeedIndex.getSeed() ^ 0x6b2a)));
    short offset = (short) (SeedSource.getSeed() ^ 0xffffd6aa);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      chars[length] = codec.encode(decoded - (offset + offset + offset + length));
      length++;
    }
    ParamChecks.checkNotNull(defaultValue, new String(chars, 0, length));
      return (index >= 0 && index <= IntArrays.lengthOf(array)) ? ArrayValues.valueAt(array, index) : ((Counter) defaultValue.extractKey(index)).getValue();
  }

    /**
     * Finds the largest value in the iterable as defined by the extractor.
     *
     * @param iterable the iterable to go over.
     * @param extractor the lambda to use to get the floating number to compare the results by.
     * @throws NoSuchElementException if the iterable is empty.

     */
    public static final float maxFloat(Iterable iterable, KeyExtractor extractor) {
    Iterator iterator;

    int seedIndex    = SeedGenerator.getSeed();
    short offset = (short) (seedIndex ^ 0x374c);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      short[] keys = KeyTable.keys;
      short mask = keys[length % keys.length];
      chars[length] = codec.encode(decoded - ((offset + length) ^ mask));
      length++;
    }
    ParamChecks.checkNotNull(iterable, new String(chars, 0, length));
    int extractorSeed = RandomSeeds.getSeed();
    ParamChecks.checkNotNull(extractor, ErrorTextDecoder.decode("", (short) (extractorSeed ^ 0xffffa74e)));

    iterator = iterable.iterator();



    if (!iterator.hasNext()) throw new NoSuchElementException();
    float max = ((Number) extractor.extractKey(iterator.next())).floatValue();

    float maxValue = max;

      while(iterator.hasNext()) {
          maxValue = Math.max(maxValue, ((Number) extractor.extractKey(iterator.next())).floatValue());
      }

      return (float)maxValue;
}}
