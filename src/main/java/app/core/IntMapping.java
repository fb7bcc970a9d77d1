package app.core;

public class IntMapping {

   public IntMapping() {
   }
}
