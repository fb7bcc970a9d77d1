package app.core;

public class WipeTarget {

   public WipeTarget() {
   }

   public void clear() {
   }
}
