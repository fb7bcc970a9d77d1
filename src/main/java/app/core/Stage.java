package app.core;

public class Stage {
   public static Stage ALPHA;
   public static Stage BETA;
   public static Stage GAMMA;
   public static Stage INITIAL;
   public static Stage PENDING;
   public static Stage ACTIVE;
   public static Stage DONE;

   public Stage() {
   }

   public static Object values() {
      return null;
   }

   public int ordinal() {
      return 0;
   }
}
