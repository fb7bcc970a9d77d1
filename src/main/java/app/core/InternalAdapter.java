/*
 * Implements the InternalAccess hooks by passing an opcode and the arguments to one instance
 * dispatcher. That dispatcher calls into connection pools, header builders, calls, client
 * builders, addresses and connection specs. Two static helpers, indexed iteration and joining long
 * values into text, use a separate static dispatcher. The class keeps no state of its own. Each
 * method's result is exactly what its dispatcher branch computes, cast to the declared type.
 */
package app.core;

import java.io.IOException;
import java.net.Socket;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * {@link InternalAccess} implementation that forwards each hook to members of the HTTP client classes.
 * Every method is routed through an opcode dispatcher.
 */
public class InternalAdapter extends InternalAccess {

    /**
     * Calls the action once per element, in the order the iterable yields them, with a zero-based
     * index.
     */
    public static final void forEachIndexed(final Iterable $this$forEachIndexed, final Combiner action) {
        dispatchStatic(527538, $this$forEachIndexed, action);
    }

    /**
     * Returns the joined text of the values. It returns a fallback string when the array is null
     * or the join gives null.
     */
    public static final String encodeLongs(final long[] values) {
        return (String) dispatchStatic(567103, values);
    }

    // internal forwarders

    @Override
    @Nullable
    public IOException recoverIOException(final HttpCall $this$recoverException, @Nullable final IOException e) {
        return (IOException) dispatchInternal(633039, $this$recoverException, e);
    }

    @Override
    public void connectionAcquired(final ConnectionPool $this$connectionAcquired, final Session connection) {
        dispatchInternal(105515, $this$connectionAcquired, connection);
    }

    @Override
    public boolean isConnectionReusable(final ConnectionPool $this$isEligible, final Session connection) {
        // The cast unboxes the dispatcher's result. If no case matched, the result is null and
        // unboxing throws NullPointerException; the same holds for the other boolean and int
        // hooks.
        return (boolean) dispatchInternal(514337, $this$isEligible, connection);
    }

    @Override
    public boolean sameAddress(final Address $this$sameAddress, final Address other) {
        return (boolean) dispatchInternal(514339, $this$sameAddress, other);
    }

    @Override
    public boolean isProtocolError(final IllegalArgumentException $this$isProtocolError) {
        return (boolean) dispatchInternal(263769, $this$isProtocolError);
    }

    @Override
    public void resetRoute(final ClientBuilder $this$apply, final HttpCache client) {
        dispatchInternal(586879, $this$apply, client);
    }

    @Override
    public Socket openSocket(final ConnectionPool $this$openSocket, final Address address, final Connection2 connectionUser) {
        return (Socket) dispatchInternal(395646, $this$openSocket, address, connectionUser);
    }

    @Override
    public RouteHelper getConnectionCache(final ConnectionPool $this$routeDatabase) {
        return (RouteHelper) dispatchInternal(19794, $this$routeDatabase);
    }

    @Override
    public void applyTlsSpec(final ConnectionSpec $this$apply, final SSLSocket sslSocket, final boolean isFallback) {
        dispatchInternal(514335, $this$apply, sslSocket, isFallback);
    }

    @Override
    public int getResponseCode(final Response.Builder $this$code) {
        return (int) dispatchInternal(158260, $this$code);
    }

    @Override
    public HttpCall createCall(final ClientConfig $this$newCall, final Request originalRequest) {
        return (HttpCall) dispatchInternal(211018, $this$newCall, originalRequest);
    }

    @Override
    public Session findConnection(final ConnectionPool $this$get, final Address address, final Connection2 connectionUser, final Route routes) {
        return (Session) dispatchInternal(309926, $this$get, address, connectionUser, routes);
    }

    @Override
    public void addHeaderLenient(final HeadersBuilder $this$addLenient, final String name, final String value) {
        dispatchInternal(32972, $this$addLenient, name, value);
    }

    @Override
    public Connection2 getExchangeFinder(final HttpCall $this$transmitter$delegate) {
        return (Connection2) dispatchInternal(151676, $this$transmitter$delegate);
    }

    @Override
    public void addLine(final HeadersBuilder $this$addLenient, final String line) {
        dispatchInternal(349483, $this$addLenient, line);
    }

    /**
     * Public entry point with the same behaviour as the private dispatcher. Other classes can run
     * any opcode through it directly.
     */
    public Object dispatch(final int opcode, final Object... args) {
        return dispatchInternal(opcode, args);
    }

    // Runs the operation selected by the opcode; unknown opcodes yield null.
    private Object dispatchInternal(final int opcode, final Object... args) {
        // The same divisor scheme as the static dispatcher. Any remainder without a case leaves
        // the result null and does nothing.
        final int op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object cached = null;

        switch (op) {
            case 12: {
                cached = ((ConnectionPool) args[0]).routeHelper;
                break;
            }
            case 6: {
                final ConnectionPool pool = (ConnectionPool) args[0];
                final Address address = (Address) args[1];
                final Connection2 user = (Connection2) args[2];
                // The pool's deduplicate result for this address and connection user is passed
                // straight back as the Socket.
                final Socket selection = pool.deduplicate(address, user);
                cached = selection;
                break;
            }
            case 1: {
                ((HeadersBuilder) args[0]).addLine((String) args[1]);
                break;
            }
            case 8: {
                cached = ((ConnectionPool) args[0]).acquire((Address) args[1], (Connection2) args[2], (Route) args[3]);
                break;
            }
            case 4: {
                cached = responseCode((Response.Builder) args[0]);
                break;
            }
            case 11: {
                ((ConnectionPool) args[0]).put((Session) args[1]);
                break;
            }
            case 10: {
                cached = InsertCallable2.newCall((ClientConfig) args[0], (Request) args[1], true);
                break;
            }
            case 14: {
                // Cases 14 and 15 assume the call is a RealCall; any other HttpCall fails the cast
                // with ClassCastException.
                cached = ((RealCall) (HttpCall) args[0]).streamAllocation;
                break;
            }
            case 5: {
                cached = ((ConnectionPool) args[0]).tryRemove((Session) args[1]);
                break;
            }
            case 15: {
                final HttpCall call = (HttpCall) args[0];
                final IOException e = (IOException) args[1];
                cached = ((RealCall) call).timeoutExit(e);
                break;
            }
            case 2: {
                ((HeadersBuilder) args[0]).addLenient((String) args[1], (String) args[2]);
                break;
            }
            case 13: {
                final ClientBuilder builder = (ClientBuilder) args[0];
                // Assigning the cache and then clearing internalCache means an internal cache set
                // earlier does not stay alongside the new HttpCache.
                builder.cache = (HttpCache) args[1];
                builder.internalCache = null;
                break;
            }
            case 9: {
                final IllegalArgumentException e2 = (IllegalArgumentException) args[0];
                final int key = Sequence.nextInt();
                // The short key is the sequence value XOR a constant, because (a | b) & (~a | ~b)
                // equals a XOR b.
                final short fn = (short) ((key | 0xffffeac0) & (~key | ~-5440));
                // The exception must carry a message: getMessage() returning null would make
                // startsWith throw NullPointerException.
                cached = ((IllegalArgumentException) e2).getMessage().startsWith(MathInternal.decodeText("", fn));
                break;
            }
            case 3: {
                final ConnectionSpec spec2 = (ConnectionSpec) args[0];
                final SSLSocket sslSocket = (SSLSocket) args[1];
                final boolean change = (boolean) args[2];
                ((ConnectionSpec) spec2).apply(sslSocket, change);
                break;
            }
            case 7: {
                cached = ((Address) args[0]).equalsNonHost((Address) args[1]);
                break;
            }
        }

        return cached;
    }

    // OkHttp 3.12 keeps a response builder's code package-private and has no getter: read the field.
    private static int responseCode(final Response.Builder builder) {
        try {
            final java.lang.reflect.Field code = Response.Builder.class.getDeclaredField("code");
            // The field is not public, so the access check is turned off before reading it. Any
            // ReflectiveOperationException, such as a missing field, is rethrown unchecked as
            // IllegalStateException.
            code.setAccessible(true);
            return code.getInt(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Runs the static operation selected by the opcode; unknown opcodes yield null.
    public static Object dispatchStatic(final int opcode, final Object... args) {
        final int op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object cached = null;

        switch (op) {
            case 18: {
                final Iterable $this$forEachIndexed = (Iterable) args[0];
                final Combiner action = (Combiner) args[1];
                {
                    int index = 0;
                    for (final Object item$iv : $this$forEachIndexed) {
                        // The index goes below zero only after Integer.MAX_VALUE elements, when
                        // index++ wraps to Integer.MIN_VALUE. The overflow is reported before the
                        // action gets a negative index.
                        if (index < 0) {
                            CollectionChecks.throwIndexOverflow();
                        }
                        action.combine(index++, item$iv);
                    }
                }
                break;
            }
            case 19: {
                final long[] values = (long[]) args[0];
                // A null array skips the join and falls through to the fallback string below. A
                // join that returns null also reaches the fallback.
                if (values != null) {
                    final Iterable $this$joinToString$iv = new ArrayFactory(values);
                    // No transform is given, so each long is joined in its default text form.
                    final Mapper transform$iv = null;
                    final CharSequence separator$iv = (CharSequence) MethodPartitioner.decodeString("", (short) (SeedState.getSeedIndex() ^ 31456));
                    final int prefixSeed = SeedStore.classSeed();
                    final CharSequence prefix$iv = (CharSequence) ToggleState.decodeString("", (short) ((prefixSeed | 0xffffbfc9) & (~prefixSeed | ~-16439)));
                    final int postfixSeed = SeedGenerator.getSeed();
                    final CharSequence postfix$iv = (CharSequence) MaskState.decodeString("", (short) ((postfixSeed | 0x232) & (~postfixSeed | ~562)));
                    final int limit$iv = 0;
                    final CharSequence truncated$iv = null;
                    cached = SequenceJoining.joinToString($this$joinToString$iv, separator$iv, prefix$iv, postfix$iv, limit$iv, truncated$iv, transform$iv, 56, null);
                    if (cached != null) {
                        break;
                    }
                }
                final int fallbackSeed = SeedStore.classSeed();
                cached = UserCheckboxListener.decode("", (short) ((fallbackSeed | 0xffffe884) & (~fallbackSeed | ~-6012)));
                break;
            }
        }

        return cached;
    }
}
