package app.core;

public class Variant {
   public static Object FIRST;
   public static Object SECOND;
   public static Object THIRD;
   public static Object FOURTH;
   public static Object FIFTH;
   public static Object SIXTH;
   public static Object SEVENTH;
   public static Object ALPHA;
   public static Object BETA;
   public static Object GAMMA;
   public static Object DELTA;
   public static Object EPSILON;
   public static Object ZETA;
   public static Object ETA;
   public static Object THETA;
   public static Object IOTA;
   public static Object KAPPA;
   public static Object LAMBDA;
   public static Object MU;
   public static Object NU;
   public static Object XI;
   public static Object OMICRON;
   public static Object PI;

   public Variant() {
   }

   public static Object values() {
      return FIRST;
   }
}
