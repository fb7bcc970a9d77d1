package app.core;

public class MemberKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
