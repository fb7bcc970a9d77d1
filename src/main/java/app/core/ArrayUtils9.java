/*
 * Maps StoredDocument keys to DocumentNode values and offers two static helpers. One helper runs a
 * KeyExtractor over every element of an array, and the other takes the minimum of three longs.
 * Each public method passes a fixed code and its arguments to dispatchLocal or dispatchStatic. The
 * switch there acts on the code's remainder over a divisor built from RandomSeeds.nextInt3(), so
 * which case a code reaches depends on that value. The node is kept on the StoredDocument through
 * its static accessors, not in this class.
 */
package app.core;

public final class ArrayUtils9 implements KeyValueStore2 {


    public ArrayUtils9() {
    }

    // Selects the instance operation from the call code.
    private Object dispatchLocal(int code, Object... args) {
        // Stays null in the store cases, so paths that only write a node return null, as the
        // default does.
        DocumentNode node = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                node = StoredDocument.getNode((StoredDocument) args[0]);
                break;
            }
            case 2: {
                StoredDocument.setNode((StoredDocument) args[0], (DocumentNode) args[1]);
                break;
            }
            case 937: {
                // Cases 937 and 5935 route back through lookupNode and storeNode, which re-enter
                // dispatchLocal with their own codes.
                node = this.lookupNode((StoredDocument) args[0]);
                break;
            }
            case 5935: {
                this.storeNode((StoredDocument) args[0], (DocumentNode) args[1]);
                break;
            }
            default: {
                return null;
            }
        }
        return node;
    }

    // Selects the static operation from the call code.
    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                Object[] elements = (Object[]) args[0];
                // The result is the input array itself, so the caller gets back the same
                // reference.
                result = elements;
                KeyExtractor extractor = (KeyExtractor) args[1];
                int seed1 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(result, BlockingFuture.decodeString("", (short) ((seed1 | 0x2e04) & (~seed1 | ~11780))));
                int seed2 = IntSource.nextValue();
                short key = (short) (~-20701 & seed2 | ~seed2 & ~0x50dc);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int next = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int value = codec.encodeStep(next);
                    int sum = key;
                    int carry = key;
                    // Adds key to itself, using XOR for the bits and AND shifted left for the
                    // carry: key 3 gives 0 with carry 6, then 6 with carry 0.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & length) + (sum | length) equals sum + length, so each char code is
                    // lowered by twice the key plus its position.
                    decoded[length] = codec.decodeStep(value - ((sum & length) + (sum | length)));
                    length++;
                }
                MessageTask.checkNotNull(extractor, new String(decoded, 0, length));
                int size = elements.length;
                int index = 0;
                while (index < size) {
                    // The extracted key is discarded, so only the extractor's side effects count.
                    extractor.extractKey(elements[index]);
                    int step = 1;
                    // Adds one to index by carry propagation: index 5 (101) becomes 4 with carry
                    // 2, then 6 with carry 0.
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                break;
            }
            case 5: {
                // Nests two two-way minimums, so minOf(5, 2, 9) works out as minOf(5, minOf(2,
                // 9)), which is 2.
                result = DisposingObserver2.minOf((Long) args[0], DisposingObserver2.minOf((Long) args[1], (Long) args[2]));
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    public static final Object[] copyArray(Object[] elements, KeyExtractor extractor) {
        return ((Object[]) dispatchStatic(131884, elements, extractor));
    }

    public static final long minOf(long first, long second, long third) {
        return (Long) dispatchStatic(540713, first, second, third);
    }

    @Override
    public Object get(Object key) {
        return this.dispatchLocal(614179, key);
    }

    @Override
    public void put(Object key, Object value) {
        this.dispatchLocal(559831, key, value);
    }

    public DocumentNode lookupNode(StoredDocument document) {
        return (DocumentNode) this.dispatchLocal(158257, document);
    }

    public void storeNode(StoredDocument document, DocumentNode node) {
        this.dispatchLocal(481364, document, node);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchLocal(code, args);
    }

}
