/*
 * Contract for executing a statement string, plus a selector-based invoke entry point.
 */
package app.core;

public interface StatementRunner {
  void runStatement(String statement);
  
  Object invoke(int selector, Object... args);
}
