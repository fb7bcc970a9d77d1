package app.core;

public class Wrapper {

   public Wrapper() {
   }
}
