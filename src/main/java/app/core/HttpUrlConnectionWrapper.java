/*
 * Adapts a java.net.URLConnection to the app's HttpConnection interface. The constructors open the
 * connection, through the builder's proxy if one is set, and apply the builder's read and connect
 * timeouts. The interface methods then forward to that connection. Calls that only make sense for
 * HTTP, such as reading the response code or setting the request method, first check for
 * HttpURLConnection. dispatch maps selectors onto the same methods and rethrows any exception
 * unchecked. A second static switch folds a long array from right to left and looks up the current
 * language code.
 */
package app.core;

import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HttpUrlConnectionWrapper implements HttpConnection {

    /**
     * Set by the constructor; every instance method here reads it.
     */
    public URLConnection connection;

    public HttpUrlConnectionWrapper(String uriString) throws IOException {
        this(uriString, null);
    }

    public HttpUrlConnectionWrapper(String uriString, ClientConfigBuilder builder) throws IOException {
        // new URL throws MalformedURLException, an IOException, for a malformed string, so no
        // connection is opened in that case.
        this(new URL(uriString), builder);
    }

    public HttpUrlConnectionWrapper(URL url, ClientConfigBuilder builder) throws IOException {
        // The proxy is used only when both the builder and its proxy are non-null; otherwise the
        // connection uses the default route.
        if (builder != null && builder.proxy != null) {
            connection = url.openConnection(builder.proxy);
        } else {
            connection = url.openConnection();
        }
        if (builder != null) {
            // A null timeout leaves the connection's own default in place, so a builder may set
            // only one of the two timeouts.
            if (builder.readTimeout != null) {
                connection.setReadTimeout(builder.readTimeout);
            }
            if (builder.connectTimeout != null) {
                connection.setConnectTimeout(builder.connectTimeout);
            }
        }
    }

    @Override
    public void addHeader(String key, String value) {
        connection.addRequestProperty(key, value);
    }

    @Override
    public int getResponseCode() throws IOException {
        // A connection that is not HTTP, such as one for a file URL, reports 0 instead of a status
        // code.
        return (connection instanceof HttpURLConnection) ?
                ((HttpURLConnection)connection).getResponseCode() : 0;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return connection.getHeaderFields();
    }

    @Override
    public boolean isRequestMethodSupported(String method) throws ProtocolException {
        boolean supported = false;

        // setRequestMethod really sets the method, so this check has a side effect. A name
        // HttpURLConnection rejects throws ProtocolException instead of returning false.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection)connection).setRequestMethod(method);
            supported = true;
        }

        return supported;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public String getHeaderField(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public boolean setLongHeader(String name, long matchValue) {
        // Always returns false and sets no header.
        return false;
    }

    @Override
    public void connect() throws IOException {
        connection.connect();
    }

    @Override
    public void disconnect() {
        try {
            // Closes the response stream rather than the connection itself. An IOException from
            // getting or closing the stream is swallowed, so this method never throws it.
            connection.getInputStream().close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public Map<String, List<String>> getRequestHeaders() {
        // URLConnection.getRequestProperties throws IllegalStateException once the connection is
        // connected, so this must be called before connect or before reading the response.
        return connection.getRequestProperties();
    }

    @Override
    public Object dispatch(int i, Object... os) {
        try {
            switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 391:
                    addHeader((String) os[0], (String) os[1]);
                    return null;
                case 2150:
                    return getResponseCode();
                case 5300:
                    return getResponseHeaders();
                case 5424:
                    return isRequestMethodSupported((String) os[0]);
                case 5540:
                    return getInputStream();
                case 5709:
                    return getHeaderField((String) os[0]);
                case 6077:
                    // os[1] must be a Long because it is unboxed for the long parameter.
                    return setLongHeader((String) os[0], (Long) os[1]);
                case 6175:
                    connect();
                    return null;
                case 6373:
                    disconnect();
                    return null;
                case 6455:
                    return getRequestHeaders();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // dispatch cannot declare checked exceptions, so every Throwable, including
            // IOException, is passed to sneakyThrow and leaves the method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }

    public static final Object foldLongs(final long[] array, final Object init, final Combiner folder)
    {
        return dispatchReduce(501148,array,init,folder);
    }
    public static String currentLanguage()
    {
        return (String)dispatchReduce(408833);
    }
    public static Object dispatchReduce(int i,Object...os)
    {
        int which=i%(0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(which){
            case 5:
            {
                ContextHolder.getContext().getResources();
                Locale defLocale=Resources.getSystem().getConfiguration().locale;
                String defLanguage=defLocale.getLanguage();
                Locale curLocale=LocaleUtil.getLocale();
                String curLanguage=curLocale.getLanguage();
                // The language from LocaleUtil takes priority over the system one. The system
                // language is used only when that is null, and the JVM default only when both are
                // null. For example, system "en" and LocaleUtil "de" give "de".
                if (curLanguage!=null)
                    defLanguage=curLanguage;
                if (defLanguage==null)
                    defLanguage=Locale.getDefault().getLanguage();
                return defLanguage;
            }
            case 4:
            {
                final long[] longs=(long[])os[0];
                Object result=(Object)os[1];
                final Combiner folder=(Combiner)os[2];
                final int seed=RandomSource.nextInt2();
                MessageTask.checkNotNull(longs,TextDecoder.decode("",(short)(~-6261 & seed | ~seed & ~0x1874)));
                final int hash=RandomSeeds.nextInt3();
                short key=(short)(~17739 & hash | ~hash & 0x454b);
                // builds the message for the null check below
                int[] chars=new int["".length()];
                CharSequenceReader in=new CharSequenceReader("");
                int j=0;
                while(in.hasMore())
                {
                    int nextInt=in.nextInt();
                    CipherBase cipher=CipherBase.getInstance(nextInt);
                    int value=cipher.decryptString(nextInt);
                    // offset ends as key + j, computed by carry-propagating addition.
                    int offset=key;
                    int carry=j;
                    while(carry!=0)
                    {
                        int sum=offset^carry;
                        carry=(offset&carry)<<1;
                        offset=sum;
                    }
                    chars[j]=cipher.encode(value-offset);
                    // (j & 1) + (j | 1) equals j + 1. For j = 2 that is 0 + 3 = 3, and for j = 3
                    // it is 1 + 3 = 4.
                    j=(j&1)+(j|1);
                }
                MessageTask.checkNotNull(folder,new String(chars,0,j));
                // A right fold: pos walks down from ArrayUtils2.lastIndex(longs) to 0, feeding
                // each element and the running result to combine. For {1, 2, 3} with init 0 and
                // combine(x, acc) = x - acc, the steps give 3, then -1, then 2. If the loop body
                // never runs, init is returned unchanged.
                for (int pos=ArrayUtils2.lastIndex(longs);pos>=0;pos--)
                    result=folder.combine(longs[pos],result);
                return result;
            }
            default:
                return null;
        }
    }

}
