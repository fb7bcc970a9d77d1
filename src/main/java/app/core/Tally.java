package app.core;

public class Tally {

   public Tally() {
   }
}
