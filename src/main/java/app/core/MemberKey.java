package app.core;

public final class MemberKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
