package app.core;

public class Context {

   public Context() {
   }
}
