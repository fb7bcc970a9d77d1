/*
 * Runs an AppService action as a BackgroundExecutor task and offers a static helper that casts a
 * value to Iterable. execute calls invoke, which acts only when the code's remainder modulo a
 * value from RandomSeeds.nextInt3() equals 1.
 */
package app.core;

import org.androidannotations.api.BackgroundExecutor;

public class ExecutorTask extends BackgroundExecutor.Task {
    public static long initialSeed = 7565982551505011832L;
    public static long mixSeed = 1883890389173668373L;
    public static long finalSeed = -502562646270949838L;
    public final AppService target;

    @Override
    public void execute() {
        invoke(211009, new Object[0]);
    }

    public ExecutorTask(AppService appService, String str, long j, String str2) {
        super(str, j, str2);
        this.target = appService;
    }

    private Object invoke(int i, Object... objArr) {
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (code != 1) {
            return null;
        }
        // Any Throwable from the action is handed to the default uncaught-exception handler with
        // the current thread, instead of propagating out of execute.
        try {
            AppService.forwardVoid2(this.target);
            return null;
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
            return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... args) {
        Iterable iterable;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14:
                try {
                    iterable = (Iterable) args[0];
                    break;
                } catch (ClassCastException e) {
                    // A failed cast to Iterable is wrapped by CompositeListener.wrapError and
                    // thrown; a code that matches no case yields null instead.
                    throw CompositeListener.wrapError(e);
                }
            default:
                iterable = null;
                break;
        }
        return iterable;
    }

    public static Iterable asIterable(Object obj) {
        return (Iterable) dispatchStatic(309932, obj);
    }
}
