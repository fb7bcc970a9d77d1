package app.core;

public class ArraysEx {
   public static Object[] EMPTY_ARGS;

   public ArraysEx() {
   }
}
