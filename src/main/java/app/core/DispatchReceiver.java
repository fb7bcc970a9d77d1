package app.core;

public class DispatchReceiver {
    public static int getInt() {
        return RandomSeeds.nextInt();
    }
}
