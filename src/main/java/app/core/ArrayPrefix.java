package app.core;

public class ArrayPrefix {

   public ArrayPrefix() {
   }

   public static java.util.List take(char[] array, int value) {
      return null;
   }
}
