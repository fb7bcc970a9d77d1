/*
 * Does two jobs through key-driven switches. Its static side opens a FileInputStream after a null
 * check on the file. Its instance side, run through execute() as a Dispatchable3, stops playback
 * on the view of the BaseEventHandler it was built with. Each public method passes a fixed key to
 * a handler, which picks a case from the key's remainder modulo a value built from
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class StreamOwner implements Dispatchable3 {
    public final BaseEventHandler source;

    public StreamOwner(BaseEventHandler source) {
        super();
        this.source = source;
    }

    public static Object handleStaticCall(int key, Object... args) throws FileNotFoundException {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 2: {
                File file = (File) args[0];
                int seed = MersenneTwisterRandom.randomInt();
                // A null file fails in checkNotNull, before any stream is opened. The message
                // short is the seed XORed with a fixed mask. Opening a file that is missing can
                // still throw FileNotFoundException on the next line.
                MessageTask.checkNotNull(file, TypeConverter.getText("", (short) (~-22496 & seed | ~seed & ~0x57df)));
                return new FileInputStream(file);
            }

            default:
                return null;
        }
    }

    /**
     * Throws FileNotFoundException when the file cannot be opened, and returns the stream
     * unbuffered.
     */
    public static final FileInputStream openStream(File file) throws FileNotFoundException {
        return (FileInputStream) handleStaticCall(105506, file);
    }

    private Object handleCall(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 5407: {
                // Nothing happens when the source has no view. getView() is called twice, and the
                // cast needs that view to be a PlaybackControl, or a ClassCastException follows.
                if (source.getView() != null) {
                    ((PlaybackControl) source.getView()).stop();
                }
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public void execute() {
        handleCall(31783);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleCall(key, args);
    }
}
