package app.core;

public class SharedValue {

   public SharedValue() {
   }
}
