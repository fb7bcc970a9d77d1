/*
 * Runs as a named task whose execute step takes the BufferWriter held in source.element and
 * submits it to that writer's own listener; a static sinh also goes through keyed dispatch to
 * Math.sinh.
 */
package app.core;

public class FormattedException extends NamedRunnable2 {

    private Object dispatchLocal(int dY, Object... args) {
        int key = dY % (2090801184 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 1:
                ((BufferWriter) source.element).listener.submit((BufferWriter) source.element);
                break;
            default:
                return super.dispatch(key, args);
        }
        return null;
    }

    @java.lang.Override
    public void execute() {
        dispatchLocal(646213, new Object[]{});
    }


    public final IterableSource source;

    /**
     * format and args go unchanged to NamedRunnable2, and source is kept for execute.
     */
    public FormattedException(IterableSource source, String format, Object... args) {
        super(format, args);
        this.source = source;
    }

    public static final double sinh(double D) {
        return (Double) dispatchStatic(125289, D);
    }

    public static Object dispatchStatic(final int D, Object... os) {
        switch (D % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 3:
                return Math.sinh((Double) os[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int dY, Object... args) {
        return dispatchLocal(dY, args);
    }
}
