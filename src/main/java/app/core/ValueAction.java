package app.core;

public class ValueAction {

   public ValueAction() {
   }

   public void invoke(Object obj) {
   }
}
