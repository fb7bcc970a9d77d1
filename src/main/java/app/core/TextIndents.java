package app.core;

public class TextIndents {

   public TextIndents() {
   }

   /** What indents a line: nothing when the indent is empty, else the indent put in front of the line. */
   public static kotlin.jvm.functions.Function1<String, String> indentFunction(String indent) {
      return line -> indent.isEmpty() ? line : indent + line;
   }
}
