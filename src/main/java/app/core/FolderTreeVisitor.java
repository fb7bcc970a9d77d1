/*
 * Offers two static helpers and a tree-updating setter, all reached through selector dispatch. One
 * helper turns a Future into a ThrowingTask, wraps it in a RunnableTask and returns
 * ByteFilterCallable.withDefaults of that task. The other walks a map's entries with a key
 * extractor and returns the entry whose key compares greatest. The setter takes a Writer2 and a
 * value. A folder source rebuilds the shared TreeContext, another producer adds a named node, and
 * any other value has its name sent to the tracked store or straight to the writer.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;

public class FolderTreeVisitor implements ValueSetter {

    /**
     * Passes only the future. The branch that casts a single Future argument builds the result,
     * and any other reduced key yields null.
     */
    public static Observable7 awaitValue(Future future) {
        return (Observable7) dispatchStatic(118694, future);
    }

    /**
     * Returns null for an empty map. When keys tie, the earlier entry in iteration order wins
     * because only a strictly greater key replaces the current best.
     */
    public static final Map.Entry maxEntry(Map map, KeyExtractor keyExtractor) {
        return (Map.Entry) dispatchStatic(72537, map, keyExtractor);
    }

    /**
     * Shared tree state: the setter drives its vh holder, attach method, tracked flag and store.
     */
    public final TreeContext tree;

    public FolderTreeVisitor(TreeContext treeContext) {
        this.tree = treeContext;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        int key = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 2: {
                Future future = (Future) args[0];
                int nextInt = MersenneTwisterRandom.randomInt();
                short s = (short) ((nextInt | (-14809)) & ((~nextInt) | 14808));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int encodeStep = codec.encodeStep(nextChar);
                    codes[index] = codec.decodeStep((s + s + index) + encodeStep);
                    index++;
                }
                ObjectOps.requireNonNull(future, new String(codes, 0, index));
                // The Future is converted to a ThrowingTask and null-checked before it is wrapped.
                ThrowingTask createTask = ClassFactoryC.createTask(future);
                ObjectOps.requireNonNull(createTask, ScheduledTaskPool.decodeString("",
                        (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc1ba),
                        (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc27d)));
                return ByteFilterCallable.withDefaults(new RunnableTask(createTask));
            }
            case 3: {
                Map map = (Map) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                // Both seeds come from separate SeedGenerator.getSeed() calls, each XORed with its
                // own constant.
                short seed = (short) (SeedGenerator.getSeed() ^ 19905);
                short classSeed = (short) (SeedGenerator.getSeed() ^ 29211);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    codes[index] = codec.decodeStep(codec.encodeStep(nextChar) - ((seed + index) + classSeed));
                    index++;
                }
                MessageTask.checkNotNull(map, new String(codes, 0, index));
                int classSeed2 = SeedStore.classSeed();
                MessageTask.checkNotNull(keyExtractor, StringDecoder3.decode("", (short) ((classSeed2 | (-22635)) & ((~classSeed2) | 22634))));
                // Iterates entrySet, so every element handed to the extractor is a Map.Entry.
                Iterator it = ((Iterable) map.entrySet()).iterator();
                if (!it.hasNext()) {
                    return null;
                }
                Object next = it.next();
                // A map with one entry returns it without ever calling the extractor.
                if (it.hasNext()) {
                    // Extracted keys must be Comparable. A key that is not Comparable fails this
                    // cast with ClassCastException.
                    Comparable comparable = (Comparable) keyExtractor.extractKey(next);
                    do {
                        Object next2 = it.next();
                        Comparable comparable2 = (Comparable) keyExtractor.extractKey(next2);
                        // Example: keys 3, 7, 7 in iteration order select the first 7. The
                        // comparison 3 < 7 replaces the best, while compareTo(7, 7) is 0 and does
                        // not.
                        if (comparable.compareTo(comparable2) < 0) {
                            next = next2;
                            comparable = comparable2;
                        }
                    } while (it.hasNext());
                    return (Map.Entry) next;
                }
                return (Map.Entry) next;
            }
            default:
                return null;
        }
    }

    private Object dispatchVisit(int selector, Object... args) {
        int key = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            // Expects args as (Writer2, ValueHolder6). Every path returns null.
            case 5886: {
                Writer2 writer2 = (Writer2) args[0];
                ValueHolder6 valueHolder6 = (ValueHolder6) args[1];
                // ProducerSource values change the tree. Other values record their name, through
                // the store when the tree is tracked and otherwise directly on the writer.
                if (valueHolder6 instanceof ProducerSource) {
                    if (valueHolder6.getKind() == EntryKind.FOLDER) {
                        ProducerSource producerSource = (ProducerSource) valueHolder6;
                        String label = producerSource.getInfo().getLabel();
                        // A folder without a label throws IllegalStateException before the tree is
                        // touched, so the existing tree is left as it was.
                        if (label == null) {
                            int nextInt = Sequence.nextInt();
                            short s = (short) ((nextInt | (-27192)) & ((~nextInt) | 27191));
                            int[] codes = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int nextChar = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(nextChar);
                                codes[index] = codec.decodeStep(codec.encodeStep(nextChar) - (s + s + s + index));
                                index++;
                            }
                            throw new IllegalStateException(new String(codes, 0, index));
                        }
                        // Steps run in this order: reset the holder, attach the new source, expand
                        // the root, then fetch or create the node for the label and expand it.
                        this.tree.vh.reset();
                        this.tree.attach(producerSource);
                        this.tree.vh.getRoot().expand();
                        this.tree.vh.getOrCreate(label, false).expand();
                        return null;
                    }
                    // A non-folder producer only gets a node for its name, with false as the
                    // second flag, and nothing is expanded.
                    this.tree.vh.getOrCreate(valueHolder6.getName(), false);
                    return null;
                } else if (this.tree.tracked) {
                    this.tree.store.registerName(writer2, valueHolder6.getName());
                    return null;
                } else {
                    writer2.writeName(valueHolder6.getName());
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public void set(Writer2 writer2, Object obj) {
        // Routes the setter's two arguments into the visit switch in the order case 5886 casts
        // them.
        dispatchVisit(375150, writer2, obj);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatchVisit(selector, args);
    }
}
