package app.core;

public class StubBase {

   public StubBase() {
   }
}
