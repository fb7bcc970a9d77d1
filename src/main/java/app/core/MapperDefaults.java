package app.core;

public class MapperDefaults {
    public static ThrowingFunction3 mode = FunctionConstants.IDENTITY;

    public static int get() {
        return RandomSeeds.nextInt();
    }
}
