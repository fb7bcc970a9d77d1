package app.core;

import java.util.Collections;
import java.util.Set;

/** Sets that hold exactly one element. */
public class SingletonSets {

   public static Set<Short> setOf(Short value) {
      return Collections.singleton(value);
   }

   public static Set<Character> of(Character value) {
      return Collections.singleton(value);
   }

   public static Set<Double> of(double value) {
      return Collections.singleton(value);
   }
}
