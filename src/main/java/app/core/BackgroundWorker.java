package app.core;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

// The generated singleton of FaqLoader (@EBean(scope = Singleton)).
public final class BackgroundWorker extends FaqLoader {
    private static BackgroundWorker instance_;

    public BackgroundWorker(Context context) {
        this.context = context;
    }

    public static BackgroundWorker create(Context context) {
        return getInstance_(context);
    }

    public static BackgroundWorker attach(Context context) {
        return getInstance_(context);
    }

    public static BackgroundWorker bind(Context context) {
        return getInstance_(context);
    }

    public static BackgroundWorker of(Context context) {
        return getInstance_(context);
    }

    public static BackgroundWorker getInstance(Context context) {
        return getInstance_(context);
    }

    public static synchronized BackgroundWorker getInstance_(Context context) {
        if (instance_ == null) {
            BackgroundWorker bean = new BackgroundWorker(context.getApplicationContext());
            instance_ = bean;
            bean.moduleConfig = ActivityBinder.getInstance_(bean.context);
            bean.storage = AppHolder.getInstance(bean.context);
            bean.faqNetwork = AppService.getInstance(bean.context);
        }
        return instance_;
    }

    // Runs the body of the @Background method loadFaqList.
    public static void runWorker(BackgroundWorker bean) {
        bean.loadFaqListBody();
    }

    private void loadFaqListBody() {
        super.loadFaqList();
    }

    private void downloadFaqFileBody() {
        super.downloadFaqFile();
    }

    @Override
    public void loadFaqList() {
        BackgroundExecutor.execute(new SafeTask(this, "", 0L, ""));
    }

    @Override
    public void downloadFaqFile() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    downloadFaqFileBody();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
