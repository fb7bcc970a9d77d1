/*
 * A Runnable that, when run, releases one native JS context by id through the bridge's native
 * implementation. It also carries a static absolute-value helper routed through the same kind of
 * reduced-id switch. Ids that match no case return null.
 */
package app.core;

public final class ContextReleaseTask implements Runnable {
    public final JsEngineBridge bridge;
    public final long contextId;

    public ContextReleaseTask(JsEngineBridge javetInterceptorImpl, long contextId2) {
        this.bridge = javetInterceptorImpl;
        this.contextId = contextId2;
    }

    /**
     * Boxes d, routes it through dispatchAbs and unboxes the result; for example, -2.5 gives 2.5
     * when the Math.abs case is selected.
     */
    public static final double absValue(double d) {
        return ((Double) dispatchAbs(250574, Double.valueOf(d))).doubleValue();
    }

    public static Object dispatchAbs(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Double.valueOf(Math.abs(((Double) args[0]).doubleValue()));
            default:
                return null;
        }
    }

    private Object dispatchRelease(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // contextId is fixed at construction, so each run of this task targets the same
                // native context.
                this.bridge.nativeImpl._releaseContext(this.contextId);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchRelease(76619, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchRelease(i, args);
    }
}
