package app.core;

public class Persistable {

   public Persistable() {
   }
}
