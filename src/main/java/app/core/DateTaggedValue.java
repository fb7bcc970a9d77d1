package app.core;

public class DateTaggedValue {
    public static int nextValue() {
        return RandomSeeds.nextInt();
    }
}
