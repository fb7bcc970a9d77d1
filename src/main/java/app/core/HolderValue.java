package app.core;

public class HolderValue {

   public HolderValue() {
   }
}
