package app.core;

public class LongQuadruple {

   public LongQuadruple() {
   }

   public LongQuadruple(long value1, long value2, long value3, long value4, Object obj) {
   }
}
