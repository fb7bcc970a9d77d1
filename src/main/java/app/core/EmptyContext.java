package app.core;

public class EmptyContext {

   public EmptyContext() {
   }
}
