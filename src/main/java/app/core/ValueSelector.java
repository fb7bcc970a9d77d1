package app.core;

public class ValueSelector {

   public ValueSelector() {
   }

   public Object select(Object obj) {
      return obj;
   }
}
