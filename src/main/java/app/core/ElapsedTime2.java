package app.core;

public class ElapsedTime2 {

   public ElapsedTime2() {
   }

   public ElapsedTime2(Object obj) {
   }
}
