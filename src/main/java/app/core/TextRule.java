package app.core;

public class TextRule {

   public TextRule() {
   }
}
