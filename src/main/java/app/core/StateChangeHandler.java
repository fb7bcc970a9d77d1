/*
 * Tracks connection state from incoming NamedAction events. A ClassMatcher's owner is stored in
 * state, and then either onConnected is called or, for any other value including null,
 * onDisconnected.
 */
package app.core;

public abstract class StateChangeHandler extends AbstractEvaluator {
  public ServiceAction state;

  private Object handleEvent(int op, Object... args) {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 1:
    {
      NamedAction action = (NamedAction) args[0];
      if (action instanceof ClassMatcher) {
        state = ((ClassMatcher) action).owner;
        if (state == ServiceAction.CONNECTED) {
          onConnected();
        } else {
          onDisconnected();
        }
      }
      // Reports false even after an event has been handled.
      return false;
    }
    default:
      return null;
    }
  }

  @Override
  public boolean matches(NamedAction pattern) {
    return (Boolean) handleEvent(250573, pattern);
  }

  public abstract void onConnected();
  public abstract void onDisconnected();

  @Override
  public Object invoke(int p1, Object... p2) {
    return handleEvent(p1, p2);
  }
}
