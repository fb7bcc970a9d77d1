/*
 * Opens URL connections by creating an instance of the handler class named by getHandlerClass and
 * calling an open method on it reflectively. It looks the method up on that class's direct
 * superclass and wraps any non-null connection in a CachedHttpConnection that shares this
 * handler's delegate. When instantiation, lookup or invocation fails, the failure is reported to
 * CrashReporter and the caller receives null instead of an exception. A null proxy sends the
 * two-argument overload down the one-argument path. Any other throwable is rethrown unchanged.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public abstract class ProxyStreamHandler extends URLStreamHandler {
    /**
     * Passed to every CachedHttpConnection this handler creates.
     */
    public final ConnectionHandler delegate;

    public ProxyStreamHandler(ConnectionHandler delegate) {
        this.delegate = delegate;
    }

    // Opens the connection through the handler's superclass and wraps the result.
    private Object dispatchConnection(int techId, Object... args) {
        try {
            URLConnection connection;
            switch (techId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 3:
                    {
                        URL url = (URL) args[0];
                        connection = null;
                        URLStreamHandler handler;
                        Class<?> superClass;
                        try {
                            Class<?> handlerClass = getHandlerClass();
                            // A new handler instance is created on each call, so the class needs a
                            // public no-argument constructor.
                            handler = (URLStreamHandler) handlerClass.getConstructor().newInstance();
                            // The superclass is kept because getDeclaredMethod only sees methods
                            // declared on the exact class it is called on.
                            superClass = handlerClass.getSuperclass();
                        } catch (Exception e) {
                            CrashReporter.reportThrowable(e, true);
                            // Leaving the switch here returns the null connection set above.
                            break;
                        }

                        short key = (short) (SeedSequence.nextInt() ^ 0xffffce0b);
                        int seed = SeedSequence.nextInt();
                        String openMethod = IntRangeIterator.decrypt("", key, (short) ((seed | 0xffffa178) & (~seed | ~-24200)));
                        URLConnection inner;
                        try {
                            Method method = superClass.getDeclaredMethod(openMethod, URL.class);
                            // setAccessible lets a protected or private method be invoked from
                            // outside its class.
                            method.setAccessible(true);
                            inner = (URLConnection) method.invoke(handler, url);
                        } catch (Exception e) {
                            CrashReporter.reportThrowable(e, true);
                            break;
                        }

                        // A null result from the inner handler stays null rather than being
                        // wrapped.
                        if (inner != null) {
                            connection = new CachedHttpConnection(inner, delegate);
                        }
                        break;
                    }
                case 4:
                    {
                        URL url = (URL) args[0];
                        Proxy proxy = (Proxy) args[1];
                        // With no proxy, the one-argument openConnection is used, so both
                        // overloads share a single lookup path.
                        if (proxy == null) {
                            connection = openConnection(url);
                            break;
                        }

                        connection = null;
                        URLStreamHandler handler;
                        Class<?> superClass;
                        try {
                            Class<?> handlerClass = getHandlerClass();
                            handler = (URLStreamHandler) handlerClass.getConstructor().newInstance();
                            superClass = handlerClass.getSuperclass();
                        } catch (Exception e) {
                            CrashReporter.reportThrowable(e, true);
                            break;
                        }

                        short key = (short) (RandomSource.nextInt2() ^ 0xffffd257);
                        int seed = RandomSource.nextInt2();
                        short step = (short) (~-26007 & seed | ~seed & ~0x6596);
                        int[] buf = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int enc = codec.encodeStep(ch);
                            short[] keys = KeyTable.values;
                            short mask = keys[pos % keys.length];
                            int k = pos * step;
                            buf[pos] = codec.decodeStep(enc - (mask ^ (k & key) + (k | key)));
                            pos++;
                        }
                        String openProxyMethod = new String(buf, 0, pos);
                        URLConnection inner;
                        try {
                            // This lookup needs a method taking both URL and Proxy, unlike the
                            // one-argument case above.
                            Method method = superClass.getDeclaredMethod(openProxyMethod, URL.class, Proxy.class);
                            method.setAccessible(true);
                            inner = (URLConnection) method.invoke(handler, url, proxy);
                        } catch (Exception e) {
                            CrashReporter.reportThrowable(e, true);
                            break;
                        }

                        if (inner != null) {
                            connection = new CachedHttpConnection(inner, delegate);
                        }
                        break;
                    }
                default:
                    return null;
            }
            return connection;
        } catch (Throwable thrown) {
            // Throwables that escape the inner catches, checked ones included, pass through
            // rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public URLConnection openConnection(URL url) throws IOException {
        return (URLConnection) dispatchConnection(600057, url);
    }

    @Override
    public URLConnection openConnection(URL url, Proxy proxy) throws IOException {
        return (URLConnection) dispatchConnection(369268, url, proxy);
    }

    /**
     * Must name a concrete URLStreamHandler with a public no-argument constructor whose direct
     * superclass declares the methods looked up above.
     */
    public abstract Class<?> getHandlerClass() throws ClassNotFoundException;

    public Object dispatch(int techId, Object... newArgs) {
        return dispatchConnection(techId, newArgs);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
