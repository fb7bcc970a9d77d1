/*
 * Wraps a delegate scheduler so that each task it schedules is recorded in a CompositeDrainable
 * and can be torn down together with the others. drain, scheduleNow, scheduleDelayed and
 * isCancelled2 each pass a fixed code to dispatchLocal. dispatchLocal reduces that code modulo a
 * value from RandomSeeds to pick a branch and forwards unmatched branches to the superclass
 * dispatch80. The unsubscribed flag is shared by the teardown and query branches, so the teardown
 * runs at most once. Two static helpers, replaceAll and appendAll, go through dispatchStatic and
 * touch no instance state.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class SchedulerWorker extends AbstractScheduler {
    public final SchedulerSource source;
    public final AbstractScheduler delegate;
    public final CompositeDrainable subscriptions;
    public final AtomicBoolean unsubscribed = new AtomicBoolean();

    public SchedulerWorker(SchedulerSource source, AbstractScheduler delegate, CompositeDrainable subscriptions) {
        this.source = source;
        this.delegate = delegate;
        this.subscriptions = subscriptions;
    }

    /**
     * Casts dispatchStatic's result. It is null whenever the code reduces to neither static case.
     */
    public static final String replaceAll(CharSequence input, TextPattern pattern, String replacement) {
        return (String) dispatchStatic(217608, input, pattern, replacement);
    }

    /**
     * Same dispatch path as replaceAll. A code that reaches no case yields null rather than an
     * array.
     */
    public static final int[] appendAll(int[] array, Collection elements) {
        return (int[]) dispatchStatic(290143, array, elements);
    }

    // Picks the operation from the code, reduced by a key known only at runtime.
    public static Object dispatchStatic(int code, Object... args) {
        // Each case checks that its arguments are non-null before doing any work, using messages
        // built at runtime.
        Object result;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6: {
                CharSequence input = (CharSequence) args[0];
                TextPattern pattern = (TextPattern) args[1];
                String replacement = (String) args[2];
                MessageTask.checkNotNull(input, ShortKeyDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffab41)));
                short patternKey = (short) (IntSource.next() ^ 0x45b7);
                int[] patternCodes = new int["".length()];
                CharCursor patternCursor = new CharCursor("");
                int patternCount = 0;
                while (patternCursor.hasNext()) {
                    int ch = patternCursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    patternCodes[patternCount] = codec.fromCode(codec.toCode(ch) - (patternKey + patternCount));
                    patternCount++;
                }
                MessageTask.checkNotNull(pattern, new String(patternCodes, 0, patternCount));
                short replacementKey = (short) (RandomSeeds.nextInt3() ^ 0x1733);
                int[] replacementCodes = new int["".length()];
                CharCursor replacementCursor = new CharCursor("");
                int replacementCount = 0;
                while (replacementCursor.hasNext()) {
                    int ch = replacementCursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    replacementCodes[replacementCount] = codec.fromCode(codec.toCode(ch) - (replacementKey + replacementKey + replacementCount));
                    replacementCount++;
                }
                MessageTask.checkNotNull(replacement, new String(replacementCodes, 0, replacementCount));
                // The replacement itself is delegated to the TextPattern, with all three inputs
                // already checked non-null.
                result = pattern.replace(input, replacement);
                break;
            }
            case 7: {
                int[] array = (int[]) args[0];
                Collection elements = (Collection) args[1];
                short arrayKey = (short) (RandomSeeds.nextInt3() ^ 0x33c4);
                int[] arrayCodes = new int["".length()];
                CharCursor arrayCursor = new CharCursor("");
                int arrayCount = 0;
                while (arrayCursor.hasNext()) {
                    int ch = arrayCursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    arrayCodes[arrayCount] = codec.fromCode(arrayKey + arrayCount + codec.toCode(ch));
                    arrayCount++;
                }
                MessageTask.checkNotNull(array, new String(arrayCodes, 0, arrayCount));
                short elementsKey = (short) ~(MaskSource.next() ^ 0x6d75);
                short elementsShift = (short) ~(MaskSource.next() ^ 0x3707);
                int[] elementsCodes = new int["".length()];
                CharCursor elementsCursor = new CharCursor("");
                int elementsCount = 0;
                while (elementsCursor.hasNext()) {
                    int ch = elementsCursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    elementsCodes[elementsCount] = codec.fromCode(elementsKey + elementsCount + codec.toCode(ch) - elementsShift);
                    elementsCount++;
                }
                MessageTask.checkNotNull(elements, new String(elementsCodes, 0, elementsCount));
                // length starts at the old array size and then serves as the write index for the
                // appended values.
                int length = array.length;
                // The copy is grown by elements.size() so each element gets a slot. For example,
                // [1,2] plus holders of 7 and 9 gives [1,2,7,9].
                int[] combined = Arrays.copyOf(array, array.length + elements.size());
                result = combined;
                short checkKey = (short) (OffsetSource.next() ^ 0xffffdaaa);
                short checkShift = (short) (OffsetSource.next() ^ 0xffffdfcb);
                ResultChecks.checkNotNullResult(result, PairKeyDecoder.decode("", checkKey, checkShift));
                // Each element is cast to IntHolder and its value field is written in iteration
                // order. An element of any other type throws ClassCastException.
                for (IntHolder element : (Collection<IntHolder>) elements) {
                    combined[length] = element.value;
                    length++;
                }
                MessageTask.checkNotNull(result, XorTextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x3931)));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchLocal(int code, Object... args) {
        Object result = null;
        int caseIndex = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseIndex) {
            case 5415:
                // compareAndSet lets only the first caller run the teardown. Later or concurrent
                // calls see true and skip it.
                if (unsubscribed.compareAndSet(false, true)) {
                    // Both the delegate and the composite of tracked tasks are shut down, delegate
                    // first.
                    delegate.drain();
                    subscriptions.onComplete();
                }
                break;
            case 6409:
                // Reports whether the teardown branch has already run.
                result = unsubscribed.get();
                break;
            case 2:
                Runnable task = (Runnable) args[0];
                // The wrapped task is added to subscriptions before it is returned, so a later
                // drain reaches it through the composite.
                result = new RunnableTask2(task);
                subscriptions.onNext((Drainable) result);
                break;
            case 3:
                Runnable delayedTask = (Runnable) args[0];
                // The delay arrives boxed in the varargs array and is unboxed here, so a null
                // would throw NullPointerException.
                long delay = (Long) args[1];
                TimeUnit unit = (TimeUnit) args[2];
                result = new DelayedRunnable3(delayedTask, delay, unit);
                subscriptions.onNext((Drainable) result);
                break;
            default:
                // Unmatched codes go to the superclass with the reduced value, not the original
                // code.
                return super.dispatch80(caseIndex, args);
        }
        return result;
    }

    @Override
    public void drain() {
        dispatchLocal(170265);
    }

    @Override
    public Drainable scheduleDelayed(Runnable task, long delay, TimeUnit unit) {
        return (Drainable) dispatchLocal(454989, task, delay, unit);
    }

    @Override
    public Drainable scheduleNow(Runnable task) {
        return (Drainable) dispatchLocal(494552, task);
    }

    @Override
    public boolean isCancelled2() {
        // Unboxes the branch result. If the code falls through to a superclass that returns null,
        // this throws NullPointerException.
        return (Boolean) dispatchLocal(448207);
    }

    @Override
    public Object dispatch80(int code, Object... args) {
        return dispatchLocal(code, args);
    }
}
