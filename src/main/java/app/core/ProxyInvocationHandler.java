/*
 * Base InvocationHandler for dynamic proxies that forwards each call to target. It first inspects
 * a trailing ApiCallback argument and then runs a reflective static check with AppSettings.level.
 * A RuntimeException from that check sets the static AppSettings.blocked flag and posts
 * SuspendHelper on the default EventBus. While the flag is set, calls handled here return a new
 * Object instead of reaching the target.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

public abstract class ProxyInvocationHandler implements InvocationHandler {
    public static final String TAG;
    /**
     * Receiver for every forwarded call made through method.invoke.
     */
    public Object target = null;
    /**
     * Updated on every call, including those whose callback is cancelled or that end up blocked.
     */
    public long lastInvokeTime = 0L;

    static {
        int mask = 0x6889ea52 ^ 0x4a099655;
        TAG = Pair4.decodeString("", (short) (RandomSource.nextInt2() ^ (mask | 0xdd7f9006) & (~mask | ~-578842618)));
    }

    public abstract Object dispatch(int index, Object... args);

    public ProxyInvocationHandler(Object target) {
        super();
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        int prefixSeed = RandomSource.nextInt2();
        String prefix = ToggleState.decodeString("", (short) ((prefixSeed | 0xffffc295) & (~prefixSeed | ~-15723)));
        String name = method.getName();
        int suffixSeed = SeedStore.classSeed();
        String message = prefix + name + BlockingFuture.decodeString("", (short) (~-17602 & suffixSeed | ~suffixSeed & ~0x44c1));
        int discardSeed = SeedState.getSeedIndex();
        UserCheckboxListener.decodeString("", (short) ((discardSeed | 0x2ed0) & (~discardSeed | ~11984)));
        boolean proceed = true;
        // Proxy passes null instead of an empty array for methods without parameters
        if (args != null && args.length > 0 && args[args.length - 1] instanceof ApiCallback) {
            ApiCallback apiCallback = (ApiCallback) args[args.length - 1];
            // The event is posted before the check and before the call are attempted.
            if (apiCallback.showErrors) {
                EventBus.getDefault().post(new PlayerAttrs());
            }
            apiCallback.timestamp = System.currentTimeMillis();
            // A cancelled callback only skips the check; the call is still forwarded unless
            // blocked is already set.
            proceed = !apiCallback.cancelled;
        }
        this.lastInvokeTime = System.currentTimeMillis();
        if (proceed) {
            try {
                int level = AppSettings.level;
                Class<?> clazz = Class.forName(ResourceStrings.decodeText("", (short) (SeedState.getSeedIndex() ^ 0xc9c)));
                Class<?>[] parameterTypes = new Class<?>[]{int.class};
                Object[] arguments = new Object[]{level};
                int firstSeed = IntSource.nextValue();
                int secondSeed = IntSource.nextValue();
                String methodName = DualKeyDecoder.decodeString("", (short) ((firstSeed | 0xffff9637) & (~firstSeed | ~-27081)),
                        (short) (~-7226 & secondSeed | ~secondSeed & ~0x1c39));
                // static check invoked reflectively with the current level
                Method declaredMethod = clazz.getDeclaredMethod(methodName, parameterTypes);
                try {
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    // Rethrowing the cause lets the real exception type reach the catch clauses
                    // below; checked exceptions and Errors escape invoke.
                    throw e.getCause();
                }
            }
            catch (ArithmeticException arithmeticException) {
            }
            catch (RuntimeException runtimeException) {
                // ArithmeticException is caught first and ignored; any other RuntimeException
                // blocks. ClassNotFoundException and NoSuchMethodException are checked exceptions,
                // so they propagate instead of blocking.
                AppSettings.blocked = true;
                EventBus.getDefault().post(new SuspendHelper());
            }
        }
        // blocked is read after the check, so a block set by any earlier call also stops this one.
        return !AppSettings.blocked ? method.invoke(this.target, args) : new Object();
    }
}
