package app.core;

import android.app.Activity;
import android.app.Application;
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
        // the legal notice host (LifecycleHost.getInstance()) and its listener, which reports back to this bean; the host
        // follows the app's screens (the Application tells it when they start) to show the notice over them
        LegalNoticeManager host = new LegalNoticeManager(context);
        host.register(new LegalNoticePresenter(this));
        // the notice screen's icon and button images, the ones the listener gives with a language change
        host.iconRes = es.velriria.caixabanksign.R.drawable.ic_topbar_logo_color_android;
        host.buttonRes = es.velriria.caixabanksign.R.drawable.legalnotice_button;
        if (context != null && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new LegalNoticeManager.AppScreens(host));
        }
    }

    // a screen the legal notice is shown over (the language and advice screens attach themselves): the notice is checked over it
    public void attachView(Object screen) {
        instance = this;
        view = screen;
        if (started && screen instanceof Activity && LifecycleHost.instance instanceof LegalNoticeManager) {
            ((LegalNoticeManager) LifecycleHost.instance).check((Activity) screen);
        }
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
