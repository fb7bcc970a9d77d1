package app.core;

public class StateTree {

   public StateTree() {
   }

   public Object getView() {
      return null;
   }
}
