package app.core;

public class IntegrityChecker {

   public IntegrityChecker() {
   }

   public static void updateDigestWithStrings(java.security.MessageDigest messageDigest, int[] array, app.core.JsonHolder2 jsonHolder2) {
   }
}
