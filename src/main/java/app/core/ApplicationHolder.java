/*
 * Builds an application-scoped holder from a Context and wires its collaborators into the fields
 * it inherits. The constructor and setContext both store the context and then make the same
 * internal call. Branch 38 of handle builds each helper from context11, creates the shared
 * SecurityPolicyLoader in SecurityPolicyHolder.pool if it does not exist yet, and assigns the
 * inherited context last. Every public entry point goes through a dispatcher whose divisor is
 * recomputed from RandomSeeds.nextInt() on each call, so the branch taken is fixed at runtime.
 * Codes that match no branch go to the superclass dispatch.
 */
package app.core;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ApplicationHolder extends SecurityGuardBean {

    /**
     * Branch 37 builds a new holder from args[0]. Branch 36 runs the superclass onBackgroundCheck
     * on the holder passed in. Any other code returns null.
     */
    private static Object staticDispatch(int opcode, Object... args) {
        ApplicationHolder instance;
        // Opcodes are reduced by a runtime key before they are dispatched.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 37:
                Context context = (Context) args[0];
                instance = new ApplicationHolder(context);
                return instance;
            case 36:
                ApplicationHolder holderInstance = (ApplicationHolder) args[0];
                holderInstance.superOnBackgroundCheck();
                break;
        }
        return null;
    }

    public static ApplicationHolder getInstance(Context context) {
        return (ApplicationHolder) staticDispatch(283579, context);
    }

    public static void invokeSuperStartup(ApplicationHolder instance) {
        staticDispatch(145104, instance);
    }

    /**
     * Holds the context that branch 38 reads for every collaborator, so it has to be set before
     * that branch runs. Both the constructor and branch 30 set it.
     */
    public Context context11;

    private Object handle(int opcode, Object... args) {
        int code = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (code) {
            case 38:
                settingsManager = new ContextHolder2(context11);
                preferredAccountStore = AppService.getInstance(context11);
                taskRunner = new TaskRunner2(context11);
                backgroundTaskRunner = new BackgroundTaskRunner(context11);
                contextHolder4 = ContextHolder4.getInstance(context11);
                sensorEventBinder = SensorEventBinder.getInstance(context11);
                sessionEventDispatcher = new ContextHolder8(context11);

                // The shared loader is created once, with notifications suspended.
                if (SecurityPolicyHolder.pool == null) {
                    // Swaps the current notifier out while the loader's fields are filled in,
                    // keeping the old one so it can be put back afterwards.
                    OnViewChangedNotifier onViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(null);
                    SecurityPolicyHolder.pool = new SecurityPolicyLoader(context11.getApplicationContext());
                    SecurityPolicyLoader pool = SecurityPolicyHolder.pool;
                    pool.eventBusHelper = new ContextHolder8(pool.context);
                    pool.manifestParser = new ContextHolder2(pool.context);
                    pool.contextHolder3 = ContextHolder3.getInstance(pool.context);
                    pool.contextHolder4 = ContextHolder4.getInstance(pool.context);
                    pool.configService = AppService.getInstance(pool.context);
                    pool.bus = AppHolder.getInstance(pool.context);
                    pool.policyChecker = AppContextHolder4.getInstance(pool.context);
                    OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
                }

                // Points this holder at the shared loader, whether it was just created or already
                // existed.
                navigationBean = SecurityPolicyHolder.pool;
                networkChangeHandler = NetworkChangeHandler.getInstance(context11);
                serviceBean = new RequestTaskBean(context11);
                securityTraceLoader = SecurityTraceLoader.getInstance(context11);
                appComponent = AppComponent2.getInstance(context11);
                stateBean = AppSingleton2.getInstance(context11);
                context = context11;
                break;
            case 20:
                // Hands a BackgroundCheckTask to BackgroundExecutor, so the check does not run on
                // the calling thread.
                BackgroundExecutor.execute(new BackgroundCheckTask(this, "", 0L, ""));
                break;
            case 30:
                // Replaces the stored context and then repeats the internal call the constructor
                // makes.
                context11 = (Context) args[0];
                getSupportEmail();
                break;
            default:
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public ApplicationHolder(Context context) {
        context11 = context;
        getSupportEmail();
    }

    private void getSupportEmail() {
        handle(79166);
    }

    @Override
    public void onBackgroundCheck() {
        handle(204434);
    }

    public void setContext(Context context) {
        handle(586896, context);
    }

    /**
     * Lets the static branch 36 reach the superclass behaviour, bypassing the override in this
     * class.
     */
    private void superOnBackgroundCheck() {
        super.onBackgroundCheck();
    }

}
