package app.core;

public class StringHolder {
   public static Object value;

   public StringHolder() {
   }
}
