package app.core;

// key source read by the string decoders (see MaskSource)
public class ExponentialDelayConfig {
    public static int getRandomUniformNumber0() {
        return RandomSeeds.nextInt();
    }
}
