package app.core;

public class ParamKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
