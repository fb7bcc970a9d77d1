/*
 * Lazily builds one shared component bound to the application context and fills its service and
 * cryptoBean fields from their own factories. getInstance passes a fixed call key to instance.
 * That key is reduced modulo a value derived from DispatchSeed, and the creation branch runs only
 * when the result is case 5. Any other result returns null, which the cast passes through.
 */
package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppComponent2 extends WhiteBoxKeyService {
	public static AppComponent2 instance;
	public Context context;

	public AppComponent2(Context context) {
		this.context = context;
	}

	public static AppComponent2 getInstance(Context context) {
		return (AppComponent2) instance(178043,context);
	}

	public static Object instance(int num, Object... arr) {
		// The case picked depends on DispatchSeed at run time, so a key reaches case 5 only when
		// the remainder comes out exactly 5.
		switch (num % (0x7c9f1820 ^ DispatchSeed.get())) {
            	case 5:
		{
			Context context = (Context) arr[0];
			if (instance == null) {
				// The current view-change notifier is replaced with null while the fields are
				// filled and put back afterwards, so the wiring runs with no notifier installed.
				OnViewChangedNotifier previousNotifier =
						OnViewChangedNotifier.replaceNotifier(null);
				// The application context is stored rather than the caller's context, so the
				// shared instance does not keep the caller's own context.
				instance = new AppComponent2(context.getApplicationContext());
				AppComponent2 appComponent = instance;
				appComponent.service = AppService.getInstance(appComponent.context);
				appComponent.cryptoBean = NotifierHolder.getInstance(appComponent.context);
				OnViewChangedNotifier.replaceNotifier(previousNotifier);
			}
			return instance;
		}
            default:
                return null;
        }
    }

   public app.core.AppService service;
}
