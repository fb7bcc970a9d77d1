package app.core;

public class Cause {

   public Cause() {
   }
}
