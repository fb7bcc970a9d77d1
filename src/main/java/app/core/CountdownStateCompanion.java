package app.core;

public class CountdownStateCompanion {

   public CountdownStateCompanion() {
   }
}
