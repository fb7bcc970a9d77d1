package app.core;

public class SilentException {

   public SilentException() {
   }

   public SilentException(String text) {
   }
}
