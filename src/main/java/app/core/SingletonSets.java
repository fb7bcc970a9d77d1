package app.core;

public class SingletonSets {

   public SingletonSets() {
   }

   public static Object setOf(Short shortValue) {
      return shortValue;
   }

   public static Object of(Character character) {
      return character;
   }
}
