package app.core;

import java.util.Iterator;
import java.util.Map;
import app.core._u484u3be;

// Also the timeout event that LoginStateHandler, PinValidationHandler and CancelOperationHandler post on a refusal
// (a coded 409): the presenters of the screens on top hear it as onTimeoutEvent (ShortArrayOps, ShortArrayDecoder).
public class Strings3 extends ShortArrayOps
{
  public static final boolean regionMatches(CharSequence paramCharSequence1, int paramInt1, CharSequence paramCharSequence2, int paramInt2, int paramInt3, boolean paramBoolean)
  {
    _u484u3be.乎(paramCharSequence1, "");
    _u484u3be.乎(paramCharSequence2, "");
    return ((paramCharSequence1 instanceof String)) && ((paramCharSequence2 instanceof String)) ? MapHelper2.regionMatchesOf((String)paramCharSequence1, paramInt1, (String)paramCharSequence2, paramInt2, paramInt3, paramBoolean) : ValueMap.regionMatchesGeneric(paramCharSequence1, paramInt1, paramCharSequence2, paramInt2, paramInt3, paramBoolean);
  }
  
  // Counts the elements per key into the given map and returns that map
  public static final Map countInto(KeyedIterable paramKeyedIterable, Map paramMap)
  {
    _u484u3be.乎(paramKeyedIterable, "");
    _u484u3be.乎(paramMap, "");
    Integer localInteger = 0;
    Iterator localIterator = paramKeyedIterable.iterator();
    while (localIterator.hasNext()) {
      Object localKey = paramKeyedIterable.keyOf(localIterator.next());
      Object localCount = paramMap.get(localKey);
      if ((localCount == null) && (!paramMap.containsKey(localKey))) {
        localCount = localInteger;
      }
      paramMap.put(localKey, ((Number)localCount).intValue() + 1);
    }
    return paramMap;
  }
}
