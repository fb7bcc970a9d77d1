/*
 * Abstract handler base whose subclasses implement handle for an Http2Stream. submit and invoke
 * both go through a private dispatch, which picks a case from the remainder of the id divided by a
 * divisor computed from RandomSeeds.nextInt3().
 */
package app.core;

import java.io.IOException;

public abstract class Dispatcher6 {
    /**
     * Shared instance of SafeWriter.
     */
    public static final Dispatcher6 EMPTY = new SafeWriter();

    @SuppressWarnings("unchecked")
    private Object dispatch(int __methodId, Object... args) {
        int __case = __methodId % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch(__case) {
            case 1: {
                BufferWriter responder = (BufferWriter) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    public abstract void handle(Http2Stream stream) throws IOException;

    public void submit(BufferWriter responder) {
        dispatch(98911, responder);
    }

    public Object invoke(int __methodId, Object... args) {
        return dispatch(__methodId, args);
    }
}
