package app.core;

public class Registrar {
   public static Object zza;

   public Registrar() {
   }
}
