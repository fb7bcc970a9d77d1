package app.core;

public class TextRules {

   public TextRules() {
   }

   public static Object apply(String text, app.core.TextRule textRule) {
      return text;
   }
}
