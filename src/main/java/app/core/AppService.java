/*
 * Singleton authentication service that builds its collaborators from the application context and
 * routes each operation through integer codes. Each public operation override passes its code to
 * dispatchCall, which reduces it modulo a key built from 0x7c9f1820 XOR RandomSeeds.nextInt3().
 * Matched remainders queue a task on the AndroidAnnotations BackgroundExecutor, and any other
 * remainder goes on to MotpAuthManager.dispatch. The static forwarders take an AppService and go
 * through dispatchStatic, whose cases call private bridges that run the MotpAuthManager
 * implementation directly.
 */
package app.core;

import android.content.Context;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppService extends MotpAuthManager {

    /**
     * Context handed to every collaborator factory during singleton setup; the singleton case
     * stores getApplicationContext() here, not the caller's context.
     */
    public Context context;

    public AppService(Context context) {
        this.context = context;
    }

    /**
     * Creates the shared instance on the first call and returns the same object afterwards; the
     * result is cast from dispatchStatic, which returns null for every remainder except the
     * singleton case.
     */
    public static AppService getInstance(Context allApplication) {
        return ((AppService) dispatchStatic(263816, allApplication));
    }

    /**
     * Shared instance, null until the singleton case of dispatchStatic first runs; this class
     * assigns it only once.
     */
    public static AppService instance;

    /**
     * Static forwarders like this one let code holding an AppService reach the superclass
     * implementation of an operation by code, while the instance overrides below only pass their
     * code to dispatchCall, which queues a background task or defers to super.dispatch.
     */
    public static void forwardString(AppService forwardParam, String event) {
        dispatchStatic(639668, forwardParam, event);
    }

    /**
     * The boolean is boxed into args[3] and unboxed again by the Boolean cast in the matching
     * case; the two strings keep the order in which they were passed.
     */
    public static void forwardStringStringBoolean(AppService forwardParam, String secondParam, String firstParam, boolean thirdParam) {
        dispatchStatic(441853, forwardParam, secondParam, firstParam, thirdParam);
    }

    public static void forwardStringStringStringObject(AppService forwardParam, String thirdParam, String firstParam, String secondParam, Object fourthParam) {
        dispatchStatic(131934, forwardParam, thirdParam, firstParam, secondParam, fourthParam);
    }

    public static void forwardStringBytes(AppService forwardParam, String codeParam, byte[] signatureParam) {
        dispatchStatic(441851, forwardParam, codeParam, signatureParam);
    }

    public static void forwardString2(AppService forwardParam, String emailParam) {
        dispatchStatic(349524, forwardParam, emailParam);
    }

    public static void forwardList(AppService forwardParam, List codesParam) {
        dispatchStatic(309969, forwardParam, codesParam);
    }

    public static void forwardString3(AppService forwardParam, String deviceIdParam) {
        dispatchStatic(428654, forwardParam, deviceIdParam);
    }

    public static void forwardList2(AppService forwardParam, List codesParam) {
        dispatchStatic(580320, forwardParam, codesParam);
    }

    public static void forwardVoid(AppService forwardParam) {
        dispatchStatic(72586, forwardParam);
    }

    public static void forwardVoid2(AppService forwardParam) {
        dispatchStatic(362713, forwardParam);
    }

    public static void forwardVoid3(AppService forwardParam) {
        dispatchStatic(230835, forwardParam);
    }

    public static void forwardVoid4(AppService forwardParam) {
        dispatchStatic(250619, forwardParam);
    }

    public static void forwardRequestValidation(AppService forwardParam, String codeParam) {
        dispatchStatic(65989, forwardParam, codeParam);
    }

    public static void forwardDeleteDevice(AppService forwardParam, String deviceIdParam) {
        dispatchStatic(567130, forwardParam, deviceIdParam);
    }

    // Static calls are routed by their code modulo a runtime-derived key.
    public static Object dispatchStatic(int code, Object... args) {
        // Stays null for every bridging case, so only the singleton case yields a non-null return.
        AppService result = null;
        // A positive code never gives a negative remainder, even if the key is negative, because
        // Java's % takes the sign of the dividend.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 42:
                ((AppService) args[0]).superValidatePin((String) args[1]);
                break;
            case 43:
                ((AppService) args[0]).superResetMotpState();
                break;
            case 44:
                ((AppService) args[0]).superRequestNewId((String) args[1]);
                break;
            case 45:
                ((AppService) args[0]).superLoadDeviceList();
                break;
            case 46:
                ((AppService) args[0]).superDeleteDevice((String) args[1]);
                break;
            case 47:
                ((AppService) args[0]).superStartBackgroundSync();
                break;
            case 48:
                ((AppService) args[0]).superSendAuthorizationCodes((List) args[1]);
                break;
            case 49:
                ((AppService) args[0]).superRequestValidation((String) args[1]);
                break;
            case 50:
                ((AppService) args[0]).superRequestCodeByEmail((String) args[1]);
                break;
            case 51:
                ((AppService) args[0]).superCheckAuthorizations((List) args[1]);
                break;
            case 52:
                ((AppService) args[0]).superLoadAuthorizations();
                break;
            case 53:
                ((AppService) args[0]).superSignAndSend((String) args[1], (byte[]) args[2]);
                break;
            case 54:
                ((AppService) args[0]).superAuthorizeSiava((String) args[1], (String) args[2], (String) args[3], (Object) args[4]);
                break;
            case 55:
                ((AppService) args[0]).superSubmitOperation((String) args[1], (String) args[2], (Boolean) args[3]);
                break;
            case 56:
                Context allApplication = (Context) args[0];
                // Later calls skip straight to returning the cached instance.
                if (instance == null) {
                    // The AndroidAnnotations notifier is set to null while the collaborators are
                    // built, so their construction registers no view-change callbacks with
                    // whatever notifier was current; the saved one is put back once wiring is
                    // done.
                    OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(null);
                    // The application context keeps the long-lived singleton from holding on to an
                    // Activity or other short-lived context.
                    instance = new AppService(allApplication.getApplicationContext());
                    AppService app_ = instance;
                    // Each collaborator comes from the same application context: the first two are
                    // created fresh, the rest come from their own getInstance or bind factories.
                    app_.contextHolder = new ContextHolder8(app_.context);
                    app_.current = new ContextHolder2(app_.context);
                    app_.service = AppHolder.getInstance(app_.context);
                    app_.logBean = AppComponent7.getInstance(app_.context);
                    app_.uiBean = AppContextHolder6.getInstance(app_.context);
                    app_.resultState = AppInstance.getInstance(app_.context);
                    app_.sessionConfig = ActivityBinder.bind(app_.context);
                    app_.keyStore = NotifierHolder.getInstance(app_.context);
                    app_.configBean = ServiceLocator4.getInstance(app_.context);
                    app_.settingsBean = AppComponent2.getInstance(app_.context);
                    app_.motpConfig = AppContextHolder2.getInstance(app_.context);
                    app_.deviceStore = AppSingleton2.getInstance(app_.context);
                    // Puts back the notifier that was active before wiring began.
                    OnViewChangedNotifier.replaceNotifier(previousNotifier_);
                }
                result = instance;
                return result;
            default:
                return null;
        }
        return result;
    }

    /**
     * Entry point for callers holding only the code-based interface; it shares the instance
     * router, so codes not handled here also fall through to MotpAuthManager.dispatch.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

    /**
     * Like the other overrides below, this only passes its code and arguments to dispatchCall;
     * whether it queues a background task or reaches MotpAuthManager depends on the remainder
     * chosen there.
     */
    @Override
    public void validatePin(String pin) {
        dispatchCall(474794, pin);
    }

    @Override
    public void resetMotpState() {
        dispatchCall(534120);
    }

    @Override
    public void requestNewId(String deviceId) {
        dispatchCall(112125, deviceId);
    }

    @Override
    public void loadDeviceList() {
        dispatchCall(164857);
    }

    @Override
    public void deleteDevice(String deviceId) {
        dispatchCall(349487, deviceId);
    }

    @Override
    public void requestValidation(String code) {
        dispatchCall(151686, code);
    }

    @Override
    public void requestCodeByEmail(String email) {
        dispatchCall(250594, email);
    }

    /**
     * forced is boxed into the argument array and unboxed by the task case, so the task receives
     * the same primitive value.
     */
    @Override
    public void submitOperation(String nref, String description, boolean forced) {
        dispatchCall(415447, nref, description, forced);
    }

    @Override
    public void authorizeSiava(String operation, String nref, String email, Object o) {
        dispatchCall(72564, operation, nref, email, o);
    }

    @Override
    public void loadAuthorizations() {
        dispatchCall(309946);
    }

    @Override
    public void checkAuthorizations(List<String> codes) {
        dispatchCall(158279, codes);
    }

    @Override
    public void sendAuthorizationCodes(List<String> codes) {
        dispatchCall(600074, codes);
    }

    @Override
    public void signAndSend(String code, byte[] signature) {
        dispatchCall(79157, code, signature);
    }

    @Override
    public void startBackgroundSync() {
        dispatchCall(639622);
    }

    // Each routed call runs its work on the background executor; unknown codes go to the superclass.
    private Object dispatchCall(int code, Object... args) {
        // Stays null because each handled case only queues work, so callers never receive a result
        // from a queued operation through this return value.
        Object result = null;
        // Computed once and reused so that the default branch hands MotpAuthManager.dispatch the
        // reduced remainder, not the original code.
        int mod = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (mod) {
            case 20:
                List codesParam = (List) args[0];
                // Each task receives this service plus the call's own arguments; the empty strings
                // and zero are the same for every task built here.
                BackgroundExecutor.execute(new JpegCaptureTask(this, "", 0, "", codesParam));
                break;
            case 22:
                String deviceIdParam = (String) args[0];
                BackgroundExecutor.execute(new BackgroundCallTask(this, "", 0, "", deviceIdParam));
                break;
            case 23:
                List codesParam2 = (List) args[0];
                BackgroundExecutor.execute(new ListUpdateTask(this, "", 0, "", codesParam2));
                break;
            case 24:
                String emailParam = (String) args[0];
                BackgroundExecutor.execute(new BackgroundCallTask2(this, "", 0, "", emailParam));
                break;
            case 25:
                String nrefParam = (String) args[0];
                String descriptionParam = (String) args[1];
                // A null third argument throws NullPointerException on unboxing here, before any
                // task is queued.
                boolean forcedParam = (Boolean) args[2];
                BackgroundExecutor.execute(new BackgroundSyncTask(this, "", 0, "", nrefParam, descriptionParam, forcedParam));
                break;
            case 26:
                String codeParam = (String) args[0];
                BackgroundExecutor.execute(new BackgroundAction(this, "", 0, "", codeParam));
                break;
            case 27:
                String operationParam = (String) args[0];
                BackgroundExecutor.execute(new TaggedTask(this, "", 0, "", operationParam));
                break;
            case 28:
                BackgroundExecutor.execute(new BackgroundTask(this, "", 0, ""));
                break;
            case 29:
                String deviceIdParam2 = (String) args[0];
                byte[] responseParam = (byte[]) args[1];
                BackgroundExecutor.execute(new CacheWriteTask(this, "", 0, "", deviceIdParam2, responseParam));
                break;
            case 30:
                String operationParam2 = (String) args[0];
                String nrefParam2 = (String) args[1];
                String emailParam2 = (String) args[2];
                // The fourth argument is passed through untyped, exactly as authorizeSiava
                // received it.
                Object bootstrapParam = (Object) args[3];
                BackgroundExecutor.execute(new BackgroundJob(this, "", 0, "", operationParam2, nrefParam2, emailParam2, bootstrapParam));
                break;
            case 4:
                BackgroundExecutor.execute(new ConvertTask(this, "", 0, ""));
                break;
            case 5:
                String force = (String) args[0];
                BackgroundExecutor.execute(new ReloadTask(this, "", 0, "", force));
                break;
            case 6:
                BackgroundExecutor.execute(new ExecutorTask(this, "", 0, ""));
                break;
            case 7:
                BackgroundExecutor.execute(new ReenrollmentTask(this, "", 0, ""));
                break;
            default:
                return super.dispatch(mod, args);
        }
        
        return result;
    }

    /**
     * Private bridges like this one are needed because dispatchStatic is static and cannot write
     * super.method(); an instance method can, and calling it explicitly skips this class's
     * override, which would route back into dispatchCall.
     */
    private void superValidatePin(String p0) {
        super.validatePin(p0);
    }

    private void superResetMotpState() {
        super.resetMotpState();
    }

    private void superRequestNewId(String p0) {
        super.requestNewId(p0);
    }

    private void superLoadDeviceList() {
        super.loadDeviceList();
    }

    private void superDeleteDevice(String p0) {
        super.deleteDevice(p0);
    }

    private void superStartBackgroundSync() {
        super.startBackgroundSync();
    }

    private void superSendAuthorizationCodes(List p0) {
        super.sendAuthorizationCodes(p0);
    }

    private void superRequestValidation(String p0) {
        super.requestValidation(p0);
    }

    private void superRequestCodeByEmail(String p0) {
        super.requestCodeByEmail(p0);
    }

    private void superCheckAuthorizations(List p0) {
        super.checkAuthorizations(p0);
    }

    private void superLoadAuthorizations() {
        super.loadAuthorizations();
    }

    private void superSignAndSend(String p0, byte[] p1) {
        super.signAndSend(p0, p1);
    }

    private void superAuthorizeSiava(String p0, String p1, String p2, Object p3) {
        super.authorizeSiava(p0, p1, p2, p3);
    }

    private void superSubmitOperation(String p0, String p1, boolean p2) {
        super.submitOperation(p0, p1, p2);
    }
}
