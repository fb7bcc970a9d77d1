package app.core;

public class ListIndex {

   public ListIndex() {
   }

   public static int indexOf(app.core.ElementIterable elementIterable, Object obj) {
      return 0;
   }
}
