/*
 * Looks up one value by type and key as a Callable, and also holds two static helpers for arrays
 * and sequences. call goes through findValue to _call, which asks the source of the RxDataStore
 * given at construction for the object of valueClass stored under key; all three fields are fixed
 * once built. sumOf and selectChars each go through computeStatic and pass their arguments to
 * MessageTask.checkNotNull before building a result.
 */
package app.core;

import java.util.concurrent.Callable;

/**
 * Key lookup task.
 */
public class KeyLookupTask implements Callable {
  
  public final RxDataStore source;
  
  public final Class valueClass;
  
  public final Object key;
  
  @Override
  public Object call() { return this.findValue(317029); }
  private Object _call() { 
    return this.source.source.findByKey(valueClass, key);
  } 

  public KeyLookupTask(RxDataStore rxDataStore, Class  type, Object key) {
    source = rxDataStore;
    valueClass = type;
    this.key = key;
  }
  
  public static final int sumOf(short[] arrs) { return (Integer)computeStatic(2, new Object[] { arrs }); }
  private static Object _sumOf(short[] arrs) {
    String message = CipherUtils.decryptString("", (short)(SeedPool.next() ^ 0xffff9ec0));
    MessageTask.checkNotNull(arrs, message);
    int n = IntValues.of(0);
    int n2 = arrs.length;
    for (int i = 0; i < n2; i++) {
      // The & 65535 keeps the low 16 bits of each widened element, so each adds 0 to 65535 to the
      // int total, which can wrap past Integer.MAX_VALUE on very long arrays.
      n += ShortConverter.widen(arrs[i]) & 65535;
    } 
    return Integer.valueOf(n);
  };
  public static final CharSequence selectChars(CharSequence charSequence, Iterable iterable) { return (CharSequence)computeStatic(105507, charSequence, iterable); }
  private static CharSequence _selectChars(CharSequence charSequence, Iterable iterable) {
    int seed = RandomSource.nextInt2();
    MessageTask.checkNotNull(charSequence, StringCipher.decodeString("", (short)(~-6813 & seed | ~seed & ~0x1a9c)));
    int seed2 = SeedState.getSeedIndex();
    short key = (short)(~9176 & seed2 | ~seed2 & 0x23d8);
    int[] chars = new int["".length()];
    StringCharReader reader = new StringCharReader("");
    int length = 0;
    while (reader.hasNext()) {
      int code = reader.nextChar();
      CodecBase codec = CodecBase.forCode(code);
      int step = codec.encodeStep(code);
      chars[length] = codec.decodeStep(key + key + key + length + step);
      length++;
    }

    MessageTask.checkNotNull(iterable, new String(chars, 0, length));
    // The size hint, with 10 passed as the fallback, sets the builder's capacity; a hint of zero
    // returns an empty string without reading the iterable.
    int n2 = Transformer10.sizeOrDefault(iterable, 10);
    if (n2 == 0) return "";

    StringBuilder stringBuilder = new StringBuilder(n2);
    for (Number number : (Iterable<Number>) iterable) {
      // Each element is used as an index into charSequence, so "abc" with [2, 0] gives "ca"; an
      // element that is not a Number, or is out of range, throws.
      stringBuilder.append(charSequence.charAt(number.intValue()));
    } 
    return stringBuilder;
  };

  public static Object computeStatic(int caseNo, Object... vars) {
    // The case number is reduced by a runtime key before dispatch.
    switch (caseNo % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
        return _selectChars((CharSequence)vars[0], (Iterable)vars[1]);
      case 2:
        return _sumOf((short[])vars[0]);
    } 
    return null;
  }
  
  private Object findValue(int caseNo, Object... vars) {
    switch (caseNo % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 517:
        return _call();
    }
    return null;
  }

  public Object dispatch(int caseNo, Object... vars) {
    return findValue(caseNo, vars);
  }

   public static Object join(CharSequence text, Iterable items) {
      return text;
   }
}
