package app.core;

public class ArrayFiller2 {

   public ArrayFiller2() {
   }

   public static Object string(String text, short value) {
      return text;
   }
}
