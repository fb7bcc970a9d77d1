package app.core;

public class ResultBox {

   public ResultBox() {
   }

   public static Object box(Object obj) {
      return obj;
   }
}
