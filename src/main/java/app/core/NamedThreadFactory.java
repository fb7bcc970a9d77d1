package app.core;

public class NamedThreadFactory {

   public NamedThreadFactory() {
   }

   public NamedThreadFactory(String text, int value) {
   }
}
