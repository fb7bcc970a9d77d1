package app.core;

public class ImmutableSets {

   public ImmutableSets() {
   }

   public static Object wrap(java.util.Set set) {
      return set;
   }
}
