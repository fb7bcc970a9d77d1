/*
 * Provides a Callable that inserts one value through its owner's source, plus a static factory for
 * okhttp-backed RealCall objects. call() goes through dispatchInsert, and newCall goes through
 * dispatchCreate. Both switches pick their case by the opcode's remainder against a seed-mixed
 * divisor and return null for any remainder they do not handle.
 */
package app.core;

import java.util.concurrent.Callable;

import okhttp3.Request;

public class InsertCallable2 implements Callable {

    public final RxDataStore owner;
    public final Object value;
    public final Class targetClass;

    public InsertCallable2(RxDataStore owner, Object value, Class targetClass) {
        this.owner = owner;
        this.value = value;
        this.targetClass = targetClass;
    }

    /**
     * Passes the client, request and flag as positional arguments and casts the result, which is
     * null if no case matches.
     */
    public static RealCall newCall(ClientConfig client, Request originalRequest, boolean forWebSocket) {
        return (RealCall) dispatchCreate(6596, client, originalRequest, forWebSocket);
    }

    public static Object dispatchCreate(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                ClientConfig client = (ClientConfig) args[0];
                Request request = (Request) args[1];
                boolean forWebSocket = (Boolean) args[2];
                RealCall call = new RealCall(client, request, forWebSocket);
                // The listener is created only after the RealCall exists, so the factory receives
                // the call's own call field.
                call.eventListener = client.client.eventListenerFactory().create(call.call);
                return call;
            default:
                return null;
        }
    }

    private Object dispatchInsert(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517: {
                // owner.source is read each time the callable runs, so it uses whichever source
                // the owner holds at that moment.
                return this.owner.source.insert_3(this.value, this.targetClass);
            }
            default:
                return null;
        }
    }

    @Override
    public Object call() {
        return (Object) dispatchInsert(119209);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInsert(opcode, args);
    }
}
