package app.core;

public class Encodings {
   public static String DEFAULT_CHARSET;

   public Encodings() {
   }
}
