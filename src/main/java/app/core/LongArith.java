package app.core;

public class LongArith {

   public LongArith() {
   }

   public static long modPow(long value1, long value2) {
      return (value1 % value2);
   }
}
