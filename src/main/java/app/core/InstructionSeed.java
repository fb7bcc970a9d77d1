package app.core;

public final class InstructionSeed {
    public static int nextInstructionSeed() {
        return RandomSeeds.nextInt();
    }
}
