/*
 * Routes each StreamHelper2 event posted on a greenrobot EventBus through one dispatcher. For its
 * matching case, the dispatcher calls execute on the presenter's view; for any other case it
 * passes the reduced code up to the superclass.
 */
package app.core;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

/**
 * The dispatcher reduces every code before matching, both the literal one from the event handler
 * and any code given to invoke.
 */
@EBean
public class BusSubscriber extends SecurityAlertPresenter<Invocable3> {
    // Handles the bus event; other codes go to the superclass with the reduced code
    private Object dispatch125(int code, Object... args) {
        // The modulus is a constant XORed with the result of RandomSeeds.nextInt3 at call time.
        int reduced = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(reduced) {
        case 20:
            StreamHelper2 event = (StreamHelper2) args[0];
            this.view.execute();
            return null;
        default:
            return super.invoke(reduced, args);
        }
    }

    /**
     * EventBus delivers here only while this instance is registered with a bus.
     */
    @Subscribe
    public void onMessage(StreamHelper2 event) {
        this.dispatch125(639638, new Object[]{event});
    }

    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatch125(code, args);
    }
}
