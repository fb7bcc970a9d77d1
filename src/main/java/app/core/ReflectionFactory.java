package app.core;

/** Renders lambdas as text: the function interface they implement. */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static String renderLambdaToString(FunctionBase<?> lambda) {
        return lambda.getClass().getGenericInterfaces()[0].toString();
    }
}
