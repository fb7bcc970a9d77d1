package app.core;

public final class DateTaggedValue {
    public static int nextValue() {
        return RandomSeeds.nextInt();
    }
}
