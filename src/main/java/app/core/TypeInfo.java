package app.core;

public class TypeInfo {

   public TypeInfo() {
   }

   public static String auto(String text, short value1, short value2) {
      return text;
   }
}
