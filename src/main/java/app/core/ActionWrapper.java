package app.core;

public class ActionWrapper {

   public ActionWrapper() {
   }
}
