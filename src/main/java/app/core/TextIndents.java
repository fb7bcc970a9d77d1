package app.core;

public class TextIndents {

   public TextIndents() {
   }
}
