package com.dortevik.revelocksdklib;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortevik.revelocksdklib.services.ConfigService;
import com.dortevik.revelocksdklib.services.OrientationSource;
import com.dortevik.revelocksdklib.services.SdkState;
import com.dortevik.revelocksdklib.services.SdkStatusService;
import com.dortevik.revelocksdklib.services.ServerClock;
import com.dortevik.revelocksdklib.services.SessionManager;
import com.dortevik.revelocksdklib.utils.injection.Injector;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

/**
 * Manages running the DortevikLib SDK session on a background thread
 */
public class SessionLauncher {

    // services required to start, in the order they should start
    public static final Class<? extends OrientationSource>[] serviceClasses =
            new Class[] {ConfigService.class, ServerClock.class};

    // reports uncaught exceptions from the executor thread
    public static final Thread.UncaughtExceptionHandler uncaughtHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(@NonNull Thread thread, @NonNull Throwable e) {
            reportError(e);
        }
    };

    // executor single thread pool
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override public Thread newThread(Runnable runnable) {
            Thread result = new Thread(runnable);
            result.setUncaughtExceptionHandler(getUncaughtHandler());
            return result;
        }
    });

    // provides the DI container for an SDK session
    public static final SdkProvider defaultProvider = new SdkProvider() {
        @Override public Injector.Container getContainer() {
            return Injector.createBinder();
        }
    };

    // SDK dependency provider (for execution scope)
    public final SdkProvider provider;

    /**
     * uses the default SdkProvider
     */
    public SessionLauncher() {
        this(defaultProvider);
    }

    /**
     * installs an application-defined SdkProvider
     * @param provider: supplies the container for each session
     */
    public SessionLauncher(SdkProvider provider) {
        this.provider = provider;
    }

    /**
     * creates a new session and asynchronously connects the SDK
     * @param context: the application context bound into the session container
     * @param callback: a callback that will be triggered after the SDK connects a session
     * @return a holder for the new session
     */
    public SessionHolder createSession(Context context, SessionCallback callback) {

        // create holder and ready for DI
        Injector.Container binder = provider.getContainer();
        SessionHolder holder = new SessionHolder(callback, binder);

        // start session on background thread
        SessionStartTask startTask = new SessionStartTask(this, holder, context);
        executor.execute(startTask);

        return holder;
    }


    /**** BACKGROUND THREAD CODE ****/

    public static SdkFacade wrapService(SessionManager service, Injector.Container container) {
        return createSdkFacade(service, container);
    }

    public static Thread.UncaughtExceptionHandler getUncaughtHandler() {
        return uncaughtHandler;
    }

    public static void startSession(SessionHolder holder, Context context) {
        connectSession(holder, context);
    }

    public static void logError(Throwable e) {
        // no error output
    }

    public static void reportError(Throwable e) {
        logError(e);
    }

    public static SdkFacade createSdkFacade(SessionManager manager, Injector.Container binder) {
        return new SdkFacadeImpl(manager, binder);
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static void connectSession(SessionHolder holder, Context context) {

        long start = System.currentTimeMillis();

        Injector.Container binder = holder.getContainer();
        binder.bind(Context.class, context);

        // initialize the required services, then continue connecting
        Runnable callback = new SessionConnectTask(holder, binder, start);
        initServices(binder, callback);
    }

    public static void initServices(Injector.Container binder, Runnable callback) {

        Queue<Class<?>> serviceQueue = new LinkedList<Class<?>>(Arrays.asList(SessionLauncher.serviceClasses));
        Queue<Class<?>> list = serviceQueue;

        ServiceInitChain chain = new ServiceInitChain(list, callback, binder);
        chain.onEvent();
    }


    /**** BACKGROUND THREAD MODELS ****/

    /**
     * Holds the session and provides access the SDK data
     */
    public static class SessionHolder {

        public final Injector.Container binder;
        public final SessionCallback callback;
        public SessionManager manager;
        public SdkFacade facade;
        public boolean stopped = false;

        public SessionHolder(SessionCallback callback, Injector.Container binder) {
            this.callback = callback;
            this.binder = binder;
        }

        /**
         * checks whether the SDK of the given holder is stopped
         */
        public static boolean isStopped(SessionHolder holder) { return holder.stopped; }

        /**
         * @return the session callback of the given holder
         */
        public static SessionCallback getCallback(SessionHolder holder) { return holder.callback; }

        /**
         * @return the container managing service injection
         */
        public Injector.Container getContainer() { return binder; }

        /**
         * binds the started SDK facade to the SDK session holder
         * @param facade
         */
        public void setFacade(SdkFacade facade) { this.facade = facade; }

        /**
         * binds the session service to the SDK session holder
         * @param manager
         */
        public void setService(SessionManager manager) { this.manager = manager; }

        /**
         * @return the SDK external facade
         */
        public SdkFacade getFacade() {
            return this.facade;
        }


        /**** SdkState shortcuts ****/

        public SdkState getState() {

            // fallback to bootstrap state
            if (manager == null) return stopped ? SdkState.DISCONNECTED : SdkState.IDLE;

            return manager.getState();
        }
        public boolean isConnected() { return getState() == SdkState.CONNECTED; }
        public boolean isIdle() { return getState() == SdkState.IDLE; }
        public boolean isDisconnected() { return getState() == SdkState.DISCONNECTED; }


        /**** proxy methods ****/

        public void stopSession() {
            this.stopped = true;
            if (facade != null) facade.stop();
        }
    }

    /**
     * Starts session startup sequence
     */
    private static class SessionStartTask implements Runnable {

        private final SessionLauncher launcher;
        private final SessionHolder holder;
        private final Context context;

        SessionStartTask(SessionLauncher launcher, SessionHolder holder, Context context) {
            this.launcher = launcher;
            this.holder = holder;
            this.context = context;
        }

        @Override public void run() {
            try {
                SessionLauncher.startSession(holder, context);
            }
            catch (Throwable e) {
                SessionLauncher.reportError(e);
            }
        }
    }

    /**
     * Proceeds with session connection
     */
    private static class SessionConnectTask implements Runnable {

        private final SessionHolder holder;
        private final Injector.Container binder;
        private final long startTime;

        SessionConnectTask(SessionHolder holder,Injector.Container binder, long startTime) {
            this.holder = holder;
            this.binder = binder;
            this.startTime = startTime;
        }

        @Override public void run() {

            // exit if the SDK is stopped
            if (SessionHolder.isStopped(holder)) return;

            // connect the session service
            long tick = System.currentTimeMillis();
            SessionManager service = binder.getInstance(SessionManager.class);
            holder.setService(service);

            // listen for connection event
            long tock = System.currentTimeMillis();
            service.addListener(new ConnectCallback(this, service));
        }
    }

    /**
     * Called back when connection event arrives
     */
    private static class ConnectCallback implements SessionManager.SessionListener {

        private final SessionConnectTask task;
        private final SessionManager manager;

        public ConnectCallback(SessionConnectTask task, SessionManager manager) {
            this.task = task;
            this.manager = manager;
        }

        @Override public void onConnected() {

            // release service if stopped
            if (SessionHolder.isStopped(task.holder)) {
                manager.release();
            }

            // otherwise start session and hand it off to caller
            else {

                // configure facade to hold everything together
                SdkFacade facade = SessionLauncher.wrapService(manager, task.binder);
                task.holder.setFacade(facade);

                // trigger session callback with the facade
                SessionHolder.getCallback(task.holder).onReady(facade);

                // end and start time of the connection (not used further)
                long end = System.currentTimeMillis();
                long start = task.startTime;
            }
        }
    }

    /**
     * Initializes the supplied service list in order
     */
    private static class ServiceInitChain implements OrientationSource.Listener {

        private final Queue<Class<?>> pending;
        private final Runnable onComplete;
        private final Injector.Container binder;

        ServiceInitChain(Queue<Class<?>> pending, Runnable onComplete, Injector.Container binder) {
            this.pending = pending;
            this.onComplete = onComplete;
            this.binder = binder;
        }

        @Override public void onEvent() {

            // exit when all services are up
            if (pending.isEmpty()) onComplete.run();

            // continue if service remaining
            else {
                Class<? extends OrientationSource> nextClass = (Class) pending.poll();
                OrientationSource next = this.binder.getInstance(nextClass);
                next.addListener(this);
            }
        }
    }

    /**
     * Callback used to pass session to application layer
     */
    public interface SessionCallback {
        void onReady(SdkFacade facade);
    }

    /**
     * Provider used to configure the SDK services as a set
     */
    public interface SdkProvider {

        /**
         * Provides DI instance for a session instance
         */
        Injector.Container getContainer();
    }

    /**
     * External SDK facade passed to caller
     */
    public interface SdkFacade {

        void stop();

        void dispatchTouch(MotionEvent event);
        void bindText(TextView widget, String text);
        void bindProtectedText(TextView widget, String text);
        String getDescription();

        void unbindText(TextView widget, String text);

        void setUserId(String userId);
        void setSessionId(String sessionId);
        void setCustomerId(String customerId);
        void setPosition(String position);

        void handleCordovaTypingEvent(JSONObject object);
        void clearSessionData();

        SdkDebugValues getDebugValues();
        SdkStatusService.SdkStatus getSdkStatus();
        boolean isSessionActive();
        int getTimeout();

        void setAutoLogoutAction(AutoLogoutAction autoLogoutAction);

    }

    /**** SDK FACADE IMPLEMENTATION ****/

    /**
     * Delegates external SDK method calls to the session manager
     * The id and position setters run on the SDK executor
     */
    private static class SdkFacadeImpl implements SdkFacade {

        private final SessionManager manager;
        private final Injector.Container binder;

        public SdkFacadeImpl(SessionManager sessionManager, Injector.Container container) {
            this.manager = sessionManager;
            this.binder = container;
        }

        @Override public void stop() {

            // close resources
            manager.release();

            // release service references
            Injector.reset(binder);
        }

        // delegated method to session manager
        @Override public void dispatchTouch(MotionEvent event) {
            manager.dispatchTouch(event);
        }

        @Override public void bindText(TextView widget, String name) {
            this.manager.bindText(widget, name);
        }
        @Override public void unbindText(TextView widget, String name) { this.manager.unbindText(widget, name); }
        @Override public void bindProtectedText(TextView widget, String name) { this.manager.bindProtectedText(widget, name); }
        @Override public String getDescription() { return String.valueOf(manager.getState()); }

        @Override public void setUserId(final String userId) {
            Runnable task = new UserIdTask(this, userId);
            getExecutor().execute(task);
        }

        @Override public void setCustomerId(final String customerId) {
            Runnable task = new CustomerIdTask(this, customerId);
            getExecutor().execute(task);
        }

        @Override public void setSessionId(final String sessionId) {
            Runnable task = new SessionIdTask(this, sessionId);
            getExecutor().execute(task);
        }

        @Override public void setPosition(final String position) {
            Runnable task = new PositionTask(this, position);
            getExecutor().execute(task);
        }

        @Override public void handleCordovaTypingEvent(JSONObject object) {
            manager.handleCordovaTypingEvent(object);
        }
        @Override public void clearSessionData() {
            manager.clearSessionData();
        }
        @Override public SdkDebugValues getDebugValues() {
            return manager.getDebugValues();
        }
        @Override public SdkStatusService.SdkStatus getSdkStatus() {
            return manager.getSdkStatus();
        }
        @Override public boolean isSessionActive() {
            return manager.isSessionActive();
        }
        @Override public int getTimeout() {
            return manager.hashCode();
        }
        @Override public void setAutoLogoutAction(AutoLogoutAction autoLogoutAction) {
            manager.setAutoLogoutAction(autoLogoutAction);
        }
    }

    private static class UserIdTask implements Runnable {

        private final SdkFacadeImpl facade;
        private final String value;

        public UserIdTask(SdkFacadeImpl facade, String value) {
            this.facade = facade;
            this.value = value;
        }

        @Override public void run() {
            this.facade.manager.setUserId(value);
        }
    }

    private static class CustomerIdTask implements Runnable {

        private final SdkFacadeImpl facade;
        private final String value;

        public CustomerIdTask(SdkFacadeImpl facade, String value) {
            this.facade = facade;
            this.value = value;
        }

        @Override public void run() {
            this.facade.manager.setCustomerId(value);
        }
    }

    private static class SessionIdTask implements Runnable {

        private final SdkFacadeImpl facade;
        private final String value;

        public SessionIdTask(SdkFacadeImpl facade, String value) {
            this.facade = facade;
            this.value = value;
        }

        @Override public void run() {
            this.facade.manager.setSessionId(value);
        }
    }

    private static class PositionTask implements Runnable {

        private final SdkFacadeImpl facade;
        private final String value;

        public PositionTask(SdkFacadeImpl facade, String value) {
            this.facade = facade;
            this.value = value;
        }

        @Override public void run() {
            this.facade.manager.setPosition(value);
        }
    }
}
