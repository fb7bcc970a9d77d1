/*
 * Static helpers that fold an iterable into a double sum through a key extractor, and that copy an
 * int array into a combiner one element at a time, passing each value through Counter.readValue
 * and then Counter.writeValue.
 */
package app.core;

import java.util.Iterator;
import app.core._u484u3be;

public class PaddedCounters2
{
  public volatile long pad1;
  public volatile long pad10;
  public volatile long pad11;
  public volatile long pad12;
  public volatile long pad13;
  public volatile long pad14;
  public volatile long pad15;
  public volatile long pad2;
  public volatile long pad3;
  public volatile long pad4;
  public volatile long pad5;
  public volatile long pad6;
  public volatile long pad7;
  public volatile long pad8;
  public volatile long pad9;
  
  public static final double sumOf(Iterable paramIterable, KeyExtractor paramKeyExtractor)
  {
    _u484u3be.乎(paramIterable, "");
    _u484u3be.乎(paramKeyExtractor, "");
    // The sum starts at 0.0, so an empty iterable yields 0.0.
    double d = 0.0D;
    Iterator localIterator = paramIterable.iterator();
    while (localIterator.hasNext()) {
      // Each extracted key is cast to Number, so a key of any other type throws
      // ClassCastException.
      d += ((Number)paramKeyExtractor.extractKey(localIterator.next())).doubleValue();
    }
    return d;
  }
  
  // Passes each element together with its index to the combiner
  public static final void transferInts(int[] paramArrayOfInt, Combiner paramCombiner)
  {
    _u484u3be.乎(paramArrayOfInt, "");
    _u484u3be.乎(paramCombiner, "");
    int k = paramArrayOfInt.length;
    int i = 0;
    int j = 0;
    while (i < k)
    {
      int m = Counter.readValue(paramArrayOfInt[i]);
      // j stays equal to i, so element 0 goes to put(0, ...) and element k to put(k, ...).
      int n = j + 1;
      paramCombiner.put(j, Counter.writeValue(m));
      i++;
      j = n;
    }
  }
}
