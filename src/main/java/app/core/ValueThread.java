package app.core;

public class ValueThread {

   public ValueThread() {
   }
}
