/*
 * A Dispatcher6 whose handle(Http2Stream) resets the given stream with ChangeListener2.CANCEL. Ids
 * without their own branch go to Dispatcher6.invoke. Every throwable from either path, checked or
 * not, is rethrown unchanged through sneakyThrow.
 */
package app.core;

import java.io.IOException;

public class SafeWriter extends Dispatcher6 {

    private Object handleCall(int id, Object... args) {
        try {
            int index = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (index) {
                case 2:
                    ((Http2Stream) args[0]).sendReset(ChangeListener2.CANCEL);
                    return null;
                default:
                    return super.invoke(index, args);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only lets the method type-check as
            // ending on every path.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void handle(Http2Stream stream) throws IOException {
        handleCall(79130, stream);
    }

    public Object dispatch2(int id, Object... args) {
        return handleCall(id, args);
    }

    // Rethrows checked exceptions from the dispatcher without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure the cast to T is unchecked, so the original throwable leaves
        // as-is, even a checked exception not declared by the caller.
        throw (T) thrown;
    }

}
