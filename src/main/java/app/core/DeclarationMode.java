package app.core;

public class DeclarationMode {

   public DeclarationMode() {
   }
}
