package app.core;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

// The generated singleton of ConfigurationManager (@EBean(scope = Singleton)).
public final class ActivityBinder extends ConfigurationManager {
    private static ActivityBinder instance_;

    public ActivityBinder(Context context) {
        this.context = context;
    }

    public static ActivityBinder bind(Context context) {
        return getInstance_(context);
    }

    public static ActivityBinder getInstance(Context context) {
        return getInstance_(context);
    }

    public static synchronized ActivityBinder getInstance_(Context context) {
        if (instance_ == null) {
            ActivityBinder bean = new ActivityBinder(context.getApplicationContext());
            instance_ = bean;
            bean.serviceHelper = AppHolder.getInstance(bean.context);
            bean.storageHelper = AppService.getInstance(bean.context);
        }
        return instance_;
    }

    // Runs the body of the @Background method fetchConfigFile.
    public static void doInBackground(ActivityBinder bean) {
        bean.fetchConfigFileBody();
    }

    private void fetchConfigFileBody() {
        super.fetchConfigFile();
    }

    private void loadStoredConfigurationBody() {
        super.loadStoredConfiguration();
    }

    @Override
    public void loadStoredConfiguration() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    loadStoredConfigurationBody();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void fetchConfigFile() {
        BackgroundExecutor.execute(new AnyMatchTask(this, "", 0L, ""));
    }
}
