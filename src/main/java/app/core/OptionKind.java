package app.core;

public class OptionKind {
   public static OptionKind FIRST;
   public static OptionKind SECOND;
   public static OptionKind THIRD;

   public OptionKind() {
   }

   public static Object values() {
      return null;
   }

   public int ordinal() {
      return 0;
   }
}
