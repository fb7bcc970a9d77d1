package app.core;

public class ArrayIds {
   public static int idItemFourth;
   public static int idItemThird;

   public ArrayIds() {
   }
}
