package app.core;

public class ValueRegistry {

   public ValueRegistry() {
   }
}
