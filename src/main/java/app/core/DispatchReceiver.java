package app.core;

public final class DispatchReceiver {
    public static int getInt() {
        return RandomSeeds.nextInt();
    }
}
