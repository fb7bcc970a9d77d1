/*
 * Contract for evaluators: one test against a NamedAction and one call selected by an op code.
 */
package app.core;

public abstract class AbstractEvaluator {
   public abstract boolean matches(NamedAction action);

   public abstract Object invoke(int op, Object... args);
}
