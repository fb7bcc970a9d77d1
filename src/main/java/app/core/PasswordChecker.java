package app.core;

/**
 * Declares name checks against an AbstractEvaluator, validation and application of a NamedAction,
 * and a selector-based dispatchCall.
 */
public interface PasswordChecker {
   boolean matchesField(String name, AbstractEvaluator evaluator);

   boolean matchesAlternate(String name, AbstractEvaluator evaluator);

   boolean isValid(NamedAction action);

   void apply(NamedAction action);

   Object dispatchCall(int selector, Object... args);
}
