package app.core;

public class ShortList {

   public ShortList() {
   }

   public ShortList(Object obj) {
   }
}
