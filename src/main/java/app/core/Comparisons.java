package app.core;

import java.util.Comparator;
import app.core._u484u3be;

public final class Comparisons
{
  public static <T> int compareWith(T paramT1, T paramT2, Comparator<T> paramComparator)
  {
    return paramT1 == paramT2 ? 0 : paramComparator.compare(paramT1, paramT2);
  }
  
  public static final Long firstOrNull(long[] paramArrayOfLong)
  {
    _u484u3be.乎(paramArrayOfLong, "");
    return paramArrayOfLong.length == 0 ? null : Long.valueOf(paramArrayOfLong[0]);
  }
}
