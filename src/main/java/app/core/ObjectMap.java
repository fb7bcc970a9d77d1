package app.core;

public class ObjectMap {

   public ObjectMap() {
   }

   public void store(app.core.ValueHolder6 valueHolder6, Object obj) {
   }
}
