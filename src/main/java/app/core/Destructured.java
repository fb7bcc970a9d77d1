package app.core;

public class Destructured {

   public Destructured() {
   }
}
