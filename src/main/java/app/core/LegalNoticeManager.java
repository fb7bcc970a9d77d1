package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import es.velriria.caixabanksign.legalnotice.LegalNoticeException;

/**
 * The legal notice host: holds the notice configuration (the feed, a {@link ConfigResolver} as {@link FeedHandler} builds
 * it), the pinned certificates and the notice screen ({@link NoticeActivity}), follows the app's screens and tells the
 * registered listener ({@link LegalNoticePresenter}) how a check ended.
 * <p>
 * When a screen of the app starts, what the feed leaves to accept (an item not dismissed, a notice not accepted or a
 * newer one) is shown over it; otherwise a check runs when one is due (none yet, the feed's time to live passed, or the
 * app's language changed since the last one). A check also runs when the app attaches a screen for the notice
 * ({@link StartupBean#attachView}).
 * Its feed request is not in the first commit (this class is not): its address, like the library's other literals, would
 * be a stripped one, and FeedHandler's tag names are, so the feed stands as it was last installed ({@link #state}). The
 * request callback ({@link ErrorReporter4}) hears how it went: no feed reports FAILED; with a feed, the check records its
 * time and then either starts the notice screen over the screen in front, when something is left to accept, or reports
 * SUCCESS. The notice screen ends with SUCCESS (accepted, or nothing left to accept), FAILED (it could not show the
 * notice) or CANCELLED (its information dialog was cancelled).
 */
public class LegalNoticeManager extends LifecycleHost implements TaskStateListener {

    public static volatile boolean accepted;
    public static volatile boolean ready;
    public static HashMap<String, ArrayList<X509Certificate>> certificateCache;

    /** The current notice configuration. */
    public static class ConfigHolder {
        public volatile ConfigResolver value;

        public ConfigResolver current() {
            return value;
        }
    }

    public final ConfigHolder state = new ConfigHolder();
    public final ConfigHolder configProvider = state;
    public Context context;
    public Locale locale = Locale.getDefault();
    public NoticeActivity activity;
    public LegalNoticeListener listener;
    public Integer noticeIndex = 0;
    public Integer currentIndex = 0;
    public Integer noticeSequence;
    public long lastCheckTime;
    public boolean pendingRefresh;
    public boolean active;
    public boolean busy;
    public boolean finishing;
    public boolean debug;
    // the app screen in front, the notice screen's images (icon and button) the app gave last, the language of the last
    // check, and whether a notice screen that was started still owes the listener its result
    public Activity host;
    public int iconRes;
    public int buttonRes;
    public Locale checkedLocale;
    public boolean resultPending;

    // the app's screens as the Application reports them (StartupBean.start registers it): their starts and stops reach
    // the host; the notice screen reports its own lifecycle (NoticeActivity's calls), so it is left out here
    public static class AppScreens implements android.app.Application.ActivityLifecycleCallbacks {
        public final LegalNoticeManager host;

        public AppScreens(LegalNoticeManager host) {
            this.host = host;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (!(activity instanceof NoticeActivity)) {
                host.onActivityStarted(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (!(activity instanceof NoticeActivity)) {
                host.onActivityStopped(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public LegalNoticeManager(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
        instance = this;
    }

    public static HashMap<String, ArrayList<X509Certificate>> getCertificateCache() {
        return certificateCache;
    }

    // refreshes the notice screen, if it is up, with the current configuration
    public static void checkLegalStatus(LegalNoticeManager manager) {
        NoticeActivity screen = manager.activity;
        if (screen != null && manager.active && !screen.isFinishing()) {
            manager.pendingRefresh = true;
            screen.runOnUiThread(new DialogRefreshTask(manager));
        }
    }

    public static void notifyResult(LegalNoticeManager manager, LegalNoticeResult result, LegalNoticeException error) {
        if (manager.listener != null) {
            new LegalNoticeThread(manager, result, error).start();
        }
    }

    public static int getCurrentIndex(LegalNoticeManager manager) {
        synchronized (manager.currentIndex) {
            return manager.currentIndex;
        }
    }

    // the item to show next is the first one not yet dismissed
    public static void prepareIndex(LegalNoticeManager manager) {
        manager.noticeIndex = getCurrentIndex(manager);
    }

    public boolean isIndexValid() {
        ConfigResolver config = state.current();
        List<DigestedIndex> items = config != null && config.session != null ? config.session.items : null;
        return items != null && noticeIndex >= 0 && noticeIndex < items.size();
    }

    public static boolean hasStoredNotice(LegalNoticeManager manager) {
        return manager.noticeSequence != null;
    }

    public static boolean isNoticeNewer(LegalNoticeManager manager, XmlConfigNode notice) {
        return notice != null && notice.sequence != null
                && (manager.noticeSequence == null || notice.sequence > manager.noticeSequence);
    }

    public static boolean isNoticeValid(LegalNoticeManager manager, XmlConfigNode notice) {
        return notice != null && notice.content != null;
    }

    // the screen is closed: an accepted notice is remembered, and the listener hears how the notice screen ended
    public static void onFinished(LegalNoticeManager manager) {
        ConfigResolver config = manager.state.current();
        if (accepted && config != null && config.config != null) {
            manager.noticeSequence = config.config.sequence;
        }
        manager.activity = null;
        manager.active = false;
        manager.busy = false;
        manager.finishing = false;
        if (manager.resultPending) {
            manager.resultPending = false;
            if (accepted || hasStoredNotice(manager)) {
                notifyResult(manager, LegalNoticeResult.SUCCESS, null);
            } else {
                notifyResult(manager, LegalNoticeResult.FAILED, new LegalNoticeException("", (Throwable) null));
            }
        }
    }

    // what the notice screen would show (DialogRefreshTask): an item not yet dismissed, a notice never accepted, or a newer one
    public boolean hasPending() {
        ConfigResolver config = state.current();
        if (config == null) {
            return false;
        }
        prepareIndex(this);
        if (isIndexValid()) {
            return true;
        }
        XmlConfigNode notice = config.config;
        return notice != null && (!hasStoredNotice(this) || isNoticeNewer(this, notice) && isNoticeValid(this, notice));
    }

    public static Locale appLocale(Activity screen) {
        Locale locale = screen.getResources().getConfiguration().locale;
        return locale != null ? locale : Locale.getDefault();
    }

    public boolean isCheckDue(Activity screen) {
        ConfigResolver config = state.current();
        long timeToLive = (config != null ? config.timeoutSeconds : 3600L) * 1000L;
        return lastCheckTime == 0 || System.currentTimeMillis() - lastCheckTime > timeToLive
                || !appLocale(screen).equals(checkedLocale);
    }

    // the notice check over a screen of the app (see the class comment)
    public void check(Activity screen) {
        if (screen == null || listener == null || busy || active || finishing) {
            return;
        }
        busy = true;
        host = screen;
        locale = appLocale(screen);
        checkedLocale = locale;
        RequestCallback callback = new ErrorReporter4(this);
        if (state.current() == null) {
            // no feed: there was no request to answer
            lastCheckTime = System.currentTimeMillis();
            callback.onError(CheckPhase.CHECK, new java.io.IOException());
            busy = false;
            return;
        }
        callback.onError(CheckPhase.SUCCESS, null);
        busy = false;
        if (hasPending()) {
            resultPending = true;
            screen.runOnUiThread(new StartActivityTask(this, screen, iconRes, buttonRes));
        } else {
            notifyResult(this, LegalNoticeResult.SUCCESS, null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof NoticeActivity) {
            this.activity = (NoticeActivity) activity;
            this.active = true;
            checkLegalStatus(this);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            this.activity = null;
            this.active = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == this.activity && pendingRefresh) {
            checkLegalStatus(this);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    // an app screen started: what is left to accept is shown over it; otherwise the notice is checked when a check is due
    @Override
    public void onActivityStarted(Activity activity) {
        if (activity == null || activity instanceof NoticeActivity) {
            return;
        }
        host = activity;
        if (listener != null && !busy && !active && !finishing && hasPending()) {
            resultPending = true;
            activity.runOnUiThread(new StartActivityTask(this, activity, iconRes, buttonRes));
        } else if (isCheckDue(activity)) {
            check(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity == host && activity.isFinishing()) {
            host = null;
        }
    }

    @Override
    public void reset() {
        currentIndex = 0;
        noticeIndex = 0;
        noticeSequence = null;
        lastCheckTime = 0;
        accepted = false;
    }

    @Override
    public void register(LegalNoticeListener listener) {
        this.listener = listener;
    }

    @Override
    public void applyLocale(Activity activity, Locale locale) {
        updateLocale(activity, locale, 0, 0);
    }

    @Override
    public void setCertificates(HashMap<String, ArrayList<X509Certificate>> certificates) {
        certificateCache = certificates;
        ready = certificates != null;
    }

    @Override
    @Deprecated
    public String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }

    @Override
    public String formatLocale(Locale locale, boolean includeRegion) {
        return includeRegion ? locale.toLanguageTag() : locale.getLanguage();
    }

    @Override
    public void notifyEvent(Context context, String category, String action, String label) {
        trackEvent(context, category, action, label, null);
    }

    // the app's language (and the notice screen's images): the notice screen, when it is up, shows itself again in it;
    // when it is not and something is left to accept, it is started over the given screen (or the one in front)
    @Override
    public void updateLocale(Activity activity, Locale locale, int mode, int flags) {
        if (locale != null) {
            this.locale = locale;
        }
        if (mode > 0) {
            iconRes = mode;
        }
        if (flags > 0) {
            buttonRes = flags;
        }
        Activity over = activity != null ? activity : host;
        if (over != null && (over == this.activity || active)) {
            checkLegalStatus(this);
        } else if (over != null && !finishing && hasPending()) {
            // the notice screen is started over the screen, with the icon and button images as its extras
            resultPending = true;
            over.runOnUiThread(new StartActivityTask(this, over, iconRes, buttonRes));
        }
    }

    // no analytics backend is set for the notice
    @Override
    public void trackEvent(Context context, String category, String action, String label, Map<String, String> params) {
    }

    @Override
    public Object dispatchEvent(int id, Object... args) {
        return null;
    }

    @Override
    public void setDebugEnabled(boolean enabled) {
        this.debug = enabled;
    }

    @Override
    public void onConnected() {
        checkLegalStatus(this);
    }

    // an item was dismissed: the next one is shown
    @Override
    public void onTaskAdded(DigestedIndex item) {
        synchronized (currentIndex) {
            currentIndex = currentIndex + 1;
        }
        checkLegalStatus(this);
    }

    @Override
    public void onFinished() {
        onFinished(this);
    }

    // the notice panel's button (ClickHandler38): the notice is accepted and the notice screen closes
    @Override
    public void show() {
        accepted = true;
        NoticeActivity screen = activity;
        if (screen != null) {
            screen.finish();
        }
        onFinished(this);
    }

    // the information dialog (shown while there is no feed) was cancelled: the notice screen closes
    @Override
    public void onCancelled() {
        resultPending = false;
        notifyResult(this, LegalNoticeResult.CANCELLED, null);
        NoticeActivity screen = activity;
        if (screen != null) {
            screen.finish();
        }
        onFinished(this);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return null;
    }
}
