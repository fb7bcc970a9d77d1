/*
 * Forwards setListener to the wrapped AnalyticsPlugin: when the code's remainder selects case
 * 6551, it sends the plugin's base parameters and leaves the passed properties unused.
 */
package app.core;

public final class SourceAdapter3 implements DispatchCallback  {


    public final AnalyticsPlugin source;

    public SourceAdapter3(AnalyticsPlugin source) {
        this.source = source;
    }

    private Object dispatchLocal(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap properties = (PropertyMap) args[0];
                AnalyticsPlugin.sendBaseParams(this.source);
                return null;
            }
            default: {
                // Any other remainder does nothing and returns null.
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchLocal(code, args);
    }

    @Override
    public final void setListener(PropertyMap properties) {
        this.dispatchLocal(19739, properties);
    }

}
