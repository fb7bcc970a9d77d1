package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import es.velriria.caixabanksign.legalnotice.LegalNoticeException;

/**
 * The legal notice host: holds the notice configuration, the pinned certificates and the notice screen
 * ({@link NoticeActivity}), follows that screen's lifecycle and tells the registered listener how it ended.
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

    // the screen is closed: an accepted notice is remembered
    public static void onFinished(LegalNoticeManager manager) {
        ConfigResolver config = manager.state.current();
        if (accepted && config != null && config.config != null) {
            manager.noticeSequence = config.config.sequence;
        }
        manager.activity = null;
        manager.active = false;
        manager.busy = false;
        manager.finishing = false;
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

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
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

    @Override
    public void updateLocale(Activity activity, Locale locale, int mode, int flags) {
        if (locale != null) {
            this.locale = locale;
        }
        if (activity != null && activity == this.activity) {
            checkLegalStatus(this);
        } else if (activity != null && !active && !finishing) {
            // the notice screen is started over the given screen, with the icon and button images as its extras
            activity.runOnUiThread(new StartActivityTask(this, activity, mode, flags));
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

    @Override
    public void show() {
        if (context != null && !active) {
            context.startActivity(new Intent(context, NoticeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onCancelled() {
        notifyResult(this, LegalNoticeResult.CANCELLED, null);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return null;
    }
}
