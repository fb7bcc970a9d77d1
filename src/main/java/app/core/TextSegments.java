package app.core;

public class TextSegments {

   public TextSegments() {
   }
}
