/*
 * Forwards clicks to the selection screen's onQuattuordenaryClick. It also holds two static
 * helpers: one reports whether any element of a sequence satisfies a predicate, and the other
 * picks how to combine a set of sources into one observable. Each entry point sends a fixed
 * selector into a switch whose case is chosen by the selector's remainder modulo a value derived
 * from RandomSeeds.nextInt3(), with the arguments packed in an Object array.
 */
package app.core;

import android.view.View;

import java.util.Iterator;

public class PredicateHelper implements View.OnClickListener {

    public PredicateHelper(SelectRestActivity presenter) {
        this.owner = presenter;
    }

    public final SelectRestActivity owner;

    @Override
    public void onClick(View view) {
        handleClick(260402, view);
    }

    public static final boolean containsMatch(ElementSequence elements, KeyExtractor keyExtractor) {
        return (Boolean) dispatchMatch(613245, elements, keyExtractor);
    }

    public static Observable4 combine(Subscribable2... sources) {
        // sources is wrapped in an outer array so that varargs does not spread it into separate
        // arguments; the case reads it back from args[0].
        return (Observable4) dispatchMatch(32972, new Object[]{sources});
    }

    public static Object dispatchMatch(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Subscribable2[] sources = (Subscribable2[]) args[0];
                // Zero sources give Observable4.empty(), one source is wrapped in a SubjectHolder,
                // and two or more go to AmbObservable3. The last two pass through
                // AssemblyHooks.onAssembly, but the empty one does not.
                Object combined = sources.length == 0 ?
                        Observable4.empty() :
                        (sources.length == 1 ?
                                AssemblyHooks.onAssembly(new SubjectHolder<>(sources[0])) :
                                AssemblyHooks.onAssembly(new AmbObservable3<>(sources)));
                return combined;
            }
            case 3: {
                ElementSequence elements = (ElementSequence) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int seed = SeedState.getSeedIndex();
                short key = (short) ((seed | 0x17a9) & (~seed | ~6057));
                int stepSeed = SeedState.getSeedIndex();
                short step = (short) (~21527 & stepSeed | ~stepSeed & 0x5417);
                // Decode the message for the elements null check
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharShifter shifter = CharShifter.forChar(code);
                    int offset = shifter.toOffset(code);
                    codes[length] = shifter.fromOffset((length * step ^ key) + offset);
                    length = length + 1;
                }
                // Both arguments are checked before iteration, so a null fails with the built
                // message.
                MessageTask.checkNotNull(elements, new String(codes, 0, length));
                short extractorKey = (short) (SeedProvider.nextSeed() ^ 0xffffc2ca);
                short extractorStep = (short) (SeedProvider.nextSeed() ^ 0xffff964e);
                // Decode the message for the predicate null check
                int[] extractorCodes = new int["".length()];
                StringCursor extractorCursor = new StringCursor("");
                int extractorLength = 0;
                while (extractorCursor.hasNext()) {
                    int code = extractorCursor.nextChar();
                    CharShifter shifter = CharShifter.forChar(code);
                    int offset = shifter.toOffset(code);
                    extractorCodes[extractorLength] = shifter.fromOffset(offset - (extractorKey + extractorLength) - extractorStep);
                    extractorLength++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(extractorCodes, 0, extractorLength));
                Iterator iterator = elements.iterator();

                boolean found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = false;
                        break;
                    }

                    // Stops at the first element for which the extractor returns true, so later
                    // elements are not visited; an empty sequence yields false.
                    if ((Boolean) keyExtractor.extractKey(iterator.next())) {
                        found = true;
                        break;
                    }
                }

                return found;
            }
        }
        return null;
    }

    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) args[0];
                // The clicked view is not passed on.
                owner.onQuattuordenaryClick();
                return null;
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }
}
