/*
 * Receiver2 for validation results that stores errors in a shared NotificationConfigBean and
 * navigates by outcome, plus static helpers for short and boolean arrays. attach records the error
 * info and then navigates to an ErrorEvent, while register navigates to an ErrorScreen only when
 * the validation is ok.
 */
package app.core;

import es.telsania.app.service.autorizacion.ResultadoValidacion;

public class ValidationHandler implements Receiver2<ResultadoValidacion> {

    public final NotificationConfigBean state;

    public ValidationHandler(NotificationConfigBean state) {
        this.state = state;
    }

    // the end index is passed on as an inclusive one
    public static final void processShortRange(short[] array, int fromIndex, int toIndex) {
        // For fromIndex 2 and toIndex 5, processRange receives 2 and 4.
        ShortArrays.processRange(array, fromIndex, toIndex - 1);
    }

    public static final int lastIndexOf(boolean[] array, boolean element) {
        // Scanning from the end makes the first match the last occurrence: for {true, false, true}
        // and true it returns 2, and an empty array or no match gives -1.
        for (int index = array.length - 1; index >= 0; index--) {
            if (element == array[index]) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public void attach(ErrorInfo info) {
        // info is set before navigate is called, so it is already in state when navigation runs.
        state.info = info;
        state.navigator.navigate(new ErrorEvent());
    }

    @Override
    public void register(TaggedValue<ResultadoValidacion> resultadoValidacionValidatedValue) {
        // A failed validation causes no navigation.
        if (resultadoValidacionValidatedValue.value.isValidacionOk()) {
            state.navigator.navigate(new ErrorScreen());
        }
    }

    public static final void sortRange(short[] array, int fromIndex, int toIndex) {
        // Unlike processShortRange, toIndex is passed through unchanged.
        ShortArrays.processRange(array, fromIndex, toIndex);
    }
}
