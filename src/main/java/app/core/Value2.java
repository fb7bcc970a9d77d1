package app.core;

public class Value2 {
   public Object value;

   public Value2() {
   }

   public Value2(Object value) {
      this.value = value;
   }

   public Object value() {
      return value;
   }
}
