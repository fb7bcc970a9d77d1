package app.core;

public class DialogMessageCode {
    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }
}
