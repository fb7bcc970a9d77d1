package app.core;

public class HttpException {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
