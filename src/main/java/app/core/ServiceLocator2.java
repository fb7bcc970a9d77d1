/*
 * Holds an Android Context and builds from it a set of helpers stored in fields inherited from
 * BusSubscriber. The constructor and setContext both store the context and then run the initialize
 * case, which recreates every helper and copies the context into the superclass field. getInstance
 * goes through dispatchStatic, whose single case builds a new instance on each call rather than
 * reusing one.
 */
package app.core;

import android.content.Context;

public final class ServiceLocator2 extends BusSubscriber {
  public Context context;

  public ServiceLocator2(Context context) {
    this.context = context;
    // initialize reads this.context, so the context must be assigned first.
    initialize();
  }

  private void initialize() {
    route(309943);
  }

  public static ServiceLocator2 getInstance(Context context) {
    return (ServiceLocator2) dispatchStatic(395664, context);
  }

  // Dispatches an opcode to the member it encodes.
  private Object route(int opcode, Object... args) {
    int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    switch (reduced) {
      case 21:
        this.context = (Context) args[0];
        // Setting a new context replaces every helper, not just the context field.
        initialize();
        break;
      case 25:
        this.settingsManager = new ContextHolder2(this.context);
        this.actionProvider = AppContextHolder4.getInstance(this.context);
        this.networkMonitor = new NetworkMonitor(this.context);
        this.contextHolder3 = new ContextHolder3(this.context);
        this.preferredAccountStore = AppService.getInstance(this.context);
        this.appContextHolder6 = AppContextHolder6.getInstance(this.context);
        this.sessionEventDispatcher = new ContextHolder8(this.context);
        // This class declares its own context field, so the inherited one is set separately to
        // keep the two equal.
        super.context = this.context;
        break;
      default:
        // Reduced opcodes this class does not handle go to BusSubscriber's invoke.
        return super.invoke(reduced, args);
    }
    return null;
  }

  public static Object dispatchStatic(int opcode, Object... args) {
    switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 24:
        Context context = (Context) args[0];
        return new ServiceLocator2(context);
    }
    return null;
  }

  public void setContext(Context context) {
    route(243999, context);
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return route(opcode, args);
  }
}
