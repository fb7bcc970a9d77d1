package app.core;

public class TextHolder3 {
   public Object s;
   public Object text;

   public TextHolder3() {
   }

   public TextHolder3(String text) {
   }
}
