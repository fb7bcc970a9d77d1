package app.core;

/** Renders lambdas as text: the function interface they implement. */
public final class ReflectionFactory {
    private static final Labels factory = new Labels();

    private ReflectionFactory() {
    }

    public static String renderLambdaToString(FunctionBase<?> lambda) {
        return factory.interfaceName(lambda);
    }
}
