package app.core;

public class SilentException extends RuntimeException {

   public SilentException() {
   }

   public SilentException(String text) {
   }
}
