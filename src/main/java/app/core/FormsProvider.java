package app.core;

public final class FormsProvider {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
