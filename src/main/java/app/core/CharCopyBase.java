package app.core;

public class CharCopyBase {

   public CharCopyBase() {
   }
}
