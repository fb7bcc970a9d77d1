package app.core;

public class CharsetHolder {
   public static Object charset;

   public CharsetHolder() {
   }
}
