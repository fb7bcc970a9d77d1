package app.core;

public class FormsProvider {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
