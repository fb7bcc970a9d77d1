package app.core;

public class Category {
   public static Category PRIMARY;
   public static Category SECONDARY;
   public static Category TERTIARY;
   public static Category QUATERNARY;

   public Category() {
   }

   public static Object values() {
      return null;
   }

   public int ordinal() {
      return 0;
   }
}
