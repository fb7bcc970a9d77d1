package app.core;

public final class HttpException {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
