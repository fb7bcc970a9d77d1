package app.core;

public class ResultSetWrapper {

   public ResultSetWrapper() {
   }

   public ResultSetWrapper(Object obj, long value) {
   }

   public static void sort(Object obj, java.util.Comparator comparator) {
   }

   public static String decodeString(String text, short value1, short value2) {
      return text;
   }
}
