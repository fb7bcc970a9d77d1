package app.core;

public class DroidtypeFamily {
   public static DroidtypeFamily NORMAL;
   public static DroidtypeFamily DROID_SANS;
   public static DroidtypeFamily DROID_SERIF;

   public DroidtypeFamily() {
   }

   public static Object values() {
      return null;
   }

   public int ordinal() {
      return 0;
   }
}
