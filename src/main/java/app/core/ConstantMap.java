package app.core;

public class ConstantMap {

   public ConstantMap() {
   }

   public app.core.ObjectMap getConnection() {
      return null;
   }
}
