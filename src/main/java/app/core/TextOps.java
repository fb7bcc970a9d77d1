package app.core;

public class TextOps {

   public TextOps() {
   }

   public static Object afterLast(String text1, char c, String text2) {
      return text2;
   }
}
