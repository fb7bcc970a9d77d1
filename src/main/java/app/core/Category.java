package app.core;

public class Category {

   public Category() {
   }

   public static Object values() {
      return null;
   }
}
