/*
 * Builds an observable whose subscribe step wraps each observer in a new FileSubscriber holding
 * this instance and passes it to the source listener's onSubscribe; errorPredicate is stored
 * alongside the source. Static helpers create file handles and write log lines, most of them
 * routed through dispatchStatic, whose branch is chosen by the code modulo a divisor computed at
 * run time. fromFile takes the same path as fromFileWithOptions with OpenMode.DEFAULT, ending in
 * the FileHandle constructor. logWarning writes at priority 5 through LogWriter, while logError
 * formats and calls Android's Log.e directly.
 */
package app.core;

import java.io.File;

public final class FileObservable extends Observable7 {

    public final SubscriptionListener source;

    public final Predicate<? super Throwable> errorPredicate;

    /** Creates a FileObservable instance. */
    public FileObservable(SubscriptionListener source, Predicate<? super Throwable> errorPredicate) {
        this.source = source;
        this.errorPredicate = errorPredicate;
    }

    public static FileHandle fromFile(File file) {
        return (FileHandle) dispatchStatic(329762, file);
    }

    public static FileHandle fromFileWithOptions(File file, OpenMode openMode) {
        return (FileHandle) dispatchStatic(329763, file, openMode);
    }

    // Handles the subscribe code; other codes go to the superclass.
    public Object dispatch(int code, Object... args) {
        int index = code % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (index) {
            case 42: {
                ResultCallback9 observer = (ResultCallback9) args[0];
                // A fresh FileSubscriber per observer pairs this observable with that observer
                // before the source is notified.
                source.onSubscribe(new FileSubscriber(this, observer));
                return null;
            }
            default:
                return super.invoke(index, args);
        }
    }

    public static int logWarning(String tag, String message, Throwable throwable, Object... args) {
        return (Integer) dispatchStatic(263824, tag, message, throwable, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 62: {
                File file = (File) args[0];
                // Delegates to the two-argument path with OpenMode.DEFAULT, so both factories
                // build the handle in one place.
                result = fromFileWithOptions(file, OpenMode.DEFAULT);
                break;
            }
            case 63: {
                File file = (File) args[0];
                OpenMode openMode = (OpenMode) args[1];
                result = new FileHandle(file, openMode);
                break;
            }
            case 64:
                // 5 is the warning priority
                result = LogWriter.log(5, (String) args[0], (String) args[1], (Throwable) args[2], (Object[]) args[3]);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void subscribeActual(ResultCallback9 s) {
        dispatch(283584, s);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /** Logs an error: the message is a format filled with the arguments. */
    public static void logError(String tag, String format, Throwable error, Object... args) {
        // With no arguments the format is logged unchanged, so a message containing % is never run
        // through String.format and cannot fail for lack of arguments.
        android.util.Log.e(tag, args.length == 0 ? format : String.format(format, args), error);
    }
}
