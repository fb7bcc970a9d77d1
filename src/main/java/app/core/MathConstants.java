package app.core;

public class MathConstants {
   public static double LN_2;
   public static double INV_SQRT_ULP;
   public static double SQRT_SQRT_ULP;
   public static double SQRT_ULP;

   public MathConstants() {
   }
}
