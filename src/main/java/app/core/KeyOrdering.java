package app.core;

public class KeyOrdering {

   public KeyOrdering() {
   }

   public static int compare(String text1, String text2) {
      return 0;
   }
}
