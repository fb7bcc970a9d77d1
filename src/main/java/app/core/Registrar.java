package app.core;

public class Registrar {

   public Registrar() {
   }
}
