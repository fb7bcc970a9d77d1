package app.core;

public class CharSequenceOps {

   public CharSequenceOps() {
   }

   public static Object regionMatchesImpl(CharSequence text1, int value1, CharSequence text2, int value2, int value3, boolean flag) {
      return text1;
   }
}
