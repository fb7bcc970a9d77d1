package app.core;

public class LabelMode {
   public static Object LABEL;
   public static Object PREFERRED;
   public static Object FALLBACK;
   public static Object KEYED;
   public static Object MODE_A;
   public static Object MODE_B;

   public LabelMode() {
   }
}
