/*
 * Provides a mapper subclass whose overridden accessors and static zip helper all go through
 * integer-coded dispatch. handle and run take the incoming code modulo a value derived from
 * RandomSeeds.nextInt3 and pick a case by the remainder. The instance cases return the runtime
 * simple class name, return Item.DEFAULT, build a fresh DefaultTask, or restore a DefaultTask's
 * state. Codes matching none of these go to the parent's dispatchAny. The static run pairs an int
 * array with an Iterable through a Combiner.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class NamedOperator extends ListenableMapper {

    /**
     * Taken from getClass() when the instance is built, so an instance of a subclass records the
     * subclass's simple name, not NamedOperator.
     */
    public final String simpleName = getClass().getSimpleName();
    private Object handle(int action, Object... args)
    {
        Object result = null;
        // The divisor is recomputed on every call from RandomSeeds.nextInt3, so the case a given
        // code reaches depends on that value at call time; only the remainder is matched below.
        int reduced = action % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {

            case 1819: {
                result = simpleName;
            }
            break;

            case 5389: {
                result = Item.DEFAULT;
            }
            break;

            case 5672: {

                // Precondition: args[0] must be a DefaultTask and args[1] an AttributeMap2,
                // otherwise the casts throw ClassCastException; this case leaves result null.
                StateNode arg = (StateNode) args[0];
                Object arg1 = (Object) args[1];
                ((DefaultTask) arg).restoreState((AttributeMap2) arg1);
            }
            break;

            case 5686: {
                // Each hit builds a new DefaultTask, so repeated calls never share one instance.
                result = new DefaultTask();
            }
            break;

            default:
                // The parent receives the already reduced code, not the original action.
                return super.dispatchAny(reduced, args);
        }
        return result;
    }

    public NamedOperator() {
    }

    @Override
    public String getName() {
        return (String) handle(318331);
    }

    @Override
    public Item getContext() {
        return (Item) handle(539503);
    }

    @Override
    public void bind(StateNode arg, Object arg1) {
        handle(526598, arg, arg1);
    }

    @Override
    public StateNode getValue() {
        return (StateNode) handle(572770);
    }

    public Object dispatchAny(int action, Object... args) {
        return handle(action, args);
    }

    public static Object run(int action, Object... args) {
        // Uses the same modulus as handle, but an unmatched remainder returns null instead of
        // delegating to a parent.
        switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 2: {

                int[] a = (int[]) args[0];
                Iterable b = (Iterable) args[1];
                Combiner transformer = (Combiner) args[2];

                int i = MersenneTwisterRandom.randomInt();
                short s6 = (short) (i ^ 0xffff9f14);

                int i3 = MersenneTwisterRandom.randomInt();
                short s7 = (short) (i3 ^ 0xffffb62b);

                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CodePointMapper mapper = CodePointMapper.of(cp);
                    int value = mapper.toValue(cp);
                    short[] table = KeyTable.values;
                    short k = table[n % table.length];
                    chars[n] = mapper.fromValue(value - (k ^ (n * s7 + s6)));
                    n++;
                }
                // All three arguments are null-checked before any work, so a null a, b or
                // transformer fails here and nothing is combined.
                ParamChecks.checkNotNull(a, new String(chars, 0, n));

                ParamChecks.checkNotNull(b, SingleKeyDecoder.decodeText("", (short) (RandomSeeds.nextInt3() ^ 0x31b4)));

                short s4 = (short) (SeedStore.classSeed() ^ 0xffffc7cf);
                int s5 = SeedStore.classSeed();

                ParamChecks.checkNotNull(transformer, LongArrayFiller.decryptString("", s4, (short) (s5 ^ -616)));

                int index = 0;

                int an2 = a.length;

                int indigo2 = IterableSizes.sizeOrDefault(b, 10);
                // Initial capacity is the smaller of IterableSizes.sizeOrDefault(b, 10) and
                // a.length, since the result never holds more than a.length items.
                int chroma2 = Math.min(indigo2, an2);

                ArrayList brochil = new ArrayList(chroma2);

                // Pairs elements by position and stops at whichever side runs out first. With a =
                // {4, 5, 6} and b yielding x then y, the list holds two results: 4 combined with x
                // and 5 combined with y, each int first passing through Counter.fromCount then
                // Counter.toCount. If b is longer than a, the loop breaks once index reaches
                // a.length.
                for (Object kiwi : b) {

                    if (index < an2) {

                        brochil.add(transformer.combine(Counter.toCount(Counter.fromCount(a[index])), kiwi));

                        index++;
                        continue;
                    }

                    break;
                }

                return (List) brochil;
            }

            default:
                return null;
        }
    }

    /**
     * Returns a raw List from run whose elements are whatever the Combiner produced.
     */
    public static final List zip(int[] a, Iterable b, Combiner transformer) {
        return (List) run(98912, a, b, transformer);
    }
}
