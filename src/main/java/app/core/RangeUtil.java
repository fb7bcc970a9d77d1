package app.core;

public class RangeUtil {

   public RangeUtil() {
   }
}
