package app.core;

import es.velriria.caixabanksign.R;

public final class TimeLabels {

  public static int hoursRes = R.plurals.accessibility_hours;

  public static int minutesRes = R.plurals.accessibility_minutes;

  public static int secondsRes = R.plurals.accessibility_seconds;

  public static long addSaturated(long a, long b) {
    return (Long) dispatchStatic(441800, a, b);
  }

  public final static boolean valueAt(boolean[] arr, int index, Predicate2 pred) {
    return (Boolean) dispatchStatic(369267, arr, index, pred);
  }

  public static Object dispatchStatic(int code, Object... args) {
    switch(code % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
      case 2: {
        long a2 = (long) args[0];
        long b2 = (long) args[1];
        // adds through carry propagation; a negative sum becomes Long.MAX_VALUE
        while (b2 != 0L) {
          long sum = a2 ^ b2;
          b2 = (a2 & b2) << 1;
          a2 = sum;
        }
        return a2 < 0L ? Long.MAX_VALUE : a2;
      }
      case 3: {
        boolean[] arr = (boolean[]) args[0];
        int index = (int) args[1];
        Predicate2 pred = (Predicate2) args[2];
        Preconditions2.checkNotNull(arr, TextDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffffe5df)));
        Preconditions2.checkNotNull(pred, LiteralDecoder.decode("", (short) (IntSource.next() ^ 0xffffd267)));
        return index >= 0 && index <= ArrayLengths.lengthOf(arr) ? arr[index] : ((Boolean) pred.extractKey(Integer.valueOf(index))).booleanValue();
      }
      default:
      return null;
    }
  }

   public static Long add(long value, Long longValue) {
      return addSaturated(value, longValue);
   }
}
