package app.core;

public interface Validator {

   boolean matchesField(String text, app.core.AbstractEvaluator abstractEvaluator);

   boolean remove(String text, app.core.AbstractEvaluator abstractEvaluator);

   boolean isValid(app.core.NamedAction namedAction);

   void apply(app.core.NamedAction namedAction);

   Object invoke(int value, Object[] array);

   static void requirePositive(int value1, int value2) {
      if (value1 < 0 || value1 >= value2) {
         throw new IndexOutOfBoundsException("index: " + value1 + ", size: " + value2);
      }
   }
}
