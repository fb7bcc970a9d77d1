package app.core;

public class BoundsValidator {

   public BoundsValidator() {
   }
}
