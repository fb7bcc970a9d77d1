package app.core;

import android.content.Context;

import java.util.Locale;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

// The welcome pages' presenter (OverviewActivity hands it on as its event controller); started last by the Application: holds the screen that shows the legal notice
// (attached by the language and advice screens) and serves the legal notice's HTML.
@EBean(scope = EBean.Scope.Singleton)
public class StartupBean extends SecurityAlertPresenter<OverviewView> {
    private static StartupBean instance;

    @RootContext
    public Context context;

    // The screen the legal notice is shown over, while one is attached.
    public Object view;
    public boolean busy;
    public boolean languageChanged;
    public boolean omitAllowed;
    public boolean started;

    public static StartupBean getInstance() {
        return instance;
    }

    public static void releaseView(StartupBean bean) {
        bean.view = null;
        bean.busy = false;
    }

    public static void reset(StartupBean bean) {
        bean.languageChanged = false;
        releaseView(bean);
    }

    public void start() {
        instance = this;
        started = true;
        // the legal notice host (LifecycleHost.getInstance()) and its listener, which reports back to this bean
        new LegalNoticeManager(context).register(new LegalNoticePresenter(this));
    }

    public void attachView(Object screen) {
        instance = this;
        view = screen;
    }

    public void onAdviceClosed(boolean firstTime, Object screen) {
        omitAllowed = firstTime;
        attachView(screen);
    }

    // The legal notice's HTML for a language (the screen inserts its title and shows it), shipped as assets/legal/<language>.html; null when none ships.
    public String getLegalNoticeHtmlPath(Locale locale) {
        return StorageUtils.loadBundled("legal/" + locale.getLanguage() + ".html", context);
    }
}
