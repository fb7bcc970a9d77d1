package app.core;

public class IntHolder {
   public int value;

   public IntHolder() {
   }
}
