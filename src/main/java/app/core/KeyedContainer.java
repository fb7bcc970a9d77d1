package app.core;

public class KeyedContainer {

   public KeyedContainer() {
   }

   public boolean containsKey(Object obj) {
      return obj != null;
   }

   public Object getChild(app.core.Node2 node2) {
      return node2;
   }
}
