package app.core;

public class ScratchFile {

   public ScratchFile() {
   }

   public static String joinSanitized(String text1, String text2) {
      return text1;
   }
}
