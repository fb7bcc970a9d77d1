package app.core;

public final class MemberSalt {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
