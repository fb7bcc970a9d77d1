/*
 * A presenter bean on an event bus. Each @Subscribe method passes its event, with a fixed
 * selector, into one private handleEvent switch, and invoke exposes the same switch to other
 * callers. handleEvent takes the selector modulo a value mixed from RandomSeeds.nextInt3() and
 * runs the matching case; remainders it does not handle go to the superclass invoke. The cases use
 * the superclass's view and preferredAccountStore. Some log the store's error message with a
 * FailureInfo reason through Analytics and then finish registration on the view; others show the
 * accounts list or report the presenter as opened or closed.
 */
package app.core;

import java.util.HashMap;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class EventHandler4 extends SecurityAlertPresenter<LoginView> {
    /**
     * Each subscriber passes its own constant selector. Which case it reaches depends on the
     * divisor computed in handleEvent, so changing a constant can send the event to a different
     * case.
     */
    @Subscribe
    public void onRippleEvent(TextHolder3 event) {
        this.handleEvent(178063, event);
    }

    @Subscribe
    public void onAnimationEvent(NamedText textEvent) {
        this.handleEvent(534137, textEvent);
    }

    @Subscribe
    public void onSettingsEvent(DimenIds settings) {
        this.handleEvent(646232, settings);
    }

    @Subscribe
    public void onCloseEvent(PlayerDrawables drawables) {
        this.handleEvent(415443, drawables);
    }

    @Subscribe
    public void onCacheEvent(PlayerStringIds source) {
        this.handleEvent(639640, source);
    }

    @Subscribe
    public void onNetworkEvent(IteratorUtil result) {
        this.handleEvent(356100, result);
    }

    /**
     * The varargs array is passed straight through, so args[0] must hold the object type that the
     * chosen case casts to.
     */
    @Override
    public Object invoke(int selector, Object ... args) {
        return this.handleEvent(selector, args);
    }

    private Object handleEvent(int selector, Object ... args) {
        // The divisor is recomputed on every call from RandomSeeds.nextInt3(), so the case a
        // selector reaches depends on what that call returns at that moment.
        int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            // Settings event. The store's current error message goes under one built key and the
            // SECURITY_ALERTS reason under another. Both are logged to Analytics under the
            // BASE_URL value before registration is finished on the view.
            case 20: {
                DimenIds settings = (DimenIds) args[0];
                HashMap<String, Object> dimen = new HashMap<String, Object>();
                // This case needs getErrorInfo() to return a non-null object, since message is
                // read from it directly.
                String title = this.preferredAccountStore.getErrorInfo().message;
                short base = (short) (ShortKeys.next() ^ 0x659a);
                short step = (short) (ShortKeys.next() ^ 0x543d);
                // One slot per char of the source text is enough, because a string never holds
                // more code points than chars.
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each code point moves within its CharMapper range by base XOR (position
                    // times step), so the shift changes with position; at position 0 the shift is
                    // just base.
                    codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (base ^ (length * step)));
                    length++;
                }
                // Only the first length slots are filled, so the string is built from that prefix
                // alone.
                dimen.put(new String(codes, 0, length), title);
                FailureInfo reason = FailureInfo.SECURITY_ALERTS;
                dimen.put(ObservableWrapper6.decodeString("", (short) (Sequence.nextInt() ^ 0xFFFFEFB1), (short) (Sequence.nextInt() ^ 0xFFFF8685)), reason);
                Analytics.logValues(NavigationTarget.BASE_URL.value, dimen);
                this.view.onRegistrationComplete();
                break;
            }
            // Close event: finishes registration without logging. The cast still throws
            // ClassCastException if args[0] is another type.
            case 21: {
                PlayerDrawables drawables = (PlayerDrawables) args[0];
                this.view.onRegistrationComplete();
                break;
            }
            // Cache event: takes the same logging path as the settings case, but with the RECOVER
            // reason and a different shift.
            case 22: {
                PlayerStringIds source = (PlayerStringIds) args[0];
                HashMap<String, Object> dimen = new HashMap<String, Object>();
                String title = this.preferredAccountStore.getErrorInfo().message;
                short base = (short) (ShortKeys.next() ^ 0x1a7);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The shift here is twice base plus the position, so it grows by one per code
                    // point: position 0 adds 2*base, position 1 adds 2*base+1.
                    codes[length] = mapper.fromIndex(base + base + length + mapper.toIndex(codePoint));
                    length++;
                }
                dimen.put(new String(codes, 0, length), title);
                FailureInfo reason = FailureInfo.RECOVER;
                dimen.put(ScheduledTaskPool.decodeString("", (short) (IntSource.next() ^ 0xFFFF94FF), (short) (IntSource.next() ^ 0xFFFFBD66)), reason);
                Analytics.logValues(NavigationTarget.BASE_URL.value, dimen);
                this.view.onRegistrationComplete();
                break;
            }
            // The animation event shows the accounts list with no condition.
            case 23: {
                NamedText textEvent = (NamedText) args[0];
                this.view.showAccounts();
                break;
            }
            // Network event: when AppSettings.DEBUG_MODE is set the presenter reports itself as
            // opened, otherwise as closed. Both reports use its simple class name.
            case 24: {
                IteratorUtil networkEvent = (IteratorUtil) args[0];
                if (AppSettings.DEBUG_MODE) {
                    this.preferredAccountStore.reportOpened(this.getClass().getSimpleName());
                    // This break stops the debug path from also reporting closed.
                    break;
                }
                this.preferredAccountStore.reportClosed(this.getClass().getSimpleName());
                break;
            }
            // Ripple event: acts only when the event's s field equals this class's simple name, so
            // events meant for other presenters are ignored. A null s is skipped before equals is
            // called.
            case 25: {
                TextHolder3 event = (TextHolder3) args[0];
                if (event.s != null && event.s.equals(this.getClass().getSimpleName())) {
                    this.view.showAccounts();
                }
                break;
            }
            default:
                // The superclass receives the already reduced value, not the original selector.
                return super.invoke(reduced, args);
        }
        // Every case handled here returns null; only the superclass path can produce a value.
        return null;
    }
}
