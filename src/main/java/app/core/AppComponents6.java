package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppComponents6 extends MotpOperationManager {
    public Context context;

    // Builds the singleton and injects its dependencies on first use.
    public static Object staticDispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 15: {
                Context context2 = (Context) objArr[0];
                if (CaptioningArrayIds.instance == null) {
                    OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(null);
                    CaptioningArrayIds.instance = new AppComponents6(context2.getApplicationContext());
                    AppComponents6 instance = CaptioningArrayIds.instance;
                    instance.contextBean = new ContextBean(instance.context);
                    instance.contextHelper = new ContextHelper(instance.context);
                    instance.sharedBean = SharedBean.getInstance(instance.context);
                    instance.sharedStore = SharedStore.getInstance(instance.context);
                    instance.contextHelper = new ContextHelper(instance.context);
                    instance.sharedManager = SharedManager.getInstance(instance.context);
                    instance.sharedService = SharedService.getInstance(instance.context);
                    instance.sharedRepository = SharedRepository.getInstance(instance.context);
                    OnViewChangedNotifier.replaceNotifier(replaceNotifier);
                }
                return CaptioningArrayIds.instance;
            }
            default:
                return null;
        }
    }

    public static AppComponents6 getInstance(Context x) {
        return (AppComponents6) staticDispatch(435219, x);
    }

    public AppComponents6(Context context2) {
        this.context = context2;
    }

   public Object contextBean;

   public app.core.ContextHelper contextHelper;

   public Object sharedBean;

   public Object sharedStore;

   public Object sharedManager;

   public Object sharedService;

   public Object sharedRepository;
}
