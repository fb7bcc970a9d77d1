package app.core;

public class BoundsValidator {
   public static Object validator;

   public BoundsValidator() {
   }
}
