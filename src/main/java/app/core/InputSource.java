package app.core;

public class InputSource {

   public InputSource() {
   }
}
