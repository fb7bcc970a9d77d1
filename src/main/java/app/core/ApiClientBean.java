/*
 * Builds two endpoint strings in the constructor, then, once injection is finished, runs a static
 * hook found by reflection plus two preload steps and builds two Retrofit services. Each service
 * gets its own Gson date format, the shared header interceptor and a client from the same
 * CookieUrlConnectionClient, and is wrapped in a dynamic proxy around a ServiceInvocationHandler.
 * isReady checks the primary endpoint against prefix and host text computed at call time.
 * getPrimaryService returns either a cached client kept on the injected config bean or the proxied
 * primary service, which stays null until initServices gets past its endpoint check.
 */
package app.core;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Singleton scope means one instance is shared, so the services built in init are shared by every
 * injection point.
 */
@EBean(scope = EBean.Scope.Singleton)
public class ApiClientBean {

    @RootContext
    public Context context;
    @Bean
    public CacheConstants config;
    @Bean
    public PolicyManager policyManager;

    /**
     * Used as the Retrofit base URL of the primary adapter and checked by isReady; set only in the
     * constructor.
     */
    public String primaryEndpoint;
    public String secondaryEndpoint;
    public ApiService primaryService;
    public SecondaryApi secondaryService;
    /**
     * Made in the constructor so initServices can ask it for one client per adapter.
     */
    public CookieUrlConnectionClient clientProvider;

    public ApiClientBean() {
        // Decodes the primary endpoint
        short key = (short) (KeySeed.value() ^ 0xffffdb53);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code is lowered by key XOR its position, so equal characters at different
            // positions shift differently: with key 5 at index 2, a code of 100 becomes 100 - (5 ^
            // 2) = 93.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key ^ index));
            index++;
        }
        // The array is sized in UTF-16 units but filled per code point, so only the first index
        // entries form the string.
        this.primaryEndpoint = new String(codes, 0, index);

        // Decodes the secondary endpoint
        short base = (short) (MaskSeed.value() ^ 0x4de);
        short step = (short) (MaskSeed.value() ^ 0x6491);
        int[] secondaryCodes = new int["".length()];
        CodePointReader secondaryReader = new CodePointReader("");
        int secondaryIndex = 0;
        while (secondaryReader.hasNext()) {
            int codePoint = secondaryReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            short[] table = KeyTable.data;
            short tableKey = table[secondaryIndex % table.length];
            // The table entry cycles with the index (index 3 with a two-entry table uses entry 1),
            // and the mask is added to the code rather than subtracted.
            int mask = tableKey ^ (base + base + secondaryIndex * step);
            secondaryCodes[secondaryIndex] = codec.fromCode(mask + code);
            secondaryIndex++;
        }
        this.secondaryEndpoint = new String(secondaryCodes, 0, secondaryIndex);

        this.clientProvider = new CookieUrlConnectionClient();
    }

    /**
     * Runs once after the injected fields are set, so services are never built from a
     * half-injected bean.
     */
    @AfterInject
    public void init() {
        initServices();
    }

    private void initServices() {
        try {
            // Invokes a static no-argument hook method looked up by name
            int classSeed = MaskSeed.value();
            int classSeed2 = MaskSeed.value();
            String hookName = TextCipher.decode("", (short) (classSeed ^ 0xa5a),
                    (short) (classSeed2 ^ 0x77c));
            // the class name literal was stripped: skip the hook when it comes out empty
            if (!hookName.isEmpty()) {
            // An unknown class name throws here; the outer catch passes the exception on
            // unchanged.
            Class<?> hookClass = Class.forName(hookName);
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short methodKey = (short) (KeySeed.value() ^ 0xffffd92c);
            int methodSeed = KeySeed.value();
            short multiplier = (short) (methodSeed ^ -926);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                methodCodes[methodIndex] = codec.fromCode(codec.toCode(codePoint) - (methodIndex * multiplier ^ methodKey));
                methodIndex++;
            }
            // getDeclaredMethod with no parameter types finds only a no-argument method declared
            // on that class itself, not an inherited one.
            Method hookMethod = hookClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            try {
                hookMethod.setAccessible(true);
                // A null receiver works only for a static method.
                hookMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the hook's own exception.
                throw e.getCause();
            }
            }
            // These run whether or not the hook ran, and before the endpoint check.
            Preloader.load();
            Warmup.run();
            // the endpoints are stripped literals: the services are built once updateSettings gives them
            if (primaryEndpoint.isEmpty() || secondaryEndpoint.isEmpty()) {
                // Returning here leaves both service fields null, so getPrimaryService returns
                // null unless caching is on.
                return;
            }

            // 原生主 API 服务
            GsonBuilder nativeBuilder = new GsonBuilder();
            int dateSeed = SaltSeed.value();
            nativeBuilder = nativeBuilder
                    .setDateFormat(FormatCipher.decode("", (short) (dateSeed ^ -3346),
                            (short) (SaltSeed.value() ^ 0xffff869a)))
                    .disableHtmlEscaping();
            // Adapters must be registered before create, since the built Gson cannot take more.
            TypeAdapterRegistry.registerAdapters(nativeBuilder);
            Gson nativeGson = nativeBuilder.create();

            // LogLevel.NONE keeps request and response bodies out of the logs.
            RestAdapter.Builder nativeAdapterBuilder = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.NONE)
                    .setEndpoint(primaryEndpoint)
                    .setConverter(new GsonConverter(nativeGson));
            nativeAdapterBuilder.setClient(clientProvider.newClient(true));
            nativeAdapterBuilder.setRequestInterceptor(new HeaderInterceptor2());
            ApiService nativeService = nativeAdapterBuilder.build().create(ApiService.class);
            // Calls on the proxy go through the handler to the real Retrofit service; callers only
            // see the interface.
            ServiceInvocationHandler nativeHandler = new ServiceInvocationHandler(nativeService);
            primaryService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                    new Class[]{ApiService.class}, nativeHandler);

            // 辅助 API 服务
            GsonBuilder secBuilder = new GsonBuilder();
            short formatKey = (short) (DispatchSeed.value() ^ 0xfa0);
            int[] formatCodes = new int["".length()];
            CodePointReader formatReader = new CodePointReader("");
            int formatIndex = 0;
            while (formatReader.hasNext()) {
                int codePoint = formatReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                // Here the shift is added: twice the key plus the position, on top of the original
                // code.
                formatCodes[formatIndex] = codec.fromCode(formatKey + formatKey + formatIndex + code);
                formatIndex++;
            }
            secBuilder = secBuilder
                    .setDateFormat(new String(formatCodes, 0, formatIndex))
                    .disableHtmlEscaping();
            TypeAdapterRegistry.registerAdapters(secBuilder);
            Gson secGson = secBuilder.create();

            RestAdapter.Builder secAdapterBuilder = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.NONE)
                    .setEndpoint(secondaryEndpoint)
                    .setConverter(new GsonConverter(secGson));
            secAdapterBuilder.setClient(clientProvider.newClient(true));
            secAdapterBuilder.setRequestInterceptor(new HeaderInterceptor2());
            SecondaryApi secService = secAdapterBuilder.build().create(SecondaryApi.class);
            ServiceInvocationHandler secHandler = new ServiceInvocationHandler(secService);
            secondaryService = (SecondaryApi) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                    new Class[]{SecondaryApi.class}, secHandler);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only satisfies the compiler, and checked exceptions
            // from the hook leave init undeclared.
            throw rethrow(thrown);
        }
    }

    public boolean isReady() {
        String endpoint = primaryEndpoint;
        int schemeSeed = OffsetSeed.value();
        // When the prefix matches but the contains test below fails, control falls through to the
        // second prefix check instead of returning false.
        if (endpoint.startsWith(SchemeCipher.decode("", (short) (schemeSeed ^ -13489),
                (short) (OffsetSeed.value() ^ 0xffff9466)))) {
            short first = (short) (ShiftSeed.value() ^ 0x59fb);
            int secondSeed = ShiftSeed.value();
            short second = (short) (secondSeed ^ 0x4638);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each code is lowered by first plus its position, then by second.
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (first + index) - second);
                index++;
            }
            if (primaryEndpoint.contains(new String(codes, 0, index))) {
                return true;
            }
        }
        int altSeed = KeySeed.value();
        if (primaryEndpoint.startsWith(StringCipher.decode("", (short) (altSeed ^ -30645)))) {
            short key = (short) (PadSeed.value() ^ 0xffffbe9f);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Shift is three times the key plus the position.
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + index));
                index++;
            }
            // In this branch the contains test alone decides the result.
            return primaryEndpoint.contains(new String(codes, 0, index));
        }
        return false;
    }

    public String getPrimaryEndpoint() {
        return primaryEndpoint;
    }

    public ApiService getPrimaryService() {
        // With caching on, a MotpServiceClient is made once and kept on the shared CacheConstants
        // bean; the stored object must implement ApiService or the cast fails.
        if (config.cacheEnabled) {
            CacheConstants cache = config;
            if (cache.cachedService == null) {
                cache.cachedService = new MotpServiceClient();
            }
            return (ApiService) cache.cachedService;
        }
        return primaryService;
    }

    public static ValueHolder newValueHolder() {
        return new ValueHolder<>();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
