package app.core;

public class TextIndents {

   public TextIndents() {
   }

   public static Object indentFunction(Object obj) {
      return obj;
   }
}
