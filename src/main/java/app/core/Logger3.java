package app.core;

public class Logger3 {

   public Logger3() {
   }
}
