package app.core;

/**
 * Matches actions by passing them to an optional callback.
 */
public class CallbackFilter extends AbstractEvaluator {
  
  public final EventCallback callback;
  
  public CallbackFilter(EventCallback eventCallback) {
    this.callback = eventCallback;
  }
  
  @Override
  public boolean matches(NamedAction param1) { return (Boolean)this.invoke(250573, param1); }
  private boolean _matches(NamedAction name) {
    EventCallback eventCallback = this.callback;
    return eventCallback != null && eventCallback.callback(name);
  }
  public Object invoke(int caseNo, Object... vars) {
    // The case number is reduced by a runtime key before dispatch.
    switch (caseNo % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1:
        return _matches((NamedAction)vars[0]);
    }
    return null;
  }

  public Object dispatch(int caseNo, Object... vars) {
    return invoke(caseNo, vars);
  }
}
