package app.core;

public class Indent {

   public Indent() {
   }

   public static void appendLine(StringBuilder stringBuilder, String text) {
   }
}
