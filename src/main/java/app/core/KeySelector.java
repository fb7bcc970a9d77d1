package app.core;

public class KeySelector {

   public KeySelector() {
   }

   public Object select(Object obj) {
      return obj;
   }
}
