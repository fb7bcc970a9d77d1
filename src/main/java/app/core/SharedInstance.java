package app.core;

public class SharedInstance {

   public SharedInstance() {
   }
}
