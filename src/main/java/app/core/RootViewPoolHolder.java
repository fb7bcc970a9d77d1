package app.core;

/** A seed accessor planted by the obfuscator: the shared seed under another name. */
public class RootViewPoolHolder {
    public static int seedA() {
        return RandomSeeds.nextInt();
    }
}
