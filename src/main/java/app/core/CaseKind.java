package app.core;

public class CaseKind {
   public static CaseKind ALPHA;
   public static CaseKind BETA;
   public static CaseKind GAMMA;
   public static CaseKind DELTA;
   public static CaseKind EPSILON;
   public static CaseKind ZETA;

   public CaseKind() {
   }

   public static Object values() {
      return null;
   }

   public int ordinal() {
      return 0;
   }
}
