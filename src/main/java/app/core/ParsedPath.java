package app.core;

public class ParsedPath {
   public Object root;
   public Object segments;

   public ParsedPath() {
   }

   public ParsedPath(Object obj1, Object obj2) {
      this.root = obj1;
   }

   public Object first() {
      return root;
   }

   public Object second() {
      return root;
   }

   public java.io.File subPath(int value1, int value2) {
      return null;
   }
}
