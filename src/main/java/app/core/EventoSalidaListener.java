/*
 * Handles two kinds of notification for an owning MotpAuthManager and, when notifyEnabled is set,
 * posts an AppLockedEvent through the owner's context holder. An ErrorInfo arrival is also stored
 * on the owner before the event is posted; a TaggedValue arrival only posts the event. Static
 * helpers test a Cancellable for disposal and filter a char array with a position-aware predicate.
 * Every entry point goes through a selector dispatcher that reduces the selector by a seed-derived
 * modulus.
 */
package app.core;

import es.telsania.app.service.motp.RegistroEventoSalida;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EventoSalidaListener implements Receiver2<RegistroEventoSalida> {

    public final MotpAuthManager owner;
    /**
     * When false, no AppLockedEvent is posted, but an incoming ErrorInfo is still stored on the
     * owner.
     */
    public final boolean notifyEnabled;

    public EventoSalidaListener(MotpAuthManager owner, boolean notifyEnabled) {
        this.owner = owner;
        this.notifyEnabled = notifyEnabled;
    }

    public static boolean isCancelled(Cancellable cancellable) {
        return (Boolean) handleStatic(270356, cancellable);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {

            case 5323:
                {
                    ErrorInfo errorInfo = (ErrorInfo) args[0];
                    this.owner.errorInfo = errorInfo;
                    // Enviamos evento de la app
                    if (notifyEnabled) {
                        this.owner.contextHolder.postEvent(new AppLockedEvent());
                    }
                    break;
                }

            case 5351:
                {
                    TaggedValue tagged = (TaggedValue) args[0];
                    // Enviamos evento de la app
                    if (notifyEnabled) {
                        this.owner.contextHolder.postEvent(new AppLockedEvent());
                    }
                    break;
                }

            default:
                return null;
        }
        return null;
    }

    public static final List filter(char[] chars, Combiner predicate) {
        return (List) handleStatic(481365, chars, predicate);
    }

    public static Object handleStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {

            case 2:
                {
                    Cancellable cancellable = (Cancellable) args[0];
                    boolean disposed;
                    try {
                        // If isDisposed throws, the error is reported and the Cancellable is
                        // treated as disposed, so the helper returns true instead of passing the
                        // error on.
                        disposed = cancellable.isDisposed();
                    } catch (Throwable t) {
                        ErrorReporter3.report(t);
                        disposed = true;
                    }
                    result = disposed;
                    break;
                }

            case 3:
                {
                    char[] chars = (char[]) args[0];
                    Combiner predicate = (Combiner) args[1];
                    ObjectOps.checkNotNull(chars, LabelDecoder.decode("", (short) (MaskSeed.value() ^ 0x3bfa)));
                    ObjectOps.checkNotNull(predicate,
                            ArgBuilder.decodeTag("", (short) (CipherSeed.value() ^ 0xfffff4c5),
                            (short) (CipherSeed.value() ^ 0xffffd6da)));
                    // Kept elements go into a new ArrayList, each char boxed as a Character.
                    Collection destination = (Collection) new ArrayList<>();
                    int length = chars.length;
                    int charIndex = 0;
                    int position = 0;
                    while (charIndex < length) {
                        char element = chars[charIndex];
                        int carry = 1;
                        int nextPosition = position;
                        // Computes position plus one with the XOR and shifted-AND carry loop
                        // before the predicate runs, so the predicate sees the current zero-based
                        // position.
                        while (carry != 0) {
                            int partial = nextPosition ^ carry;
                            carry = (nextPosition & carry) << 1;
                            nextPosition = partial;
                        }
                        // The predicate must return a Boolean: any other type fails the cast, and
                        // null fails unboxing. For example, chars a, b, c with a predicate that
                        // keeps even positions yield [a, c].
                        if ((Boolean) predicate.combine(position, element)) {
                            destination.add(element);
                        }
                        int step = 1;
                        while (step != 0) {
                            int partial = charIndex ^ step;
                            step = (charIndex & step) << 1;
                            charIndex = partial;
                        }
                        position = nextPosition;
                    }
                    result = (List) destination;
                    break;
                }

            default:
                return null;
        }
        return result;
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        handle(644941, errorInfo);
    }

    @Override
    public void register(TaggedValue<RegistroEventoSalida> value) {
        handle(11945, value);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
