/*
 * Presenter that turns event-bus events and message requests into calls on its attached view. The
 * four @Subscribe handlers and showMessage each pass a code to dispatchCall, which reduces it
 * modulo a runtime key. Matched remainders drive the view, and any other remainder goes to
 * SecurityAlertPresenter.invoke.
 */
package app.core;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class DialogPresenter extends SecurityAlertPresenter<StateCallbacks> {

    /**
     * Both arguments must be non-null: title is compared with equals, and message's length is read
     * whenever the two differ.
     */
    public void showMessage(String title, String message) {
        dispatchCall(461604, title, message);
    }

    @Subscribe
    public void onEventA(ByteParser event) {
        dispatchCall(211028, event);
    }

    @Subscribe
    public void onEventB(MathUtils2 event) {
        dispatchCall(217623, event);
    }

    @Subscribe
    public void onEventC(CollectionHelper3 event) {
        dispatchCall(138496, event);
    }

    @Subscribe
    public void onEventD(PlayerHelpers event) {
        dispatchCall(52775, event);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatchCall(code, args);
    }

    // Calls are routed by their code modulo a runtime-derived key; unknown codes go to the superclass.
    private Object dispatchCall(int code, Object... args) {
        int mod = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (mod) {
            case 21:
                MathUtils2 event = (MathUtils2) args[0];
                view.onCreate2();
                // Shows a server error built from appContextHolder6.getTrackSelector() and the
                // accept label from the string resources.
                view.showServerError("", appContextHolder6.getTrackSelector(), "", context.getString(R.string.accept), true);
                break;
            case 20:
                ByteParser event2 = (ByteParser) args[0];
                view.onCreate2();
                // This event gets the same handling as the one above.
                view.showServerError("", appContextHolder6.getTrackSelector(), "", context.getString(R.string.accept), true);
                break;
            case 23:
                PlayerHelpers event3 = (PlayerHelpers) args[0];
                // Only refreshes the view; no dialog is shown.
                view.onRefresh();
                break;
            case 22:
                CollectionHelper3 event4 = (CollectionHelper3) args[0];
                view.onCreate2();
                // the change's authorisation data are in: the screen opens its second-factor step (its method
                // that starts it, for result 2); onAttach, joined here before, only emptied the fields
                view.onSingleUserPinInfoClicked();
                break;
            case 24:
                String title = (String) args[0];
                String message = (String) args[1];
                // Branch order matters: when both strings are empty, equals matches first, so the
                // empty-message branch runs only for a non-empty title. Example: title "A" with
                // message "" takes the second branch, while "" with "" takes the first.
                if (title.equals(message)) {
                    view.onStart2();
                    view.onStop3();
                } else if (message.length() == 0) {
                    view.onStart2();
                    view.onCreate2();
                } else {
                    // A non-empty message that differs from the title leads to onPause2 rather
                    // than onStart2.
                    view.onPause2();
                    view.onCreate2();
                }
                break;
            default:
                // The superclass receives the already reduced remainder, not the original code.
                return super.invoke(mod, args);
        }
        return null;
    }
}
