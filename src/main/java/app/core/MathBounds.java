package app.core;

public class MathBounds {
   public static int SQRT_SQRT_ULP;
   public static double INV_SQRT_SQRT_ULP;
   public static double INV_SQRT_ULP;
   public static double LN_2;
   public static double SQRT_ULP;

   public MathBounds() {
   }
}
