/*
 * An abstract listener for FileDownloadTask events, with some hooks left abstract and others given
 * default bodies. Each default hook (onOpen, onException, onFinish, onStatement) packs its
 * arguments and passes them to dispatchEvent. The dispatch cases only cast those arguments and
 * return null, so a default hook has no effect unless a cast fails. The int constructor logs
 * through LogHelper.logInfo; the no-argument constructor does nothing.
 */
package app.core;

public abstract class TransactionObserver {
    public TransactionObserver() {
    }

    public TransactionObserver(int i) {
        Object[] args = new Object[0];
        int randomInt = RandomSource.nextInt2();
        int randomInt2 = RandomSource.nextInt2();
        // Logs with an empty argument array; the message text is assembled at run time from two
        // seeds.
        LogHelper.logInfo(this, DataDecoder.decodeData("", (short) (randomInt ^ 0xffffb5ae), (short) (randomInt2 ^ 0xffffd4b5)), args);
    }

    private Object dispatchEvent(int eventId, Object... eventArgs) {
        // The case is picked from the remainder of the id modulo a value derived from
        // RandomSeeds.nextInt3(), and any unmatched remainder also returns null.
        switch (eventId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                FileDownloadTask task = (FileDownloadTask) eventArgs[0];
                return null;
            }
            case 3: {
                FileDownloadTask task = (FileDownloadTask) eventArgs[0];
                String status = (String) eventArgs[1];
                // The casts unbox the arguments, so a missing or mistyped argument throws
                // ClassCastException or NullPointerException even though the values go unused.
                boolean isRetry = (boolean) eventArgs[2];
                int fromWorkerId = (int) eventArgs[3];
                int toWorkerId = (int) eventArgs[4];
                return null;
            }
            case 8: {
                FileDownloadTask task = (FileDownloadTask) eventArgs[0];
                Throwable error = (Throwable) eventArgs[1];
                int workerId = (int) eventArgs[2];
                int retryCount = (int) eventArgs[3];
                return null;
            }
            case 9: {
                FileDownloadTask task = (FileDownloadTask) eventArgs[0];
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public void onOpen(FileDownloadTask fileDownloadTask) {
        dispatchEvent(79137, fileDownloadTask);
    }

    public abstract void onFailure(FileDownloadTask fileDownloadTask, Throwable th);

    public abstract void onMigrate(FileDownloadTask fileDownloadTask, int i, int i2);

    public abstract void onClose(FileDownloadTask fileDownloadTask);

    public void onException(FileDownloadTask fileDownloadTask, Throwable th, int i, int i2) {
        // The ints are autoboxed into the argument array; a subclass overriding this skips the
        // dispatch entirely.
        dispatchEvent(356084, fileDownloadTask, th, i, i2);
    }

    public abstract void onProgress(FileDownloadTask fileDownloadTask, int i, int i2);

    public void onFinish(FileDownloadTask fileDownloadTask) throws Throwable {
        dispatchEvent(369265, fileDownloadTask);
    }

    public abstract void onRetry(FileDownloadTask fileDownloadTask, int i, int i2);

    public abstract void onCancel(FileDownloadTask fileDownloadTask);

    public void onStatement(FileDownloadTask fileDownloadTask, String str, boolean z, int i, int i2) {
        // The flag is boxed explicitly and the two ints autoboxed so that the case-3 casts can
        // unbox them again.
        dispatchEvent(461583, fileDownloadTask, str, Boolean.valueOf(z), i, i2);
    }

    public Object invoke(int methodId, Object... methodArgs) {
        return dispatchEvent(methodId, methodArgs);
    }
}
