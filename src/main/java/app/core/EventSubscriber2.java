package app.core;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class EventSubscriber2 extends SecurityAlertPresenter<SecurityAlertView> {

    private Object dispatchEvent(int op, Object... args) {
        int reduced = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 20:
                CollectionHelper5 finishEvent = (CollectionHelper5) args[0];
                if (finishEvent.value != null && finishEvent.value.equals(getClass().getSimpleName())) {
                    view.close();
                }
                return null;
            case 21:
                TextHolder5 closeEvent = (TextHolder5) args[0];
                if (closeEvent.text != null && closeEvent.text.equals(getClass().getSimpleName())) {
                    view.close();
                }
                return null;
            default:
                return super.invoke(reduced, args);
        }
    }

    @Subscribe
    public void onCloseEvent(TextHolder5 event) {
        dispatchEvent(336315, event);
    }

    @Subscribe
    public void onFinishEvent(CollectionHelper5 event) {
        dispatchEvent(224216, event);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatchEvent(op, args);
    }

}
