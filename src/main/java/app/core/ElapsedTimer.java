package app.core;

public class ElapsedTimer {

   public ElapsedTimer() {
   }

   public Object getElapsed() {
      return null;
   }
}
