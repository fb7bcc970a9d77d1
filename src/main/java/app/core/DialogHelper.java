package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

// Generated bean of DialogPresenter (its "_" class): a new presenter per screen, with the beans of
// SecurityAlertPresenter injected.
public final class DialogHelper extends DialogPresenter {

    public Context context_;

    public DialogHelper(Context context) {
        this.context_ = context;
        init_();
    }

    public static DialogHelper getInstance(Context context) {
        return (DialogHelper) invokeStatic(586894, context);
    }

    public static Object invokeStatic(int selector, Object... values) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 28:
                return new DialogHelper((Context) values[0]);
            default:
                return null;
        }
    }

    private void init_() {
        dispatchHelper(540737);
    }

    public void rebind(Context context) {
        dispatchHelper(560515, context);
    }

    private Object dispatchHelper(int selector, Object... values) {
        int key = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 25:
                this.context_ = (Context) values[0];
                init_();
                return null;
            case 29: {
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
                this.settingsManager = new ContextHolder2(context_);
                this.actionProvider = AppContextHolder4.getInstance(context_);
                this.networkMonitor = new NetworkMonitor(context_);
                this.contextHolder3 = new ContextHolder3(context_);
                this.preferredAccountStore = AppService.getInstance(context_);
                this.appContextHolder6 = AppContextHolder6.getInstance(context_);
                this.sessionEventDispatcher = new ContextHolder8(context_);
                this.context = context_;
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                return null;
            }
            default:
                return super.invoke(key, values);
        }
    }

    @Override
    public Object invoke(int selector, Object... values) {
        return dispatchHelper(selector, values);
    }
}
