package app.core;

public class HeldInstance {

   public HeldInstance() {
   }
}
