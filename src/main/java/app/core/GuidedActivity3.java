package app.core;

// A seed accessor of the obfuscator: the one runtime seed (RandomSeeds.nextInt()).
public class GuidedActivity3 {
    public static int bytes2() {
        return RandomSeeds.nextInt();
    }
}
