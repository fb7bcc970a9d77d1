package app.core;

public class Private {

   public Private() {
   }
}
