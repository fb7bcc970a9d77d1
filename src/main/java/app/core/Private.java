package app.core;

public class Private {
   public static app.core.Private instance = new Private();

   public Private() {
   }

   public Object recordEvent(String text, java.util.HashMap hashMap) {
      return text;
   }
}
