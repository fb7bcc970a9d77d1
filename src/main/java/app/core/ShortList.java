package app.core;

public class ShortList {

   public ShortList() {
   }
}
