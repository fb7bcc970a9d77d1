package app.core;

public class Seeds {
    public static int getNext() {
        return RandomSeeds.nextInt();
    }
}
