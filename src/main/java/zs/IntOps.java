package zs;

public class IntOps {

   public IntOps() {
   }

   public static int combineInts(Object obj, int value) {
      return value;
   }
}
