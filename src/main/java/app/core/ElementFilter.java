package app.core;

public class ElementFilter {

   public ElementFilter() {
   }

   public Object test(char c) {
      return c;
   }
}
