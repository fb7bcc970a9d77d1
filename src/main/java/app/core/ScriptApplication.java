/*
 * An application entry point. Outside a guarded process, it loads a class by a decoded name and
 * invokes one of its static no-argument methods by reflection. It then records itself as the
 * static instance, builds its startup, prefs and config objects and calls the superclass onCreate.
 * In a guarded process, onCreate goes straight to the superclass and the static accessors do
 * nothing, with getInstance returning null. handle rethrows any failure unchecked through
 * sneakyThrow.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ScriptApplication extends StartupApplication {
    /**
     * Shared by getInstance and setInstance; it stays null until startup or setInstance assigns
     * it.
     */
    public static StartupApplication instance;

    private Object handle(int i, Object... args) {
        try {
            if (!ProcessGuard.isGuardedProcess()) {
                int caseKey = i % (0x7c9f1820 ^ DispatchSeed.get());
                switch (caseKey) {
                    case 9: {
                        short s = (short) (LoaderSeed.get() ^ 0x2423);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int value = codec.toValue(codePoint);
                            short[] table = KeyTable.values;
                            short tableKey = table[index % table.length];
                            int offset = s + s + index;
                            codePoints[index] = codec.fromValue((offset ^ tableKey) + value);
                            index++;
                        }
                        // load a class by its decoded name and run one of its static methods
                        // (the class name literal was stripped: skip the hook when it comes out empty)
                        if (index > 0) {
                        Class<?> loadedClass = Class.forName(new String(codePoints, 0, index));
                        Class<?>[] parameterTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        int seed = LoaderSeed.get();
                        Method declaredMethod = loadedClass.getDeclaredMethod(MethodNameDecoder.decode("",
                                (short) ((seed | 0x1284) & (~seed | ~4740))), parameterTypes);
                        try {
                            // setAccessible allows a non-public method to be invoked. The null
                            // receiver passed to invoke works only for a static method.
                            declaredMethod.setAccessible(true);
                            declaredMethod.invoke(null, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so the method's own exception reaches
                            // the outer catch.
                            throw e.getCause();
                        }
                        }
                        // The instance is set before the beans are built, so anything called while
                        // building them already sees it through getInstance.
                        instance = this;
                        this.startupBean = AppSingleton.contextFor(this);
                        this.prefsBean = ActivityBinder.bind(this);
                        this.configBean = new ContextHolder8(this);
                        // The superclass onCreate runs last, after all three beans exist.
                        super.onCreate();
                        return null;
                    }
                    default:
                        // Keys that match no case here go to the superclass dispatcher.
                        return super.dispatch(caseKey, args);
                }
            }
            return null;
        } catch (Throwable th) {
            // The declared return type is RuntimeException, but the original throwable is rethrown
            // unchanged, whether checked or not.
            throw sneakyThrow(th);
        }
    }

    public ScriptApplication() {
        super();
    }

    @Override
    public void onCreate() {
        // The ErrorUtils context is set first, in both kinds of process.
        ErrorUtils.context = this;
        if (!ProcessGuard.isGuardedProcess()) {
            handle(382461, new Object[0]);
            return;
        }
        super.onCreate();
    }

    public static void setInstance(StartupApplication scriptApplication) {
        if (!ProcessGuard.isGuardedProcess()) {
            handleStatic(217610, scriptApplication);
        }
    }

    public static StartupApplication getInstance() {
        if (!ProcessGuard.isGuardedProcess()) {
            return (StartupApplication) handleStatic(527527);
        }
        return null;
    }

    public static Object handleStatic(int i, Object... args) {
        if (!ProcessGuard.isGuardedProcess()) {
            StartupApplication scriptApplication = null;
            switch (i % (0x7c9f1820 ^ DispatchSeed.get())) {
                case 7:
                    scriptApplication = instance;
                    break;
                case 8:
                    instance = (StartupApplication) args[0];
                    break;
                default:
                    return null;
            }
            return scriptApplication;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        if (!ProcessGuard.isGuardedProcess()) {
            return handle(i, args);
        }
        // In a guarded process the superclass handles the key, and its result is dropped.
        super.dispatch(i, args);
        return null;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the throwable is thrown as it is and the
        // method never actually returns.
        throw (T) thrown;
    }
}
