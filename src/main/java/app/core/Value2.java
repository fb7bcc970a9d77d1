package app.core;

public class Value2 {

   public Value2() {
   }

   public Object value() {
      return null;
   }
}
