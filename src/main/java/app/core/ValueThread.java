package app.core;

public class ValueThread {

   public ValueThread() {
   }

   public ValueThread(Object obj) {
   }
}
