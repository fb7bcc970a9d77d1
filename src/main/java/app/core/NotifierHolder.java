package app.core;

public class NotifierHolder {

   public NotifierHolder() {
   }

   public static app.core.WhiteBoxSigner getInstance(android.content.Context context) {
      return null;
   }
}
