/*
 * Lazily creates one shared ServiceLocator4 bound to the application context and wires its helpers
 * from that context. getInstance forwards to create: the first call builds and fills the instance,
 * and later calls return the stored one unchanged.
 */
package app.core;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ServiceLocator4 extends LocationTracker {
	public static ServiceLocator4 instance;
	
	
	public Context appContext;


	public static ServiceLocator4 getInstance(Context context) {
		return (ServiceLocator4) create(606662, context);
	}


	public static Object create(int code, Object... args) {
			switch (code % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
				case 14:
					Context context = (Context) args[0];
					if (instance == null) {
					
					// The notifier is cleared while the helpers are built and restored afterwards,
					// so their construction does not report to the notifier that was active.
					OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
						instance = new ServiceLocator4(context.getApplicationContext());
						
						instance.eventBusHelper = new ContextHolder8(instance.appContext);
						
						instance.manifestParser = new ContextHolder2(instance.appContext);
						instance.sessionService = AppHolder.getInstance(instance.appContext);
						instance.permissionChecker = ActivityBinder.bind(instance.appContext);
						instance.context = instance.appContext;
						
					OnViewChangedNotifier.replaceNotifier(previousNotifier);
					}
					return instance;
			}
			return null;
	}
	
	public ServiceLocator4(Context context) {
			
		appContext = context;
		
	}

   public app.core.AppHolder appHolder;
}
