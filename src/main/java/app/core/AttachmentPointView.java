package app.core;

public final class AttachmentPointView {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
