/*
 * Sets up the process-wide Application. Its onCreate routes through a keyed dispatcher into one
 * long startup sequence: it stores the application context, loads a set of typefaces from assets
 * into FontSet, applies a locale, invokes a static method looked up by name, starts Firebase and
 * its instance-id lookup, loads certificates, and finally starts the injected beans, analytics and
 * notifications. Most strings used along the way are built at runtime by per-character loops that
 * pass values through CharCodec and offset them with keys from the KeySeed classes. Each public
 * entry point first asks RuntimeGuard.isBlocked() and, when it answers true, returns null or does
 * only the bare minimum. Static context state is shared through dispatchStatic, which prefers
 * appContext and falls back to fallbackContext.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EApplication;

@EApplication
public class StartupApplication extends Application {

    /**
     * Set in the startup sequence from getApplicationContext(). Until then it is null, and readers
     * fall back to fallbackContext.
     */
    public static Context appContext;
    /**
     * Written only through case 4 of dispatchStatic, which setFallbackContext reaches. It is read
     * only while appContext is still null.
     */
    public static Context fallbackContext;
    /**
     * Assigned exactly once by the static initializer. When the guard blocks, it keeps the initial
     * value of decoded.
     */
    public static final String DECODED_TEXT;

    @Bean
    public ConfigurationManager prefsBean;

    @Bean
    public EventBusHelper configBean;

    @Bean
    public StartupBean startupBean;

    static {
        String decoded = "";
        // The guard is checked before any key is read, so a blocked run never touches the KeySeed
        // classes here.
        if (!RuntimeGuard.isBlocked()) {
            // A constant bit expression built only from literals. It is used solely to derive
            // firstKey.
            int mask = ~-1136192648 & 0x481d0879 | ~1209862265 & 0xbc471378;
            int firstKey = KeySeedAlpha.get() ^ mask;
            int secondKey = KeySeedBeta.get() ^ 0x682a5d07;
            // The short cast keeps just the low 16 bits of the XOR, sign-extended. Both offset and
            // shift start from the Gamma seed but are XORed with different keys.
            short offset = (short) (KeySeedGamma.get() ^ firstKey);
            short shift = (short) (KeySeedGamma.get() ^ secondKey);
            // The buffer is indexed directly by length, so sizing it by the literal's char count
            // holds only as long as the reader yields no more values than the literal has chars.
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            // Each output is offset + position + decoded value + shift, handed to the same codec's
            // encode. For example, offset 5, shift 2, position 3 and decoded value 90 give
            // 5+3+90+2 = 100.
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                chars[length] = codec.encode(offset + length + value + shift);
                length++;
            }
            // new String(int[], int, int) treats the entries as code points and throws
            // IllegalArgumentException on an invalid one. Inside a static initializer, that
            // surfaces as ExceptionInInitializerError.
            decoded = new String(chars, 0, length);
        }
        DECODED_TEXT = decoded;
    }

    /**
     * Goes through dispatchStatic rather than reading appContext, so the choice between the stored
     * and fallback context sits in one place. The cast needs the reduced code to reach a case that
     * returns a Context or null.
     */
    public static Context getAppContext() {
        if (!RuntimeGuard.isBlocked()) {
            return (Context) dispatchStatic(52755);
        }
        return null;
    }

    // Operation codes are reduced by a runtime key before they are dispatched
    public static Object dispatchStatic(int op, Object... args) {
        if (!RuntimeGuard.isBlocked()) {
            Context context = null;
            // The divisor is 0x7c9f1820 XOR a runtime key, so the same op can map to different
            // cases under different keys. A key equal to 0x7c9f1820 makes the divisor zero and
            // throws ArithmeticException. A negative op gives a negative remainder, which falls to
            // default.
            switch (op % (0x7c9f1820 ^ DispatchKey.get())) {
                case 3:
                    context = appContext;
                    // Prefers the context stored during startup and uses the fallback only while
                    // that is still null.
                    if (context == null) {
                        context = fallbackContext;
                    }
                    break;
                case 4:
                    // Reads the first vararg without checks. No arguments throws
                    // ArrayIndexOutOfBoundsException, and a non-Context throws ClassCastException.
                    fallbackContext = (Context) args[0];
                    break;
                default:
                    return null;
            }
            // Case 4 arrives here with context still null, so storing a fallback always returns
            // null.
            return context;
        }
        return null;
    }

    /**
     * Passes the context as the single argument the storing case reads, and discards the result.
     */
    public static void setFallbackContext(Context context) {
        if (!RuntimeGuard.isBlocked()) {
            dispatchStatic(369268, context);
        }
    }

    /**
     * The whole startup sequence sits under case 5. Any other reduced code returns null with no
     * side effects. Any Throwable, including checked reflection exceptions, leaves through rethrow
     * unchanged and undeclared.
     */
    private Object runOperation(int op, Object... args) {
        try {
            if (!RuntimeGuard.isBlocked()) {
                switch (op % (0x7c9f1820 ^ DispatchKey.get())) {
                    case 5: {
                        int deltaSeed = KeySeedDelta.get();
                        // The session id is set before super.onCreate() runs.
                        TelemetryManager.setSessionId(UuidTypeHandler.decodeString("",
                                (short) (deltaSeed ^ 0x3b91), (short) (KeySeedDelta.get() ^ 0x84)), true);
                        // onCreate hands control here instead of calling super itself, so on the
                        // unblocked path this is where the superclass callback runs.
                        super.onCreate();
                        int epsilonSeed = KeySeedEpsilon.get();
                        TelemetryManager.queueEvent(TextDecoder.decode("",
                                (short) ~(epsilonSeed ^ 0x3137), (short) (KeySeedEpsilon.get() ^ 0xffff9fbf)));
                        // Must be assigned before FirebaseApp.initializeApp and Analytics.init
                        // below, since both read this field.
                        appContext = getApplicationContext();

                        // Here the amount added is twice contextKey plus the position. For
                        // example, key 4 at position 1 with decoded value 60 gives 4+4+1+60 = 69.
                        short contextKey = (short) (KeySeedZeta.get() ^ 0xffffc846);
                        int[] contextChars = new int["".length()];
                        CodePointReader contextReader = new CodePointReader("");
                        int contextLength = 0;
                        while (contextReader.hasNext()) {
                            int ch = contextReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            contextChars[contextLength] = codec.encode(contextKey + contextKey + contextLength + value);
                            contextLength++;
                        }
                        TelemetryManager.queueEvent(new String(contextChars, 0, contextLength));

                        // Fonts load one after another into static FontSet fields with no local
                        // handling, so an exception on one font stops every later startup step.
                        AssetManager assets = getAssets();
                        short mediumKey = (short) (KeySeedDelta.get() ^ 0x421a);
                        int mediumSeed = KeySeedDelta.get();
                        // mediumKey and the second key both come from the Delta seed, XORed with
                        // different constants and then narrowed to 16 bits.
                        FontSet.mediumFont = fontAsset(assets,
                                ScheduledTaskPool.decodeString("", mediumKey, (short) (mediumSeed ^ 0x7883)));

                        int regularSeed = KeySeedAlpha.get();
                        int regularShift = KeySeedAlpha.get();
                        FontSet.regularFont = fontAsset(assets,
                                LookupHelper.convertChars("",
                                        (short) (regularSeed ^ 0xfffff3ed),
                                        (short) (regularShift ^ 0xffff8361)));

                        // The complement flips every bit of the XOR, and the short cast then keeps
                        // the low 16.
                        short boldKey = (short) ~(KeySeedZeta.get() ^ 0x7d70);
                        int[] boldChars = new int["".length()];
                        CodePointReader boldReader = new CodePointReader("");
                        int boldLength = 0;
                        while (boldReader.hasNext()) {
                            int ch = boldReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            // The key is XORed with the position first, then the value is added.
                            // Key 8, position 3 and value 50 give (8^3)+50 = 11+50 = 61.
                            boldChars[boldLength] = codec.encode((boldKey ^ boldLength) + value);
                            boldLength++;
                        }
                        FontSet.boldFont = fontAsset(assets, new String(boldChars, 0, boldLength));

                        int lightSeed = KeySeedEpsilon.get();
                        FontSet.lightFont = fontAsset(assets,
                                CipherUtils.decryptString("", (short) ~(lightSeed ^ 0x53df)));

                        short symbolKey = (short) (KeySeedZeta.get() ^ 0xffffb59a);
                        int[] symbolChars = new int["".length()];
                        CodePointReader symbolReader = new CodePointReader("");
                        int symbolLength = 0;
                        while (symbolReader.hasNext()) {
                            int ch = symbolReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            // The table is cycled by position modulo its length, so with four
                            // entries position 5 uses entry 1. An empty table would make the
                            // modulo throw ArithmeticException.
                            short[] table = KeyTable.KEYS;
                            short tableKey = table[symbolLength % table.length];
                            // Subtracts rather than adds. Key 2, position 1, table entry 6 and
                            // value 40 give (2+1)^6 = 5, then 40-5 = 35.
                            symbolChars[symbolLength] = codec.encode(value - ((symbolKey + symbolLength) ^ tableKey));
                            symbolLength++;
                        }
                        FontSet.symbolFont = fontAsset(assets, new String(symbolChars, 0, symbolLength));

                        short monoKey = (short) (KeySeedEpsilon.get() ^ 0xffff9842);
                        int[] monoChars = new int["".length()];
                        CodePointReader monoReader = new CodePointReader("");
                        int monoLength = 0;
                        while (monoReader.hasNext()) {
                            int ch = monoReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            // The base is three times monoKey. Key 5 at position 2 with value 30
                            // gives 15+2+30 = 47.
                            int base = monoKey + monoKey + monoKey;
                            monoChars[monoLength] = codec.encode(base + monoLength + value);
                            monoLength++;
                        }
                        FontSet.monoFont = fontAsset(assets, new String(monoChars, 0, monoLength));

                        short italicKey = (short) (DispatchKey.get() ^ 0x68dc);
                        int[] italicChars = new int["".length()];
                        CodePointReader italicReader = new CodePointReader("");
                        int italicLength = 0;
                        while (italicReader.hasNext()) {
                            int ch = italicReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            short[] table = KeyTable.KEYS;
                            // The table entry is XORed with twice the key plus the position. Entry
                            // 1, key 3 and position 2 give 1^8 = 9, which is then added to the
                            // value.
                            int mixed = table[italicLength % table.length] ^ (italicKey + italicKey + italicLength);
                            italicChars[italicLength] = codec.encode(mixed + value);
                            italicLength++;
                        }
                        FontSet.italicFont = fontAsset(assets, new String(italicChars, 0, italicLength));

                        int thinSeed = KeySeedGamma.get();
                        FontSet.thinFont = fontAsset(assets,
                                CommandDecoder.decodeCommand("", (short) (thinSeed ^ 0xffffd2f3)));

                        short condensedKey = (short) ~(KeySeedGamma.get() ^ 0x6c2c);
                        int[] condensedChars = new int["".length()];
                        CodePointReader condensedReader = new CodePointReader("");
                        int condensedLength = 0;
                        while (condensedReader.hasNext()) {
                            int ch = condensedReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            int doubled = condensedKey + condensedKey;
                            // Subtracts twice the key plus the position. Key 10, position 4 and
                            // value 100 give 100-(20+4) = 76.
                            condensedChars[condensedLength] = codec.encode(value - (doubled + condensedLength));
                            condensedLength++;
                        }
                        FontSet.condensedFont = fontAsset(assets, new String(condensedChars, 0, condensedLength));

                        short displayKey = (short) (KeySeedZeta.get() ^ 0xffff80f0);
                        int[] displayChars = new int["".length()];
                        CodePointReader displayReader = new CodePointReader("");
                        int displayLength = 0;
                        while (displayReader.hasNext()) {
                            int ch = displayReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            // Key plus position plus value. Key 7 at position 0 with value 65
                            // gives 72.
                            displayChars[displayLength] = codec.encode(displayKey + displayLength + value);
                            displayLength++;
                        }
                        FontSet.displayFont = fontAsset(assets, new String(displayChars, 0, displayLength));

                        short fontStepKey = (short) (KeySeedDelta.get() ^ 0x3720);
                        short fontStepShift = (short) (KeySeedDelta.get() ^ 0x1daf);
                        int[] fontStepChars = new int["".length()];
                        CodePointReader fontStepReader = new CodePointReader("");
                        int fontStepLength = 0;
                        while (fontStepReader.hasNext()) {
                            int ch = fontStepReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Evaluated left to right, so the shift comes off after the sum. Key
                            // 20, position 1, value 50 and shift 5 give 20+1+50-5 = 66.
                            fontStepChars[fontStepLength] = codec.encode(fontStepKey + fontStepLength + codec.decode(ch) - fontStepShift);
                            fontStepLength++;
                        }
                        TelemetryManager.queueEvent(new String(fontStepChars, 0, fontStepLength));

                        // Runs after all fonts are set and before applyLocale below, and receives
                        // the application context rather than this.
                        ComposedFunction.initLocale(getApplicationContext());

                        short localeKey = (short) (KeySeedBeta.get() ^ 0xffffc62b);
                        short localeFactor = (short) ~(KeySeedBeta.get() ^ 0x2ff9);
                        int[] localeChars = new int["".length()];
                        CodePointReader localeReader = new CodePointReader("");
                        int localeLength = 0;
                        while (localeReader.hasNext()) {
                            int ch = localeReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            short[] table = KeyTable.KEYS;
                            short tableKey = table[localeLength % table.length];
                            // The position term grows linearly with localeFactor and is computed
                            // in int, so it can pass 16 bits before the XOR even though the keys
                            // themselves were narrowed to short.
                            int mixed = localeLength * localeFactor + localeKey;
                            localeChars[localeLength] = codec.encode(value - (tableKey ^ mixed));
                            localeLength++;
                        }
                        TelemetryManager.queueEvent(new String(localeChars, 0, localeLength));

                        short packageKey = (short) (KeySeedGamma.get() ^ 0xffff8cf7);
                        int[] packageChars = new int["".length()];
                        CodePointReader packageReader = new CodePointReader("");
                        int packageLength = 0;
                        while (packageReader.hasNext()) {
                            int ch = packageReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Subtracts the key XORed with the position. Key 6, position 3 and
                            // value 70 give 6^3 = 5, then 70-5 = 65.
                            packageChars[packageLength] = codec.encode(codec.decode(ch) - (packageKey ^ packageLength));
                            packageLength++;
                        }
                        // The decoded string goes through PackageChecker with this application,
                        // and its result becomes the second argument to applyLocale.
                        LocaleUpdater.applyLocale(this, PackageChecker.check(this, new String(packageChars, 0, packageLength)), true);

                        int messageSeed = KeySeedZeta.get();
                        int messageShift = KeySeedZeta.get();
                        TelemetryManager.queueEvent(MessageDecoder.decode("",
                                (short) (messageSeed ^ 0xffffc9f0),
                                (short) (messageShift ^ 0xffffb854)));

                        short classKey = (short) (KeySeedEta.get() ^ 0xda4);
                        short classShift = (short) (KeySeedEta.get() ^ 0x2b8b);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int ch = classReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // classShift is added after key, position and value, so each position
                            // is offset by classKey + classShift + position.
                            int sum = classKey + classLength + codec.decode(ch);
                            classChars[classLength] = codec.encode(sum + classShift);
                            classLength++;
                        }
                        // the class name literal was stripped: skip the hook when it comes out empty
                        if (classLength > 0) {
                        // Loads with this class's loader and runs the target's static initializer.
                        // An unresolved name throws ClassNotFoundException, which passes out
                        // through rethrow.
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        // Empty parameter types and arguments limit the lookup to a no-argument
                        // method declared directly on the target class, not an inherited one.
                        Class<?>[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];

                        short methodKey = (short) (KeySeedEta.get() ^ 0x753f);
                        short methodFactor = (short) (KeySeedEta.get() ^ 0x75c6);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int ch = methodReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            int scaled = methodLength * methodFactor;
                            // The value minus (methodKey XOR position*factor). Key 9, factor 2,
                            // position 3 and value 80 give 9^6 = 15, then 80-15 = 65.
                            methodChars[methodLength] = codec.encode(value - (methodKey ^ scaled));
                            methodLength++;
                        }
                        Method targetMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        try {
                            // setAccessible permits calling a private method. A null receiver
                            // works only for a static method; otherwise invoke throws
                            // NullPointerException.
                            targetMethod.setAccessible(true);
                            targetMethod.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so callers see the invoked method's
                            // own exception, which the outer catch passes on unchanged.
                            throw e.getCause();
                        }
                        }

                        int firebaseSeed = KeySeedBeta.get();
                        TelemetryManager.queueEvent(TextDecoder.decode("",
                                (short) ~(firebaseSeed ^ 0x5efb), (short) (KeySeedBeta.get() ^ 0xffffd2f1)));
                        // Initializes Firebase with the stored context before the instance-id
                        // request below, which needs a default FirebaseApp.
                        FirebaseApp.initializeApp(appContext);

                        short tokenKey = (short) ~(KeySeedZeta.get() ^ 0x2e25);
                        int[] tokenChars = new int["".length()];
                        CodePointReader tokenReader = new CodePointReader("");
                        int tokenLength = 0;
                        while (tokenReader.hasNext()) {
                            int ch = tokenReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            tokenChars[tokenLength] = codec.encode(tokenKey + tokenKey + tokenLength + value);
                            tokenLength++;
                        }
                        TelemetryManager.queueEvent(new String(tokenChars, 0, tokenLength));
                        // The task completes asynchronously, and TokenListener gets this
                        // application to handle the result later. Startup continues without
                        // waiting.
                        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new TokenListener(this));

                        short certKey = (short) (KeySeedZeta.get() ^ 0xffff9dca);
                        short certFactor = (short) (KeySeedZeta.get() ^ 0xffffb9af);
                        int[] certChars = new int["".length()];
                        CodePointReader certReader = new CodePointReader("");
                        int certLength = 0;
                        while (certReader.hasNext()) {
                            int ch = certReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            int mixed = (certLength * certFactor) ^ certKey;
                            certChars[certLength] = codec.encode(mixed + value);
                            certLength++;
                        }
                        TelemetryManager.queueEvent(new String(certChars, 0, certLength));
                        // Runs after Firebase setup. An exception here skips the remaining steps,
                        // including the bean start.
                        TypeRegistry.loadCertificates(getApplicationContext());

                        int finalSeed = KeySeedAlpha.get();
                        int finalShift = KeySeedAlpha.get();
                        TelemetryManager.queueEvent(LookupHelper.convertChars("",
                                (short) ~(finalSeed ^ 0x60f9), (short) ~(finalShift ^ 0x7730)));

                        // Depends on injection having filled startupBean before this point.
                        startupBean.start();

                        Analytics.init(appContext);

                        // NotificationHelper receives this application itself and runs last.
                        NotificationHelper.initialize(this);
                        return null;
                    }
                    default:
                        return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate() {
        // When unblocked, the superclass callback is left to the startup case. When blocked, only
        // super.onCreate() runs and no startup work happens.
        if (!RuntimeGuard.isBlocked()) {
            // The code is reduced by the runtime key inside runOperation, and startup happens only
            // if it lands on case 5.
            runOperation(257171);
            return;
        }
        super.onCreate();
    }

    /**
     * Exposes runOperation publicly. A code that reduces to 5 reruns every startup step, including
     * super.onCreate().
     */
    public Object dispatch(int op, Object... args) {
        if (!RuntimeGuard.isBlocked()) {
            return runOperation(op, args);
        }
        return null;
    }

    // the font file names were stripped: an empty name gives the default face
    private static Typeface fontAsset(AssetManager assets, String name) {
        return name.isEmpty() ? Typeface.DEFAULT : Typeface.createFromAsset(assets, name);
    }

    // Lets checked exceptions pass without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is, with
        // its type and stack trace. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
