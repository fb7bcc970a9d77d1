package app.core;

public class InstructionSeed {
    public static int nextInstructionSeed() {
        return RandomSeeds.nextInt();
    }
}
