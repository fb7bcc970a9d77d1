package app.core;

public class BidiClass {

   public BidiClass() {
   }
}
