package app.core;

public class ArrayHook {

   public ArrayHook() {
   }
}
