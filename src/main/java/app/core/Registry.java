package app.core;

public class Registry {

   public Registry() {
   }
}
