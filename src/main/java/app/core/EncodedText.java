package app.core;

public class EncodedText {
   public static app.core.EncodedText factory = new EncodedText();
   public static app.core.EncodedText INSTANCE = new EncodedText();
   public static app.core.EncodedText instance = new EncodedText();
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

   public Object encode(long value1, short value2, long value3) {
      return value1;
   }

   public Object of(Object obj1, Object obj2, int value) {
      return obj1;
   }

   public Object build(short value1, long value2, long value3) {
      return value1;
   }

   // a session record: its key id, the seconds it skips and its end (-1: open)
   public EncodedText create(int value1, long value2, long value3) {
      EncodedText text = new EncodedText();
      text.third = value1;
      text.first = value2;
      text.second = value3;
      return text;
   }
}
