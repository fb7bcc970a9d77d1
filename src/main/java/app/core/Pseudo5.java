package app.core;

public class Pseudo5 {
    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }
}
