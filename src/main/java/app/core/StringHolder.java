package app.core;

public class StringHolder {
   public static String value;

   public StringHolder() {
   }
}
