package app.core;

public class MemberSalt {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
