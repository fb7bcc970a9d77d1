/*
 * Holds two unrelated jobs. The static merge returns a copy of a map with the given keys removed,
 * in spite of its name. The instance methods write a Requirement to a Transport's writer as a
 * record bracketed by BEGIN and END markers. Both go through code-dispatching methods, and any
 * code that reaches no case returns null.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ContentMerger implements ValueWriter2 {

    public static final Map merge(Map coll, Object[] contents) {
        return (Map) dispatchMerge(646216, coll, contents);
    }

    public static Object dispatchMerge(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                // Both the map and the key array are checked with ArgumentChecks.checkNotNull
                // before use.
                Map self = (Map) args[0];
                Object[] contents = (Object[]) args[1];
                short mapSeed = (short) (Sequence.nextInt() ^ 0xffff830d);
                int mapKey = Sequence.nextInt();
                ArgumentChecks.checkNotNull(self, TextCipher.decode("", mapSeed,
                        (short) ((mapKey | 0xffffb5bf) & (~mapKey | ~-19009))));
                short keysSeed = (short) (SeedGenerator.getSeed() ^ 0x42cd);
                int keysKey = SeedGenerator.getSeed();
                ArgumentChecks.checkNotNull(contents, LabelCipher.decode("", keysSeed,
                        (short) (~26593 & keysKey | ~keysKey & 0x67e1)));
                // Copies the map and drops the given keys from the copy
                Map copy = MapCopies.toMutableMap(self);
                CollectionOps.removeAll((Collection) copy.keySet(), contents);
                // For example, {a=1, b=2, c=3} with contents [b] gives {a=1, c=3}, which is then
                // passed through ReadOnlyMaps.optimize.
                return ReadOnlyMaps.optimize(copy);
            }
            default:
                break;
        }

        return null;
    }

    private Object dispatchUpdate(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Writes BEGIN, then REQUIRED when req.isReady() is true. If the dependency set is
            // null or empty it writes a single labelled value, otherwise it writes all the
            // dependencies. It ends with END and flushes the transport.
            case 1:
                Transport transport = (Transport) args[0];
                Requirement req = (Requirement) ((Requirement) args[1]);
                Writer2 err = transport.getState();
                err.writeMarker(EventKind.BEGIN);
                if (req.isReady()) {
                    err.writeMarker(EventKind.REQUIRED);
                }
                Set dependencies = req.getDependencies();
                if (dependencies == null || dependencies.isEmpty()) {
                    int seedA = Sequence.nextInt();
                    int seedB = Sequence.nextInt();
                    String label = UuidTypeHandler.decodeString("",
                            (short) ((seedA | 0xffffd7f0) & (~seedA | ~-10256)),
                            (short) (~-12932 & seedB | ~seedB & ~0x3283));
                    err.writeValue(label, "".length() != 0);
                } else {
                    // Each dependency is written by writeAll with a StateAttributeHelper bound to
                    // this object and the transport.
                    err.writeAll(dependencies, new StateAttributeHelper(this, transport));
                }

                err.writeMarker(EventKind.END);
                transport.flush();
                break;
            // Same record layout as the case above; only the helper that builds the
            // empty-dependency label differs.
            case 6132:
                transport = (Transport) args[0];
                req = (Requirement) args[1];
                err = transport.getState();
                err.writeMarker(EventKind.BEGIN);
                if (req.isReady()) {
                    err.writeMarker(EventKind.REQUIRED);
                }

                dependencies = req.getDependencies();
                if (dependencies == null || dependencies.isEmpty()) {
                    int seedA = SeedGenerator.getSeed();
                    int seedB = SeedGenerator.getSeed();
                    String label = ObservableWrapper6.decodeString("",
                            (short) (~6555 & seedA | ~seedA & 0x199b),
                            (short) ((seedB | 0x5658) & (~seedB | ~22104)));
                    err.writeValue(label, "".length() != 0);
                } else {
                    err.writeAll(dependencies, new StateAttributeHelper(this, transport));
                }

                err.writeMarker(EventKind.END);
                transport.flush();
        }

        // Returns null for every code, including the handled ones.
        return null;
    }

    public void bindSubscription(Transport state, Requirement requirement) {
        this.dispatchUpdate(276949, state, requirement);
    }

    @Override
    public void write(Transport transport, Object obj) {
        // obj is cast to Requirement in whichever case handles it, so any other type fails with
        // ClassCastException.
        this.dispatchUpdate(474306, transport, obj);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchUpdate(code, args);
    }
}
