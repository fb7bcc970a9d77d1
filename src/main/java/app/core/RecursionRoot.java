package app.core;

public class RecursionRoot {

   public RecursionRoot() {
   }
}
