package app.core;

public class DeclarationType {

   public DeclarationType() {
   }
}
