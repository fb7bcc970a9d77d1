package app.core;

public class HolderBase {

   public HolderBase() {
   }
}
