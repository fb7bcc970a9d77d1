/*
 * Supplies a Retrofit client and two static helpers. newClient builds one shared client on its
 * first call: it installs a process-wide CookieManager that accepts all cookies, configures a
 * ClientBuilder kept in IteratorUtil.instance with a cookie jar, a hostname verifier, timeouts, no
 * proxy or authenticator, a header interceptor and telemetry, then wraps it in a
 * RetrofitOkHttpClient cached in IteratorUtil.client. Later calls return that cached client. The
 * helpers, a byte-range comparison and a zip of an array with an Iterable, share dispatchStatic,
 * which selects a branch by the remainder of a fixed key.
 */
package app.core;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.client.Client;
import retrofit.client.UrlConnectionClient;

public class CookieUrlConnectionClient extends UrlConnectionClient {
    public static final List zip(Object[] objArr, Iterable iterable) {
        // Casts the result; a key whose remainder matches no case yields null.
        return (List) dispatchStatic(428618, objArr, iterable);
    }

    public static final boolean regionMatches(byte[] bArr, int i, byte[] bArr2, int i2, int i3) {
        // The (boolean) cast unboxes, so a null from the default branch throws
        // NullPointerException.
        return (boolean) dispatchStatic(646219, bArr, Integer.valueOf(i), bArr2, Integer.valueOf(i2), Integer.valueOf(i3));
    }

    // Selects the operation by the remainder of the key against a runtime-derived modulus.
    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        // The modulus is derived on each call; a key reaches a branch only if its remainder equals
        // a case label.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 7:
                {
                    byte[] bArr = (byte[]) objArr[0];
                    int offset = (Integer) objArr[1];
                    byte[] bArr2 = (byte[]) objArr[2];
                    int otherOffset = (Integer) objArr[3];
                    int length = (Integer) objArr[4];
                    int seed = RandomSeeds.nextInt3();
                    // Reduces to seed ^ 0x67ab, because 26539 is 0x67ab and (x | C) & (~x | ~C)
                    // equals x ^ C.
                    short s = (short) ((seed | 0x67ab) & (~seed | ~26539));
                    int[] iArr = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.codeOf(c);
                        // ~pos & s | ~s & pos is pos ^ s.
                        int key = ~pos & s | ~s & pos;
                        // Adds key and code without +: XOR gives the partial sum and the shifted
                        // AND the carry, repeated until no carry is left; 3 and 5 pass through 6,
                        // 4 and 0 with carries 2, 4 and 8, ending at 8.
                        while (code != 0) {
                            int sum = key ^ code;
                            code = (key & code) << 1;
                            key = sum;
                        }
                        iArr[pos] = codec.charOf(key);
                        pos = (pos & 1) + (pos | 1);
                    }
                    ParamChecks.requireNonNull(bArr, new String(iArr, 0, pos));
                    int seed2 = RandomSeeds.nextInt3();
                    // 23248 is 0x5ad0, so this reduces to seed2 ^ 0x5ad0.
                    short s1 = (short) ((seed2 | 0x5ad0) & (~seed2 | ~23248));
                    int[] iArr2 = new int[" ".length()];
                    StringCharReader reader2 = new StringCharReader(" ");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.next();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.codeOf(c);
                        int doubled = s1 + s1;
                        // doubled is 2 * s1, and (doubled & s1) + (doubled | s1) is doubled + s1,
                        // so key is 3 * s1.
                        int key = (doubled & s1) + (doubled | s1);
                        // Each character is shifted down by key + pos2.
                        iArr2[pos2] = codec.charOf(code - ((key & pos2) + (key | pos2)));
                        pos2++;
                    }
                    ParamChecks.requireNonNull(bArr2, new String(iArr2, 0, pos2));
                    boolean matches = false;
                    int index = 0;
                    while (true) {
                        // Reaching length without a mismatch means a match, so a length of zero or
                        // less returns true without reading either array.
                        if (index >= length) {
                            matches = true;
                            break;
                        }
                        // (index & offset) + (index | offset) is index + offset; offsets 2 and 0
                        // with length 3 compare bArr[2..4] with bArr2[0..2]. Ranges are not
                        // checked first, so an index past either array throws
                        // ArrayIndexOutOfBoundsException.
                        if (bArr[(index & offset) + (index | offset)] != bArr2[index + otherOffset]) {
                            // The first differing byte ends the loop with matches still false.
                            break;
                        }
                        int carry = 1;
                        // Increments index by one with the same carry loop used above.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    result = matches;
                    break;
                }
            case 8:
                {
                    Object[] values = (Object[]) objArr[0];
                    Iterable iterable = (Iterable) objArr[1];
                    int seed = CipherSeed.nextInt();
                    NullChecks.checkNotNull(values, ArgDecoder.decode("", (short) ((seed | 0xffffcf28) & (~seed | ~-12504))));
                    NullChecks.checkNotNull(iterable, NameDecoder.decode("", (short) (MaskSeed.nextInt() ^ 0xffff86bb)));
                    int length = values.length;
                    // Capacity is the smaller of the iterable's size hint, with 10 passed as its
                    // default, and the array length, since no more pairs than array elements are
                    // made.
                    ArrayList list = new ArrayList<>(Math.min(IterableSizes.sizeOrDefault(iterable, 10), length));
                    int index = 0;
                    for (Object item : iterable) {
                        // Stops at the shorter input: three items against a two-element array give
                        // two pairs, and two items against five elements also give two.
                        if (index >= length) {
                            break;
                        }
                        int carry = 1;
                        int next = index;
                        while (carry != 0) {
                            int sum = next ^ carry;
                            carry = (next & carry) << 1;
                            next = sum;
                        }
                        Object first = values[index];
                        // Each pair holds the array element first and the iterable item second.
                        list.add(new ValuePair(first, item));
                        index = next;
                    }
                    result = (List) list;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Client newClient(boolean z) {
        return (Client) dispatchInstance(158260, Boolean.valueOf(z));
    }

    private Object dispatchInstance(int i, Object... objArr) {
        // Only remainder 4 builds or returns the client; any other key returns null.
        int nextInt3 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (nextInt3 != 4) {
            return null;
        }
        boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
        // This null check makes setup run once; afterwards the flag argument is ignored and the
        // cached client is returned.
        if (IteratorUtil.instance == null) {
            CookieManager cookieManager = new CookieManager();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
            // CookieHandler.setDefault is JVM-wide, so every connection using the default handler
            // shares this cookie store, not just this client.
            CookieHandler.setDefault(cookieManager);
            ClientConfig clientConfig = new ClientConfig();
            // The builder is stored in IteratorUtil.instance before it is configured, and the
            // lines below configure it through that static field.
            IteratorUtil.instance = new ClientBuilder(clientConfig);
            ClientBuilder clientBuilder = IteratorUtil.instance;
            CookieHandlerJar cookieHandlerJar = new CookieHandlerJar(cookieManager);
            if (cookieHandlerJar == null) {
                int nextInt2 = Sequence.nextInt();
                short s2 = (short) (~-5695 & nextInt2 | ~nextInt2 & ~0x163e);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int c = stringCharReader.next();
                    CodecBase codec = CodecBase.forCode(c);
                    iArr[i2] = codec.charOf(codec.codeOf(c) - ((s2 & i2) + (s2 | i2)));
                    i2++;
                }
                String decodeString = new String(iArr, 0, i2);
                throw new NullPointerException(decodeString);
            }
            clientBuilder.cookieHandler = cookieHandlerJar;
            // The flag picks a new HostnameChecker when true and the shared
            // HostnameMatcher.INSTANCE when false.
            IteratorUtil.instance.setHostnameVerifier(booleanValue ? new HostnameChecker() : HostnameMatcher.INSTANCE);
            // IteratorUtil.salt is the timeout in seconds here and again for the connect timeout
            // below.
            IteratorUtil.instance.setTimeout(IteratorUtil.salt, TimeUnit.SECONDS);
            ClientBuilder clientBuilder2 = IteratorUtil.instance;
            long j = IteratorUtil.salt;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            int seed = RandomSeeds.nextInt3();
            clientBuilder2.connectTimeout = Timeouts.timeoutOf(ToggleState.decodeString("",
                    (short) (~1197 & seed | ~seed & 0x4ad)), j, timeUnit);
            ClientBuilder clientBuilder3 = IteratorUtil.instance;
            // Clearing proxy and authenticator leaves the builder without either for all requests.
            clientBuilder3.proxy = null;
            clientBuilder3.authenticator = null;
            // The interceptor receives this instance, so the client built first keeps a reference
            // to the CookieUrlConnectionClient that created it.
            IteratorUtil.instance.addInterceptor(new HeaderInterceptor(this));
            TelemetryManager.setConfigurator(IteratorUtil.instance);
            ClientBuilder clientBuilder4 = IteratorUtil.instance;
            ClientConfig clientConfig2 = new ClientConfig(clientBuilder4);
            // The config is built from the fully configured builder, and the wrapped client is
            // cached for later calls.
            IteratorUtil.client = new RetrofitOkHttpClient(clientConfig2);
        }
        return IteratorUtil.client;
    }

    public Object 乎π亭(int i, Object... objArr) {
        // Forwards any key to dispatchInstance, allowing keys other than the one newClient passes.
        return dispatchInstance(i, objArr);
    }
}
