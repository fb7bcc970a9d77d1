/*
 * Lifecycle and application-access contract for a core module, with integer-selected invoke.
 */
package app.core;

import android.app.Application;

public interface AppModule extends ConnectionListener {

  Application getApplication();

  void shutdown();
  void startup();

  void prepareCore();

  @Override
  Object invoke(int i, Object... objects);
}
