/*
 * Handles completion of a Firebase Instance ID request for the owning StartupApplication. On
 * success, it stores the token in AppSettings.appToken and asks the AppService instance to load
 * the device list. Two static helpers sit beside it. One passes a Runnable through an optional
 * global handler, and the other finds the first char that an extractor marks true. Every entry
 * point forwards a selector to a switch that returns null for a selector it does not match.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

/**
 * OnCompleteListener
 */
public class TokenListener implements OnCompleteListener<InstanceIdResult> {

    public final StartupApplication owner;
    public TokenListener(StartupApplication startupApplication) { this.owner = startupApplication;}



    @Override public void onComplete(@NonNull Task<InstanceIdResult> task) {dispatchComplete(174685, task);
    }

    public static Runnable wrapRunnable(Runnable runnable) {
        return (Runnable) dispatchStatic(514334, runnable);
    }

    public static final Character findChar(char[] arr, KeyExtractor keyExtractor) {
        return (Character) dispatchStatic(349485, arr, keyExtractor);
    }

    public Object dispatch(int selector, Object... arguments) {
        return dispatchComplete(selector, arguments);
    }

    private Object dispatchComplete(int selector, Object... arguments) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 3241: {       {
                Task<InstanceIdResult> task = (Task<InstanceIdResult>)arguments[0];

                // Success is read once, and that result alone decides between the failure branch
                // and the token branch.
                boolean successful = task.isSuccessful();
                CipherUtils.decryptString("", (short) (MaskSource.value() ^ 0xffffca2d));
                if (!successful) {
                    task.getException();
                    int seed = PadSource.value();
                    BooleanSingleWrapper.decryptString("", (short) (seed ^ 0xffffe80f));
                } else {
                    // Get new Instance ID token
                    String token = task.getResult().getToken();
                    int seed = MaskSource.value();
                    String msg = KeyedText.decode("", (short) (seed ^ 0xffff8dd1)) + token;
                    // The token is stored before loadDeviceList is called, so AppSettings already
                    // holds it when that call starts.
                    AppSettings.appToken = token;
                    // the push inbox renewal (/motp/renovacionBuzonPush) runs when this token differs from the stored one
                    AppService.getInstance(owner).loadDeviceList();
                }
                return null;
            }

            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int selector, Object... arguments) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2: {       {
                Runnable runnable = (Runnable)arguments[0];

                HandlerFunction handler = ArrayDispatcher.runnableHandler;
                // With no handler installed, the runnable is returned unchanged; otherwise the
                // handler's result replaces it.
                if (handler == null) {
                    return runnable;
                }
                runnable = (Runnable) HandlerInvoker.apply(handler, runnable);
                return runnable;
            }

            }
            case 3: {       {
                char[] arr = (char[])arguments[0];
                KeyExtractor keyExtractor = (KeyExtractor)arguments[1];

                int firstSeed = SaltSource.value();
                int secondSeed = SaltSource.value();
                ParamChecks.checkNotNull(arr,
                        StringUnmasker.decode("", (short) ~(firstSeed ^ 0x495), (short) (secondSeed ^ 0xffffc8d7)));
                int seed = MersenneTwisterRandom.randomInt();
                ParamChecks.checkNotNull(keyExtractor, CharShifter.decode("", (short) (seed ^ 0xa85)));
                // Scans from left to right and returns the first match. With an uppercase test,
                // ['a','B','C'] gives 'B'.
                for (int index = 0, length = arr.length; index < length; index++) {
                    char value = arr[index];
                    // The extractor has to return a Boolean, because a null result fails when it
                    // is unboxed.
                    boolean keyed = (Boolean) keyExtractor.extractKey(value);
                    if (keyed) return value;
                }
                // null, rather than a default char, means no element matched, and an empty array
                // also ends here.
                return null;
            }
            }
            default:
                return null;
        }
    }

}
