/*
 * AppContainer2 keeps an Android Context and builds a set of collaborator objects from it. The
 * constructor stores the context and then calls initComponents, which passes a fixed opcode to
 * dispatch. dispatch reduces any opcode modulo a value mixed from RandomSeeds.nextInt3() and runs
 * the matching case. One case stores a new context and calls initComponents again. Another creates
 * each collaborator from the stored context and then copies that context into the superclass
 * field. Indices with no case here go to the superclass invoke.
 */
package app.core;

import android.content.Context;

public final class AppContainer2 extends InjectedBean {
  public Context context;

  public AppContainer2(Context context) {
    this.context = context;

    // The field must be set before this call, because the collaborator-building case reads
    // this.context for each constructor and factory call.
    initComponents();
  }

  private void initComponents() {
    dispatch (112122);
  }

  private Object dispatch(int opcode, Object... args) {
    // The divisor is recomputed on every call, so the case an opcode reaches depends on what
    // RandomSeeds.nextInt3() returns at that moment; a zero divisor would make the modulo throw
    // ArithmeticException.
    int _idx = opcode % (2090801184 ^ RandomSeeds.nextInt3());
    switch (_idx) {
      case 20: {
        Context context;

        context = (Context) args[0];

        ;

        this.context = context;

        initComponents();

        break;
      }
      case 24: {
        Context context;

        context = this.context;

        settingsBean = new NetworkMonitor(context);

        actionProvider = AppContextHolder4.getInstance(this.context);

        Context context1;

        context1 = this.context;

        contextHolder3 = new ContextHolder3(context1);

        Context context2;

        context2 = this.context;

        settingsManager = new ContextHolder2(context2);

        contextBean = BackgroundWorker.create(this.context);

        appContextHolder6 = AppContextHolder6.getInstance(this.context);

        Context context3;

        context3 = this.context;

        sessionEventDispatcher = new ContextHolder8(context3);

        preferredAccountStore = AppService.getInstance(this.context);

        Context context4 = this.context;

        contextHolder3 = new ContextHolder3(context4);

        // The superclass field is assigned only after all collaborators exist, so it ends up
        // holding the same context they were built from.
        super.context = this.context;

        break;
      }
      default: {
        // Unhandled indices are passed with the same arguments to InjectedBean.invoke, so the
        // superclass cases share this index space.
        return super.invoke(_idx, args);
      }
    }

    return null;
  }

  public static AppContainer2 create(Context context) {
    // The result is null when dispatchStatic reaches no matching case.
    AppContainer2 result = (AppContainer2) (AppContainer2)
        dispatchStatic(39587, context);
    return result;
  }

  public static Object dispatchStatic(int opcode, Object... args) {
    int _idx = opcode % (2090801184 ^ RandomSeeds.nextInt3());
    switch (_idx) {
      case 23: {
        Context context = (Context) args[0];

        AppContainer2 appContainer2 = new AppContainer2(context);

        return appContainer2;
      }
      default: {
        return null;
      }
    }
  }

  public void init(Context context) {
    // The context travels as args[0]; the case that reads it also calls initComponents again after
    // storing it.
    dispatch (13208, context);
  }

  @Override
  public Object invoke(final int _opcode, final Object... _args) {
    return dispatch(_opcode, _args);
  }
}
