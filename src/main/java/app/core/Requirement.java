/*
 * Contract for an object that reports whether it is ready and which ValueHolder6 values it depends
 * on, plus a code-driven dispatch entry.
 */
package app.core;

import java.util.Set;

public interface Requirement {
  boolean isReady();

  Set<? extends ValueHolder6<?>> getDependencies();

  Object dispatch(int _methodTable, Object... args);
}
