package app.core;

public class NodeSource {
   public static Object target;

   public NodeSource() {
   }

   public Object getKey() {
      return null;
   }
}
