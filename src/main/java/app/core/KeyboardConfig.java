/*
 * Builds keyboard configuration helpers from an Android Context. Storing the context triggers
 * initialize, which creates the settings, network, account and session helpers from it. It then
 * copies the context into the superclass field. getInstance constructs a fresh object through
 * dispatchStatic rather than caching one.
 */
package app.core;

import android.content.Context;

public final class KeyboardConfig extends EventHandler4 {
    /**
     * Subclass copy of the context; initialize reads this field, not the superclass one.
     */
    public Context context;
    
    private void initialize() {
        dispatch206(112128);
    }
    
    public static KeyboardConfig getInstance(Context context) {
        return ((KeyboardConfig) dispatchStatic(32999, context));
    }
    
    private Object dispatch206(int i, Object ...args) {
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 26: 
	    {
		this.context = (Context) args[0];
		initialize();
		return null;
	    }
            case 30: 
	    {
		// Each run of this case builds new helper objects and replaces any built earlier.
		settingsManager = new ContextHolder2(this.context);
		actionProvider = AppContextHolder4.getInstance(this.context);
		networkMonitor = new NetworkMonitor(this.context);
		contextHolder3 = new ContextHolder3(this.context);
		preferredAccountStore = AppService.getInstance(this.context);
		appContextHolder6 = AppContextHolder6.getInstance(this.context);
		sessionEventDispatcher = new ContextHolder8(this.context);
		// The subclass and the superclass each keep a context field; this assignment keeps the two
		// equal after initialization.
		super.context = this.context;
		return null;
	    }
            default: return super.invoke(i1, args);
        }
    }
    
    /**
     * The context is stored before initialize runs, because the helpers are built from this field.
     */
    public KeyboardConfig(Context context) {
        this.context = context;
        initialize();
    }
    
    public static Object dispatchStatic(int i, Object ...args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 29: 
	    {
		return new KeyboardConfig((Context) args[0]);
	    }
            default: return null;
        }
    }
    
    @Override  public Object invoke(int caseNumber, Object ... args) {
        return dispatch206(caseNumber, args);
    }
    
    public void setContext(Context context) {
        dispatch206(164876, context);
    }
    
}
