/*
 * Static helpers that compare values or read the first element of a long array; the int and long
 * compare overloads delegate to the standard Integer.compare and Long.compare.
 */
package app.core;

import java.util.Comparator;
import app.core._u484u3be;

public final class Comparisons
{
  public static <T> int compareWith(T paramT1, T paramT2, Comparator<T> paramComparator)
  {
    // Identical references, including two nulls, give 0 without calling the comparator.
    return paramT1 == paramT2 ? 0 : paramComparator.compare(paramT1, paramT2);
  }
  
  public static final Long firstOrNull(long[] paramArrayOfLong)
  {
    _u484u3be.乎(paramArrayOfLong, "");
    // An empty array gives null instead of throwing; otherwise element 0 is boxed.
    return paramArrayOfLong.length == 0 ? null : Long.valueOf(paramArrayOfLong[0]);
  }

  public static int compare(int first, int second)
  {
    return Integer.compare(first, second);
  }

  public static int compare(long first, long second)
  {
    return Long.compare(first, second);
  }

  /** Compares two values that may be null; null comes first. */
  public static int compareInts(Integer first, Integer second)
  {
    return ValueComparisons.compare(first, second);
  }
}
