/*
 * Passes EventBus events to this presenter's view, reacting to an event only when its name, label,
 * text or tag field equals getTag(). The error-state handler puts the account store's error
 * message and the FailureInfo singleton into a map under built-up keys and gives it to
 * EnumConverter. It then compares the stored error code with a code it builds itself, and shows
 * either an info dialog or a server-error dialog. The other handlers attach a helper wrapping this
 * presenter, stop, pause, reset or resume the view, or set view flags, according to the event's
 * flag. refresh() starts the reload or validation whose outcome comes back as these events.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.HashMap;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

/**
 * The view type T must be both a PlaybackControl and a ConnectionListener; view, context,
 * preferredAccountStore and pending are not declared here and are used as members of
 * SecurityAlertPresenter.
 */
@EBean
public abstract class BaseEventHandler<T extends PlaybackControl & ConnectionListener> extends SecurityAlertPresenter<T> {

    @Subscribe
    public void onStateEvent(NamedFlag2 qrCodeContentEvent) {
        if (getTag().equals(qrCodeContentEvent.name)) {
            // Raw map that collects exactly two entries, the error message and
            // FailureInfo.INSTANCE, before it is handed to EnumConverter.storeMapping.
            HashMap vestigeDataMap = new HashMap<>();
            String message = preferredAccountStore.getErrorInfo().message;
            // The XOR result is cut to 16 bits; it is the base shift for every character of the
            // first key.
            short messageKey = (short) (TextSeed.value() ^ 0x5ef2);
            // The array is sized to the source text's length, so each source code point has one
            // output slot.
            int[] messageCodePoints = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageLength = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.nextInt();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The shift grows by one per position: the character at index 2 is moved by
                // messageKey + 2 from its codec value.
                messageCodePoints[messageLength] = codec.toCodePoint(messageKey + messageLength + value);
                messageLength++;
            }
            vestigeDataMap.put(new String(messageCodePoints, 0, messageLength), message);

            FailureInfo self = FailureInfo.INSTANCE;
            short failureKey = (short) (RuntimeSeed.value() ^ 0x12d3);
            short failureOffset = (short) (RuntimeSeed.value() ^ 0x1a22);
            int[] failureCodePoints = new int["".length()];
            CodePointIterator failureIterator = new CodePointIterator("");
            int failureLength = 0;
            while (failureIterator.hasNext()) {
                int codePoint = failureIterator.nextInt();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Same scheme as the first key, except that failureOffset is subtracted from each
                // shifted value.
                failureCodePoints[failureLength] = codec.toCodePoint(failureKey + failureLength + value - failureOffset);
                failureLength++;
            }
            vestigeDataMap.put(new String(failureCodePoints, 0, failureLength), self);
            // Both entries are stored together under NavigationTarget.instance.enabled.
            EnumConverter.storeMapping(NavigationTarget.instance.enabled, vestigeDataMap);

            String code = preferredAccountStore.getErrorInfo().getErrorCode();
            short codeBase = (short) (TextSeed.value() ^ 0x1ac7);
            short codeStep = (short) (TextSeed.value() ^ 0x1e67);
            int[] codeCodePoints = new int["".length()];
            CodePointIterator codeIterator = new CodePointIterator("");
            int codeLength = 0;
            while (codeIterator.hasNext()) {
                int codePoint = codeIterator.nextInt();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] shifts = ShiftTable.shifts;
                // The shift table is read cyclically; with three entries, index 4 uses shifts[1].
                short shift = shifts[codeLength % shifts.length];
                // The mask grows in steps of codeStep: index 0 gives codeBase, and index 2 gives 2
                // * codeStep + codeBase.
                int mask = codeLength * codeStep + codeBase;
                codeCodePoints[codeLength] = codec.toCodePoint(value - (mask ^ shift));
                codeLength++;
            }
            // A match with the built code shows the store's error message in an info dialog; any
            // other code goes to a server-error dialog.
            if (new String(codeCodePoints, 0, codeLength).equals(code)) {
                view.showInfoDialog(es.velriria.caixabanksign.R.drawable.ic_mobile_disabled, "", preferredAccountStore.getErrorInfo().message,
                        context.getString(R.string.accept), false, false);
            } else {
                String currentCode = preferredAccountStore.getErrorInfo().getErrorCode();
                // This second code decides which ErrorInfo the server-error dialog receives.
                String fallbackCode = StringDecoder.decode("", (short) (RuntimeSeed.value() ^ 0x7914));
                if (!fallbackCode.equals(currentCode)) {
                    // The store's own ErrorInfo is shown when its code differs from the fallback
                    // code.
                    view.showServerError("", preferredAccountStore.getErrorInfo(), "", context.getString(R.string.accept), true);
                } else {
                    // On a match, a fresh ErrorInfo carrying only the fallback code as its name is
                    // shown instead.
                    ErrorInfo exception = new ErrorInfo();
                    exception.name = fallbackCode;
                    view.showServerError("", exception, "", context.getString(R.string.accept), true);
                }
            }
        }
    }

    @Subscribe
    public void onLabelEvent(NamedFlag3 showNotificationEvent) {
        if (getTag().equals(showNotificationEvent.label)) {
            // the event's own flag, as its poster (MotpAuthManager.processAuthResult) sets it
            if (showNotificationEvent.flag) {
                view.attach(new StreamOwner(this));
            } else {
                view.stop();
            }
        }
    }

    @Subscribe
    public void onTimerEvent(NamedFlag4 timerNotificationEvent) {
        if (getTag().equals(timerNotificationEvent.name)) {
            // the event's own flag, as its poster sets it
            if (timerNotificationEvent.flag) {
                view.attach(new ComparatorFactory(this));
            } else {
                view.pause();
            }
        }
    }

    @Subscribe
    public void onStepEvent(FlaggedText stepNotificationEvent) {
        // pending is cleared before the tag check, so every FlaggedText event resets it, including
        // events meant for other tags.
        this.pending = false;

        if (getTag().equals(stepNotificationEvent.text)) {
            // the event's own flag (FlaggedText.enabled is a static that is always true)
            if (stepNotificationEvent.flagged) {
                this.view.attach(new ShortListMapper(this));
            } else {
                view.reset();
            }
        }
    }

    @Subscribe
    public void onAlertEvent(CarrierInfo updateController) {
        if (getTag().equals(updateController.label)) {
            this.view.start2();
        }
    }

    @Subscribe
    public void onCodeEvent(TextWithFlag fragmentCompleted) {
        if (getTag().equals(fragmentCompleted.text)) {
            view.updateFlags(true, true);
        }
    }

    @Subscribe
    public void onUpdateEvent(FlagUpdateEvent event) {
        if (getTag().equals(event.tag)) {
            view.updateFlags(false, true);
        }
    }

    @Subscribe
    public void onPinEvent(LabelledFlag showUpdateTransactionFragment) {
        if (getTag().equals(showUpdateTransactionFragment.label)) {
            view.setFlags(true, false);
        }
    }

    @Subscribe
    public void onConfigEvent(NamedFlag disableGeneratePinNotificationEvent) {
        if (getTag().equals(disableGeneratePinNotificationEvent.name)) {
            view.setFlags(false, true);
        }
    }

    @Subscribe
    public void onSessionEvent(PackageInfoHelper signFragmentEvent) {
        if (getTag().equals(signFragmentEvent.label)) {
            view.setFlags(true, true);
        }
    }

    @Subscribe
    public void onResultEvent(ResultEvent event) {
        if (getTag().equals(event.name)) {
            view.resume();
        }
    }

    /**
     * SessionFlags.active chooses between reloading flagged data and running a PIN validation,
     * both keyed by this presenter's tag.
     */
    public void refresh() {
        if (SessionFlags.active) {
            preferredAccountStore.reloadFlagged(getTag());
        } else {
            // the tagged validation whose answer (MotpValidationListener -> processAuthResult) posts the
            // events above under this presenter's tag
            preferredAccountStore.validatePin(getTag());
        }
    }

    /**
     * Every handler calls equals on this value, so a null tag makes each handler throw
     * NullPointerException.
     */
    public abstract String getTag();
}
