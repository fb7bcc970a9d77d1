package app.core;

public class AttachmentPointView {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
