/*
 * Connects a source object to a result observer: the constructor stores both, and the observer
 * signals received here are forwarded to the observer. Each public instance method and dispatch80
 * hand a numeric selector to the private handle. handle reduces the selector modulo a value
 * computed at runtime and picks a case from the remainder. The value case calls the source's
 * callable when one is set and otherwise uses its stored value, turning a thrown exception or a
 * null result into onError. Two static helpers sit alongside: allMatch tests every element of a
 * short array, and deleteFilesIn removes the plain files inside a directory.
 */
package app.core;

import java.io.File;
import java.io.IOException;

public class CallableTask4 implements ResultCallback9
{
    /**
     * Only its callable and value fields are read, and only when a value is produced.
     */
    public final SingleFromCallable3 callable;
    public final ResultCallback11 observer;

    public CallableTask4(final SingleFromCallable3 maybe, final ResultCallback11 maybeObserver) {
        this.callable = maybe;
        this.observer = maybeObserver;
    }

    /**
     * Chooses one of three cases from the remainder of n against a divisor derived at runtime; any
     * other remainder returns null and does nothing. array carries the case's arguments and is
     * cast without checks, so an argument of the wrong type fails with ClassCastException.
     */
    private Object handle(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 5281: {
                this.observer.onError((Throwable)array[0]);
                break;
            }
            case 5307: {
                Object call;
                // A non-null callable takes priority over the stored value.
                if (this.callable.callable != null) {
                    try {
                        call = this.callable.callable.call();
                    }
                    catch (Throwable t) {
                        // The failure goes to TaggedPair.report before the observer sees it; the
                        // break skips the null check and the success path, so only one terminal
                        // signal is sent.
                        TaggedPair.report(t);
                        this.observer.onError(t);
                        break;
                    }
                }
                else {
                    call = this.callable.value;
                }
                // A null result, whether from the callable or the stored value, reaches onError as
                // a NullPointerException instead of onSuccess.
                if (call == null) {
                    this.observer.onError(new NullPointerException(UnorderedCollectionAdder.decodeChars("", (short)(SeedGenerator.getSeed() ^ 0x7520))));
                    break;
                }
                this.observer.onSuccess(call);
                break;
            }
            case 5831: {
                this.observer.onSubscribe((Drainable)array[0]);
                break;
            }
        }
        return null;
    }

    /**
     * Case 3 passes both arguments to MessageTask.checkNotNull with messages built at runtime. It
     * then returns false at the first element whose extracted key is false, and true otherwise, so
     * an empty array gives true.
     */
    public static Object checkAll(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 3: {
                final short[] array2 = (short[])array[0];
                final KeyExtractor keyExtractor = (KeyExtractor)array[1];
                final int arraySeed = RandomSource.nextInt2();
                final short arrayShift = (short)(~-7307 & arraySeed | ~arraySeed & ~0x1c8a);
                final int[] arrayChars = new int["".length()];
                final CodePointReader arrayReader = new CodePointReader("");
                int arrayLength = 0;
                while (arrayReader.hasNext()) {
                    final int codePoint = arrayReader.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    arrayChars[arrayLength] = codec.encode(arrayShift + arrayShift + arrayShift + arrayLength + codec.decode(codePoint));
                    arrayLength++;
                }
                MessageTask.checkNotNull(array2, new String(arrayChars, 0, arrayLength));
                final int extractorSeed = RandomSource.nextInt2();
                final short extractorShift = (short)(~-8682 & extractorSeed | ~extractorSeed & ~0x21e9);
                final int[] extractorChars = new int["".length()];
                final CodePointReader extractorReader = new CodePointReader("");
                int extractorLength = 0;
                while (extractorReader.hasNext()) {
                    final int codePoint = extractorReader.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    final int decoded = codec.decode(codePoint);
                    final short[] table = MaskTable.VALUES;
                    final short mask = table[extractorLength % table.length];
                    extractorChars[extractorLength] = codec.encode((mask ^ (extractorShift + extractorShift + extractorLength)) + decoded);
                    extractorLength++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(extractorChars, 0, extractorLength));
                boolean b = true;
                short[] array3;
                for (int length = (array3 = array2).length, i = 0; i < length; ++i) {
                    // The extractor's result is cast to Boolean, so it must yield a Boolean for
                    // every element.
                    if (!(boolean)keyExtractor.extractKey(array3[i])) {
                        b = false;
                        break;
                    }
                }
                return b;
            }
        }
    }

    /**
     * Ensures that the parent and the directory itself exist through
     * PressHighlightListener.ensureDirectory. It then deletes each direct child that is a regular
     * file; subdirectories and their contents are left in place.
     */
    public static void deleteFilesIn(final File file) throws IOException {
        PressHighlightListener.ensureDirectory(file.getParentFile());
        PressHighlightListener.ensureDirectory(file);
        final File[] listFiles = file.listFiles();
        // listFiles returns null when the path is not a listable directory, and in that case
        // nothing is deleted.
        if (listFiles == null) {
            return;
        }
        File[] array;
        for (int length = (array = listFiles).length, i = 0; i < length; ++i) {
            final File file2 = array[i];
            if (file2.isFile()) {
                file2.delete();
            }
        }
    }

    /**
     * Delegates to checkAll with a fixed selector; the case it reaches depends on the runtime
     * divisor.
     */
    public static final boolean allMatch(final short[] a, final KeyExtractor keyExtractor) {
        return (boolean)checkAll(527523, a, keyExtractor);
    }

    @Override
    public void onError(final Throwable t) {
        this.handle(605335, t);
    }

    @Override
    public void onComplete() {
        this.handle(387759, new Object[0]);
    }

    @Override
    public void onSubscribe(final Drainable drainable) {
        this.handle(309155, drainable);
    }

    /**
     * Lets callers of ResultCallback9 dispatch any selector straight to handle.
     */
    @Override
    public Object dispatch80(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
