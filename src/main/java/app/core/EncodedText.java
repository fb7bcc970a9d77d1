package app.core;

public class EncodedText {
   public static Object instance;
   public static Object factory;
   public static Object INSTANCE;
   public String value;
   public Object second;
   public Object first;
   public int third;

   public EncodedText() {
   }

   public static String decode(String text, short value) {
      return text;
   }

   public static String decode(String text, short value1, short value2) {
      return text;
   }

   public boolean isEmpty() {
      return third == 0;
   }
}
