/*
 * Forwards clicks on a view to the home screen's remove-all handler. It also holds two static
 * helpers: one records a stream error and tells an observer of the gathered errors at most once
 * per counter, and the other reads an array element with a bounds check. Each public entry point
 * passes a fixed selector into a private or static switch, and the case is picked by the
 * selector's remainder modulo a value derived from RandomSeeds.nextInt3(). Arguments travel in an
 * Object array and are cast back inside the case.
 */
package app.core;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ButtonClickListener implements View.OnClickListener {

    public ButtonClickListener(HomeActivity homeActivity) {
        // presenter is the activity whose onRemoveAllClick is run; the constructor keeps the
        // reference it is given.
        this.presenter = homeActivity;
    }

    public final HomeActivity presenter;

    @Override
    public void onClick(final View view) {
        handleClick(154898, view);
    }

    public static void notifyError(Observer3 observerOrDisposable, Throwable throwable, AtomicInteger pendingTerminations, ErrorHolder errorHolder) {
        dispatchElement(323109, observerOrDisposable, throwable, pendingTerminations, errorHolder);
    }

private Object handleClick(int selector, Object... args) {
    switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 3236:
            View view = (View) args[0];
            // The view argument is cast but not passed on, so the activity gets no data about the
            // click.
            presenter.onRemoveAllClick();
            break;
    }
    return null;
}

/**
 * dispatch lets outside code reach handleClick with its own selector and arguments.
 */
public Object dispatch(int selector, Object... args) {
    return handleClick(selector, args);
}
public static long SEED = 3837284832786408377L;

public static Object dispatchElement(int selector, Object... args) {
    switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 2: {
            Object[] array = (Object[]) args[0];
            int index = (int) args[1];
            int seed = Sequence.nextInt();
            MessageTask.checkNotNull(array, CharDecoder.decodeChars("", (short) (~-7128 & seed | ~seed & ~0x1bd7), (short) (Sequence.nextInt() ^ 0xffff9373)));
            short key = (short) (SeedProvider.nextSeed() ^ 0xffffa021);
            short step = (short) (SeedProvider.nextSeed() ^ 0xffffefda);
            // Decode the message for the second null check
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CharShifter shifter = CharShifter.forChar(code);
                codes[length] = shifter.fromOffset(shifter.toOffset(code) - (key + length) - step);
                length++;
            }
            MessageTask.checkNotNull(array, new String(codes, 0, length));
            // Returns null rather than throwing when index is negative or past
            // BooleanSource.lastIndex(array); for example index -1 gives null.
            return index >= 0 && index <= BooleanSource.lastIndex(array) ? array[index] : null;
        }
        case 3: {
            Observer3 onError = (Observer3) args[0];
            Throwable value = (Throwable) args[1];
            AtomicInteger pendingTerminations = (AtomicInteger) args[2];
            ErrorHolder errorHolder = (ErrorHolder) args[3];
            // addError decides whether value is stored in errorHolder; only then can the observer
            // hear of it, and otherwise the throwable goes to ErrorReportingObserver.reportError.
            if (ExceptionUtils.addError(errorHolder, value)) {
                // getAndIncrement returns the old count, so only the caller that moves it from 0
                // to 1 calls onError2 with the collected errors; later callers only raise the
                // counter.
                if (pendingTerminations.getAndIncrement() == 0) onError.onError2(ExceptionUtils.collect(errorHolder));
            } else {
                ErrorReportingObserver.reportError(value);
            }
            return null;
        }
    }
    return null;
}
public static final Object getElement(Object[] array, int index) {

    return dispatchElement(534116, array, index);
}

}
