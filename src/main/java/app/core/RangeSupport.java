package app.core;

public class RangeSupport {

   public RangeSupport() {
   }
}
