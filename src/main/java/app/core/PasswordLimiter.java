package app.core;

// A seed accessor of the obfuscator: the one runtime seed (RandomSeeds.nextInt()).
public class PasswordLimiter {
    public static int getSeed8() {
        return RandomSeeds.nextInt();
    }
}
