package app.core;

public class ArrayCollecting {

   public ArrayCollecting() {
   }
}
