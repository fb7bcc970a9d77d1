/*
 * Relays events from one upstream subscription to a changing set of AtomicDisposable2 observers.
 * The observers are held in a copy-on-write array inside an AtomicReference. Observers are added
 * and removed with compare-and-set retry loops, and onNext delivers each value to whatever array
 * is current at that moment. onError3, onComplete and dispose swap in EmptyArrays.TERMINATED,
 * which blocks further additions, and clear the shared parent slot only if it still points here. A
 * separate static check compares a string, ignoring case, against a series of generated
 * candidates.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject5<T> implements Subscriber2<T>, Drainable {
    /**
     * Stored once through DisposableHelper.setOnce in the subscribe branch, and disposed through
     * DisposableHelper only by the dispose branch.
     */
    public final AtomicReference<Drainable> subscriptionRef = new AtomicReference<>();
    /**
     * Starts as EmptyArrays.EMPTY. A published array is never changed in place; every change
     * builds a new array. Identity with EmptyArrays.TERMINATED marks the end of the subject.
     */
    public final AtomicReference<AtomicDisposable2<T>[]> observers = new AtomicReference<>(EmptyArrays.EMPTY);
    /**
     * A shared slot that may hold this subject. Each terminal branch uses compareAndSet(this,
     * null), so a different subject stored there in the meantime is left untouched.
     */
    public final AtomicReference<PublishSubject5<T>> parent;
    public final AtomicBoolean terminated;

    public PublishSubject5(AtomicReference<PublishSubject5<T>> parent) {
        this.parent = parent;
        this.terminated = new AtomicBoolean();
    }

    /**
     * Reduces the code with the same modulus as the instance dispatch. Any remainder other than
     * the string-check branch returns null.
     */
    public static Object dispatchCheck(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                String provided = (String) args[0];
                // Returns false when the argument equals one of the encoded names, ignoring case
                short firstKey = (short) (Sequence.nextInt() ^ 0xffffd451);
                short firstStep = (short) (Sequence.nextInt() ^ 0xffffccd9);
                // Each inline block builds one candidate. It reads the source characters with
                // StringCharReader and maps each through the CodecBase chosen for it, combining it
                // with seed-derived keys and the character's position. The results are collected
                // in an int array.
                int[] firstChars = new int["".length()];
                StringCharReader firstReader = new StringCharReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int raw = firstReader.nextChar();
                    CodecBase codec = CodecBase.forCode(raw);
                    int value = codec.encodeStep(raw);
                    // The table key is picked by position modulo the table length, so positions
                    // past the end of JsonMapAccessor.decodeTable reuse entries from the start.
                    short tableKey = JsonMapAccessor.decodeTable[firstLength % JsonMapAccessor.decodeTable.length];
                    firstChars[firstLength] = codec.decodeStep((tableKey ^ (firstKey + firstKey + firstLength * firstStep)) + value);
                    firstLength++;
                }
                // Only the filled slots are turned into text, because the count passed to new
                // String is the number of characters written.
                if (!new String(firstChars, 0, firstLength).equalsIgnoreCase(provided)) {
                    // Each later candidate is built only when every earlier one failed to match,
                    // so the first equal candidate ends the chain with false.
                    short secondKey = (short) (SeedGenerator.getSeed() ^ 0x503c);
                    short secondOffset = (short) (SeedGenerator.getSeed() ^ 0x38e9);
                    int[] secondChars = new int["".length()];
                    StringCharReader secondReader = new StringCharReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int raw = secondReader.nextChar();
                        CodecBase codec = CodecBase.forCode(raw);
                        int value = codec.encodeStep(raw);
                        secondChars[secondLength] = codec.decodeStep(secondKey + secondLength + value + secondOffset);
                        secondLength++;
                    }
                    if (!new String(secondChars, 0, secondLength).equalsIgnoreCase(provided)) {
                        int thirdSeed = SeedGenerator.getSeed();
                        int thirdStep = SeedGenerator.getSeed();
                        // These candidates come from helper decoders that take a source string and
                        // two short keys derived from SeedGenerator or Sequence values.
                        if (!UuidTypeHandler.decodeString("", (short) (thirdSeed ^ 0x47da), (short) (thirdStep ^ 0x1213)).equalsIgnoreCase(provided)) {
                            short fourthKey = (short) (Sequence.nextInt() ^ 0xffff925b);
                            int fourthSeed = Sequence.nextInt();
                            if (!ObservableWrapper6.decodeString("", fourthKey, (short) (fourthSeed ^ 0xfffff253)).equalsIgnoreCase(provided)) {
                                short fifthKey = (short) (Sequence.nextInt() ^ 0xffffae63);
                                int[] fifthChars = new int["".length()];
                                StringCharReader fifthReader = new StringCharReader("");
                                int fifthLength = 0;
                                while (fifthReader.hasNext()) {
                                    int raw = fifthReader.nextChar();
                                    CodecBase codec = CodecBase.forCode(raw);
                                    int value = codec.encodeStep(raw);
                                    fifthChars[fifthLength] = codec.decodeStep(fifthKey + fifthKey + fifthLength + value);
                                    fifthLength++;
                                }
                                if (!new String(fifthChars, 0, fifthLength).equalsIgnoreCase(provided)) {
                                    short sixthKey = (short) (Sequence.nextInt() ^ 0xfffffa08);
                                    int sixthSeed = Sequence.nextInt();
                                    if (!ScheduledTaskPool.decodeString("", sixthKey, (short) (sixthSeed ^ 0xffff841b)).equalsIgnoreCase(provided)) {
                                        short seventhKey = (short) (SeedGenerator.getSeed() ^ 0xb18);
                                        int seventhSeed = SeedGenerator.getSeed();
                                        if (!LookupHelper.convertChars("", seventhKey, (short) (seventhSeed ^ 0x370b)).equalsIgnoreCase(provided)) {
                                            short eighthKey = (short) (SeedGenerator.getSeed() ^ 0x5877);
                                            int[] eighthChars = new int["".length()];
                                            StringCharReader eighthReader = new StringCharReader("");
                                            int eighthLength = 0;
                                            while (eighthReader.hasNext()) {
                                                int raw = eighthReader.nextChar();
                                                CodecBase codec = CodecBase.forCode(raw);
                                                int value = codec.encodeStep(raw);
                                                eighthChars[eighthLength] = codec.decodeStep((eighthLength ^ eighthKey) + value);
                                                eighthLength++;
                                            }
                                            if (!new String(eighthChars, 0, eighthLength).equalsIgnoreCase(provided)) {
                                                // Reached only when all eight candidates differ from
                                                // the argument, ignoring case.
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            default:
                return null;
        }
    }

    /**
     * Unlike AppComponents5, remainders without a case here return null instead of reaching a
     * superclass.
     */
    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                AtomicDisposable2<T> added = (AtomicDisposable2<T>) args[0];
                // Retry loop: it reads the current array, gives up with false if it is TERMINATED,
                // and builds a copy with the observer appended. If another thread changed the
                // array first, compareAndSet fails and the loop reads it again.
                while (true) {
                    AtomicDisposable2<T>[] current = observers.get();
                    if (current == EmptyArrays.TERMINATED) {
                        return false;
                    }
                    int n = current.length;
                    // (n & 1) + (1 | n) equals n + 1 for any non-negative n. For n = 2 it gives 0
                    // + 3 = 3, and for n = 3 it gives 1 + 3 = 4, leaving exactly one free slot at
                    // index n.
                    AtomicDisposable2<T>[] updated = new AtomicDisposable2[(n & 1) + (1 | n)];
                    System.arraycopy(current, 0, updated, 0, n);
                    updated[n] = added;
                    if (observers.compareAndSet(current, updated)) {
                        return true;
                    }
                }
            }
            case 2: {
                AtomicDisposable2<T> removed = (AtomicDisposable2<T>) args[0];
                while (true) {
                    AtomicDisposable2<T>[] current = observers.get();
                    int n = current.length;
                    // Returns at once when there are no observers, and also when the observer is
                    // not found below.
                    if (n == 0) {
                        return null;
                    }
                    int index = -1;
                    // The step (j & 1) + (j | 1) is j + 1 by the same identity; for example j = 4
                    // gives 0 + 5. The first element that equals the argument is removed, so an
                    // observer added twice needs two removals.
                    for (int j = 0; j < n; j = (j & 1) + (j | 1)) {
                        if (current[j].equals(removed)) {
                            index = j;
                            break;
                        }
                    }
                    if (index < 0) {
                        return null;
                    }
                    AtomicDisposable2<T>[] updated;
                    // Removing the only observer stores the shared EMPTY array instead of a new
                    // zero-length one.
                    if (n == 1) {
                        updated = EmptyArrays.EMPTY;
                    } else {
                        updated = new AtomicDisposable2[n - 1];
                        // Two copies close the gap. For n = 4 and index 1, slot 0 is copied first,
                        // then slots 2 and 3 move to 1 and 2.
                        System.arraycopy(current, 0, updated, 0, index);
                        System.arraycopy(current, index + 1, updated, index, n - index - 1);
                    }
                    if (observers.compareAndSet(current, updated)) {
                        return null;
                    }
                }
            }
            case 5281: {
                Throwable error = (Throwable) args[0];
                parent.compareAndSet(this, null);
                // getAndSet hands back the observers present at the moment of termination, and
                // each of them receives onError3. When there were none, the error goes to
                // ErrorReportingObserver.reportError.
                AtomicDisposable2<T>[] current = (AtomicDisposable2[]) observers.getAndSet(EmptyArrays.TERMINATED);
                if (current.length != 0) {
                    int count = current.length;
                    for (int i = 0; i < count; i = (i & 1) + (i | 1)) {
                        current[i].downstream.onError3(error);
                    }
                } else {
                    ErrorReportingObserver.reportError(error);
                }
                return null;
            }

            case 5307: {
                parent.compareAndSet(this, null);
                // Same swap as the error branch. With no observers nothing is reported, because
                // the loop simply does not run.
                AtomicDisposable2<T>[] current = (AtomicDisposable2[]) observers.getAndSet(EmptyArrays.TERMINATED);
                int count = current.length;
                for (int i = 0; i < count; i++) {
                    current[i].downstream.onComplete();
                }
                return null;
            }

            case 5415:
                // The plain get skips the work when the subject is already terminated. getAndSet
                // then lets only the caller that actually made the change clear parent and dispose
                // the upstream, so racing dispose calls dispose it once.
                if (observers.get() != EmptyArrays.TERMINATED
                        && observers.getAndSet(EmptyArrays.TERMINATED) != EmptyArrays.TERMINATED) {
                    parent.compareAndSet(this, null);
                    DisposableHelper.dispose(subscriptionRef);
                }
                return null;
            case 5421: {
                T value = (T) args[0];
                // Iterates a single read of the array. Observers added during delivery miss this
                // value, and observers removed during it still receive it.
                for (AtomicDisposable2<T> observer : observers.get()) {
                    observer.downstream.onNext(value);
                }
                return null;
            }

            case 5831: {
                Drainable subscription = (Drainable) args[0];
                // The subscription is stored through DisposableHelper.setOnce; what happens to a
                // second call is up to that helper.
                DisposableHelper.setOnce(subscriptionRef, subscription);
                return null;
            }
            case 6409:
                // Compares by identity with the marker, so a subject whose array is EMPTY still
                // counts as live.
                return observers.get() == EmptyArrays.TERMINATED;

            default:
                return null;
        }
    }

    public static boolean matchesKey(String value) {
        // Unboxing throws NullPointerException if the reduced code lands on the branch that
        // returns null.
        return (Boolean) dispatchCheck(633028, value);
    }

    @Override
    public void onError3(Throwable error) {
        dispatchInstance(209695, error);
    }

    @Override
    public void onComplete() {
        dispatchInstance(77841, new Object[0]);
    }

    @Override
    public void dispose() {
        dispatchInstance(598875, new Object[0]);
    }

    @Override
    public void onNext(T value) {
        dispatchInstance(242805, value);
    }

    @Override
    public void onSubscribe(Drainable subscription) {
        dispatchInstance(309155, subscription);
    }

    public boolean tryAddObserver(AtomicDisposable2<T> observer) {
        // A false result means the subject has already terminated, so the observer was not added
        // and will receive no events from it.
        return (Boolean) dispatchInstance(125287, observer);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchInstance(586681, new Object[0]);
    }

    public void removeObserver(AtomicDisposable2<T> observer) {
        // Does nothing when the observer is absent or the array is empty.
        dispatchInstance(309920, observer);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    // disposing is draining as a Drainable
    @Override
    public void drain() {
        dispose();
    }
}
