/*
 * Runs a BackgroundExecutor task that hands a stored list to AppService.forwardList, and also
 * hosts two static helpers that combine collections. execute calls handleCall, whose matching case
 * makes the forwardList call. Any Throwable from that call goes to the thread's default uncaught
 * exception handler instead of leaving the task. combineLongs and combineAll go through
 * handleStatic, which null-checks each argument under a name built at run time before doing the
 * work. Both handlers pick a case from the id's remainder against a value derived from
 * RandomSeeds.nextInt3(), and return null when nothing matches.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

public class ListUpdateTask extends BackgroundExecutor.Task {
	public final AppService service;
	/**
	 * The list is stored as given and read only when the task runs, so whatever it holds at that
	 * moment is what gets forwarded.
	 */
	public final List items;
	
	public ListUpdateTask(AppService service, String id, long delay, String tag, List items) {
		// id, delay and tag are handled only by the BackgroundExecutor.Task constructor.
		super(id, delay, tag);
		
		this.service = service;
		this.items = items;
	}

    private Object handleCall(int id, Object... args) {
        int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 1:
                try {
                    AppService.forwardList(service, items);
                } catch (Throwable t) {
                    // Catching Throwable keeps errors from escaping execute; the handler receives
                    // the current thread along with the error.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
                return null;
            default:
                return null;
        }
    }

    public static Object handleStatic(int id, Object... args) {
        Collection result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14:
                {
                    long[] values = (long[]) args[0];
                    result = (Collection) args[1];
                    Combiner combiner = (Combiner) args[2];
                    int maskSeed = CipherMask.value();
                    // (~a & b) | (~b & a) and the similar forms below are XOR written out with
                    // AND, OR and NOT.
                    short key = (short) (~-7114 & maskSeed | ~maskSeed & ~0x1bc9);
                    short step = (short) (CipherMask.value() ^ 0xffff9434);
                    // Decodes the parameter names used by the null checks.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int value = transform.toValue(codePoint);
                        short[] table = KeyTable.keys;
                        short tableKey = table[length % table.length];
                        int offset = length * step;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[length] = transform.fromValue(value - (~offset & tableKey | ~tableKey & offset));
                        length++;
                    }
                    NullChecks.checkParameter(values, new String(codes, 0, length));
                    int shiftSeed = CipherShift.value();
                    short shiftKey = (short) ((shiftSeed | 0x6bbe) & (~shiftSeed | ~27582));
                    int[] destinationCodes = new int["".length()];
                    CodePointReader destinationReader = new CodePointReader("");
                    int destinationLength = 0;
                    while (destinationReader.hasNext()) {
                        int codePoint = destinationReader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        destinationCodes[destinationLength] = transform.fromValue(transform.toValue(codePoint) - ((shiftKey | destinationLength) & (~shiftKey | ~destinationLength)));
                        // (x & 1) + (x | 1) equals x + 1, so this line is an increment.
                        destinationLength = (destinationLength & 1) + (destinationLength | 1);
                    }
                    NullChecks.checkParameter(result, new String(destinationCodes, 0, destinationLength));
                    int baseSeed = CipherShift.value();
                    short base = (short) ((baseSeed | 0x340a) & (~baseSeed | ~13322));
                    short combinerStep = (short) (CipherShift.value() ^ 0x3f64);
                    int[] combinerCodes = new int["".length()];
                    CodePointReader combinerReader = new CodePointReader("");
                    int combinerLength = 0;
                    while (combinerReader.hasNext()) {
                        int codePoint = combinerReader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int value = transform.toValue(codePoint);
                        short[] table = KeyTable.keys;
                        short tableKey = table[combinerLength % table.length];
                        // base + base doubles base before the per-position step is added.
                        int offset = base + base + combinerLength * combinerStep;
                        combinerCodes[combinerLength] = transform.fromValue((~offset & tableKey | ~tableKey & offset) + value);
                        int increment = 1;
                        while (increment != 0) {
                            int next = combinerLength ^ increment;
                            increment = (combinerLength & increment) << 1;
                            combinerLength = next;
                        }
                    }
                    NullChecks.checkParameter(combiner, new String(combinerCodes, 0, combinerLength));
                    int index = 0;
                    // index counts from 0 and matches each value's position. For values {5, 7} and
                    // a combiner returning [index, value], result receives 0, 5, 1, 7.
                    for (long item : values) {
                        long wrapped = LongWrapper.wrap(item);
                        // combine must return an Iterable; each of its elements is added to
                        // result, and result itself is returned.
                        CollectionAdds.addAll(result, (Iterable) combiner.combine(index, LongWrapper.box(wrapped)));
                        index++;
                    }
                    break;
                }
            case 15:
                {
                    Iterable source = (Iterable) args[0];
                    Combiner combiner = (Combiner) args[1];
                    short sourceKey = (short) (CipherSalt.value() ^ 0xffffd8e0);
                    int sourceSalt = CipherSalt.value();
                    NullChecks.checkParameter(source, StringDecoder.decode("", sourceKey, (short) (~-29535 & sourceSalt | ~sourceSalt & ~0x735e)));
                    short combinerKey = (short) (CipherSalt.value() ^ 0xffffa543);
                    int combinerSalt = CipherSalt.value();
                    NullChecks.checkParameter(combiner,
                            SecondaryStringDecoder.decode("", combinerKey, (short) (~-7213 & combinerSalt | ~combinerSalt & ~0x1c2c)));
                    Iterator iterator = source.iterator();
                    // An empty source returns the shared EmptyLists.instance instead of allocating
                    // a list.
                    if (!iterator.hasNext()) {
                        result = (List) EmptyLists.instance;
                        break;
                    }
                    // The first element starts the list unchanged, and each later element is
                    // combined with the previous result. For [1, 2, 3] with addition the list is
                    // [1, 3, 6], one entry per source element.
                    Object accumulator = iterator.next();
                    // The capacity comes from Transformer10.sizeOrDefault, with 10 as the
                    // fallback; it only sizes the backing array.
                    ArrayList list = new ArrayList<>(Transformer10.sizeOrDefault(source, 10));
                    list.add(accumulator);
                    while (iterator.hasNext()) {
                        accumulator = combiner.combine(accumulator, iterator.next());
                        list.add(accumulator);
                    }
                    result = (List) list;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final Collection combineLongs(long[] values, Collection collection, Combiner combiner) {
        return (Collection) handleStatic(178052, values, collection, combiner);
    }

    public static final List combineAll(Iterable iterable, Combiner combiner) {
        return (List) handleStatic(329715, iterable, combiner);
    }

    @Override
    public void execute() {
        // Passes no arguments, because the forwarding case reads the fields, not args.
        handleCall(65941);
    }

    /**
     * Public entry to handleCall with a caller-chosen id.
     */
    public Object 乎π亭(int id, Object... args) {
        return handleCall(id, args);
    }
}
