/*
 * Works as a connect-stage interceptor. It finds a healthy connection for the chain's call and
 * creates an exchange on it. It then stores the exchange on the call under the call's lock and
 * proceeds down the chain with that exchange and connection. Two static helpers use a separate
 * dispatcher: firstMatching returns the first double a predicate accepts, and getWrappedPlayer
 * passes a scheduler through ArrayDispatcher.function when one is set. Checked exceptions leave
 * the untyped dispatcher through rethrow.
 */
package app.core;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RouteException;

public final
class RetryInterceptor implements ResponseInterceptor {
    /**
     * Client settings that supply the retry count and the retry-on-failure flag used for
     * connection lookup.
     */
    public final ClientConfig owner;

    public RetryInterceptor(ClientConfig owner) {
        this.owner = owner;
    }

    public static Object payload(int id, Object... args) {
        switch(id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                double[] data = (double[]) args[0];
                final Predicate2 key = (Predicate2) args[1];

                int first = OffsetProvider.value();
                int second = OffsetProvider.value();
                // A null array or null predicate fails here, before any element is tested.
                Preconditions2.checkNotNull(data, PairKeyDecoder.decode("", (short) (first ^ 0xffff86db), (short) (second ^ 0xffffc001)));
                int salt = SaltProvider.value();
                int pepper = SaltProvider.value();
                Preconditions2.checkNotNull(key, DualKeyDecoder.decode("", (short) (salt ^ 0x1a2b), (short) (pepper ^ 0x530f)));

                // Scans in order and returns the first accepted value, boxed. If nothing matches
                // or the array is empty, the result is null.
                for (double value : data) {
                    if ((Boolean) key.invoke(value)) {
                        return value;
                    }
                }
                return null;
            }
            case 3: {
                AbstractScheduler2 player = (AbstractScheduler2) args[0];
                // The hook is read once into a local, so the null check and the call use the same
                // value.
                Function function = ArrayDispatcher.function;

                if (function != null) {
                    player = (AbstractScheduler2) SafeObserver7.applyFunction(function::apply, player);
                }

                return player;
            }
            default:
                return null;
        }
    }
    public static final Double firstMatching(final double[] data, Predicate2 key) { return (Double) payload(329702, data, key); }

    public static AbstractScheduler2 getWrappedPlayer(AbstractScheduler2 player) { return (AbstractScheduler2) payload(250575, player); }

    @Override
    public Response intercept(InterceptorChain chain) throws IOException {
        return (Response) dispatchInterceptor(559920, chain);
    }

    private Object dispatchInterceptor(int id, Object... args) {
        try {
            switch (id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
                case 6024: {
                    InterceptorChain chainArg = (InterceptorChain) args[0];

                    final Request request;
                    String method;
                    boolean isRetryRequest;
                    Connection2 shapeRequest;

                    // The chain must be a Sloth2; any other InterceptorChain fails this cast with
                    // ClassCastException.
                    Sloth2 it = (Sloth2) chainArg;
                    request = it.request();
                    shapeRequest = it.call;
                    method = request.method();

                    short mask = (short) (MaskProvider.value() ^ 0xffffe9f6);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        chars[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (mask ^ index));
                        index++;
                    }
                    // The flag is true for every method except the one matching the rebuilt
                    // string, and it is passed to findHealthyConnection.
                    isRetryRequest = !method.equals(new String(chars, 0, index));


                    int connectTimeout = chainArg.connectTimeout();
                    int readTimeout = chainArg.readTimeout();
                    int writeTimeout = chainArg.writeTimeout();
                    int maxRetries
                            = owner.maxRetries();
                    boolean retryOnConnectionFailure
                            = owner.retryOnFailure;

                    HttpExchange exchange;
                    try {
                        // Any IOException from connection lookup or exchange creation surfaces as
                        // a RouteException that wraps it.
                        exchange = Connection2.findHealthyConnection(shapeRequest, connectTimeout, readTimeout, writeTimeout,
                                maxRetries, retryOnConnectionFailure, isRetryRequest).exchange(owner, chainArg, shapeRequest);
                        // The exchange is written under the call's lock, so code that also locks
                        // on it sees a consistent value.
                        synchronized (shapeRequest.lock) {
                            shapeRequest.exchange = exchange;
                        }
                    } catch (IOException e) {
                        throw new RouteException(e);
                    }

                    // Proceeds with the unchanged request plus the new exchange and the call's
                    // current connection.
                    return it.proceed(request, shapeRequest, exchange, shapeRequest.connection());
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as is instead of wrapped, so callers of
            // intercept still see IOException.
            throw rethrow(thrown);
        }
    }
    public Object dispatchEntry(int id, Object... args) { return dispatchInterceptor(id, args); }

    // Rethrows checked exceptions unchanged through the untyped dispatcher.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
