/*
 * Holds BufferView items in a shared pending list while the connection or a lock is unavailable,
 * and resolves them later. One branch runs only in the CONNECTED state: it moves the items queued
 * in the TaskRegistry2 singleton into pending, resets them and clears the id set. Another branch
 * empties pending, keeps the items whose capacity is an id in the set and trims the rest. Further
 * branches queue an item while both availability checks fail, remove an item, or test whether it
 * is present. All structural changes to pending happen under its monitor. Static helpers filter a
 * char array and wrap an Observable5 in Callables.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TaskQueue extends StateChangeHandler implements ItemFilter3 {
    /**
     * Items are added only after a contains check, so each BufferView appears at most once.
     * Removal and bulk changes lock this list itself.
     */
    public final ArrayList<BufferView> pending = new ArrayList<>();

    private Object dispatchTasks(int caseKey, Object... args) {
        Boolean valueOf = null;
        // As with the static dispatcher, the branch depends on RandomSeeds.nextInt3(), and
        // unmatched remainders go to the superclass invoke.
        int caseId = caseKey % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 2: {
                IdSet idSet = ConstantType.getInstance().idSet();
                if (Logger2.enabled) {
                    Object[] logArgs = new Object[0];
                    // The warning text is decoded with a base from IntSource plus each character's
                    // position.
                    short base = (short) (IntSource.next() ^ 0xffffd38a);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int position = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(code);
                        int step = codec.encodeStep(code);
                        codes[position] = codec.decodeStep(base + position + step);
                        position++;
                    }
                    Logger2.warn(this, new String(codes, 0, position), logArgs);
                }
                synchronized (this.pending) {
                    // Copies the list and clears it while still holding the lock. No other thread
                    // can add items until the loop and setIds finish.
                    List<BufferView> list = (List) this.pending.clone();
                    this.pending.clear();
                    // Starts from the ids already in the set, so existing ids survive setIds.
                    List<Integer> arrayList = new ArrayList<>(idSet.ids());
                    for (BufferView bufferView : list) {
                        int capacity = bufferView.capacity();
                        // Example: with set {3} and items of capacity 3 and 5, the first item is
                        // kept, its original task is counted and the id list stays [3]; the item
                        // of capacity 5 is trimmed. Neither item goes back into pending.
                        if (idSet.containsId(capacity)) {
                            bufferView.snapshot().getOriginalTask().count();
                            if (!arrayList.contains(Integer.valueOf(capacity))) {
                                arrayList.add(Integer.valueOf(capacity));
                            }
                        } else {
                            bufferView.trim();
                        }
                    }
                    idSet.setIds(arrayList);
                }
                break;
            }
            case 3:
                // In any state other than CONNECTED, queued items stay in the registry and only
                // their count is logged.
                if (this.state == ServiceAction.CONNECTED) {
                    IdSet idSet2 = ConstantType.getInstance().idSet();
                    if (Logger2.enabled) {
                        // The registry's current item count is passed to the log message as its
                        // argument.
                        Object[] objArr = {SingletonHolder2.getInstance().items.size()};
                        int randomInt = MersenneTwisterRandom.randomInt();
                        short s = (short) (~-24825 & randomInt | ~randomInt & ~0x60f8);
                        short offset = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff969d);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int position = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(code);
                            int step = codec.encodeStep(code);
                            codes[position] = codec.decodeStep(s + position + step - offset);
                            position++;
                        }
                        Logger2.warn(this, new String(codes, 0, position), objArr);
                    }
                    if (SingletonHolder2.getInstance().items.size() > 0) {
                        synchronized (this.pending) {
                            TaskRegistry2 source = SingletonHolder2.getInstance();
                            List<BufferView> target = this.pending;
                            // moves queued items into the pending list without duplicates
                            synchronized (source.items) {
                                for (BufferView item : source.items) {
                                    if (!target.contains(item)) {
                                        target.add(item);
                                    }
                                }
                                // Clearing the registry after the move stops the same items from
                                // being moved twice.
                                source.items.clear();
                            }
                            // Every pending item is reset, including items that were already in
                            // pending before this move.
                            for (BufferView bufferView2 : this.pending) {
                                bufferView2.reset();
                            }
                            idSet2.clear();
                        }
                        try {
                            // The default lock is acquired through DI only when ConstantHolder
                            // reports unavailable. An IllegalStateException on that path is logged
                            // and swallowed, and the moved items stay in pending.
                            if (!ConstantHolder.getInstance().isAvailable()) {
                                DI.getInstance().acquire(LockType.DEFAULT);
                            }
                        } catch (IllegalStateException e) {
                            Object[] objArr2 = new Object[0];
                            int classSeed = SeedStore.classSeed();
                            short s2 = (short) ((classSeed | 0xffffbecd) & (~classSeed | ~-16691));
                            short factor = (short) (SeedStore.classSeed() ^ 0xffff9b78);
                            int[] codes = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int position = 0;
                            while (reader.hasNext()) {
                                int code = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(code);
                                int step = codec.encodeStep(code);
                                // This decoding XORs a JsonMapAccessor table entry, cycled by
                                // position, with the position scaled by a factor plus a seed term.
                                short tableKey = JsonMapAccessor.decodeTable[position % JsonMapAccessor.decodeTable.length];
                                int scaled = position * factor;
                                codes[position] = codec.decodeStep(step - (tableKey ^ (scaled + s2)));
                                position++;
                            }
                            Logger2.info(this, new String(codes, 0, position), objArr2);
                        }
                    }
                } else if (SingletonHolder2.getInstance().items.size() > 0) {
                    Object[] objArr3 = {SingletonHolder2.getInstance().items.size()};
                    int nextInt = Sequence.nextInt();
                    Logger2.info(this, KeyedStrings.decode("", (short) (~-23534 & nextInt | ~nextInt & ~0x5bed)), objArr3);
                }
                break;
            case 5359: {
                BufferView item = (BufferView) args[0];
                // The emptiness check skips locking when nothing is pending.
                if (!this.pending.isEmpty()) {
                    synchronized (this.pending) {
                        this.pending.remove(item);
                    }
                }
                break;
            }
            case 5394: {
                BufferView item = (BufferView) args[0];
                // Both checks run without the lock and are combined into the returned Boolean.
                valueOf = !this.pending.isEmpty() && this.pending.contains(item);
                break;
            }
            case 5401: {
                BufferView bufferView3 = (BufferView) args[0];
                boolean available = ConstantType.getInstance().isAvailable();
                boolean queued = false;
                queueing: {
                    if (!available) {
                        synchronized (this.pending) {
                            // Availability is checked twice: ConstantType before locking, then
                            // ConstantHolder under the lock. Queuing happens only if both report
                            // unavailable.
                            if (!ConstantHolder.getInstance().isAvailable()) {
                                if (Logger2.enabled) {
                                    int seed = SeedGenerator.getSeed();
                                    short s3 = (short) (~1100 & seed | ~seed & 0x44c);
                                    int seed2 = SeedGenerator.getSeed();
                                    short s4 = (short) ((seed2 | 0x5349) & (~seed2 | ~21321));
                                    int[] codes = new int["".length()];
                                    StringCharReader reader = new StringCharReader("");
                                    int position = 0;
                                    while (reader.hasNext()) {
                                        int code = reader.nextChar();
                                        CodecBase codec = CodecBase.forCode(code);
                                        int step = codec.encodeStep(code);
                                        short tableKey = JsonMapAccessor.decodeTable[position % JsonMapAccessor.decodeTable.length];
                                        int mixed = (s3 + s3 + position * s4) ^ tableKey;
                                        codes[position] = codec.decodeStep(mixed + step);
                                        position++;
                                    }
                                    Logger2.warn(this, new String(codes, 0, position), bufferView3.snapshot().getId());
                                }
                                // The lock is acquired before the item is added, so an exception
                                // here leaves pending unchanged.
                                DI.getInstance().acquire(LockType.DEFAULT);
                                // Only a newly added item is reset, and an item already in pending
                                // is left as it was. Either way the result is true.
                                if (!this.pending.contains(bufferView3)) {
                                    bufferView3.reset();
                                    this.pending.add(bufferView3);
                                }
                                queued = true;
                                break queueing;
                            }
                        }
                    }
                    // Reached when either availability check succeeds: the item is dropped from
                    // pending and false is returned.
                    dropPending(bufferView3);
                }
                valueOf = queued;
                break;
            }
            default:
                return super.invoke(caseId, args);
        }
        // Branches that set no result return null.
        return valueOf;
    }

    public static Object dispatchStaticTasks(int caseKey, Object... args) {
        Object result;
        switch (caseKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 7: {
                char[] chars = (char[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                int seedIndex = SeedState.getSeedIndex();
                // Both arguments are null-checked through ParamChecks, each with its own decoded
                // message.
                ParamChecks.checkNotNull(chars, NameDecoder.decode("", (short) ((seedIndex | 0x176b) & (~seedIndex | ~5995))));
                int next = IntSource.next();
                short key = (short) ((next | 0xffffefa4) & (~next | ~-4188));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int step = codec.encodeStep(code);
                    codes[position] = codec.decodeStep(step - (key + key + position));
                    position++;
                }
                ParamChecks.checkNotNull(predicate, new String(codes, 0, position));
                // skips leading chars while the predicate holds, then keeps the rest
                ArrayList list = new ArrayList<>();
                // Once one character fails the predicate, every later character is kept unchecked.
                // For example, "aab" with a predicate true only for 'a' gives ['b'], and a
                // predicate true for all characters gives an empty list.
                boolean taking = false;
                for (int index = 0; index < chars.length; index++) {
                    char c = chars[index];
                    if (taking) {
                        list.add(Character.valueOf(c));
                    } else if (!(Boolean) predicate.extractKey(c)) {
                        list.add(Character.valueOf(c));
                        taking = true;
                    }
                }
                result = (List) list;
                break;
            }
            case 8: {
                Observable5 source = (Observable5) args[0];
                // Wraps the source in a SourceCallable, and the indexed variant below also carries
                // the position it is given.
                result = new SourceCallable(source);
                break;
            }
            case 9: {
                Observable5 source = (Observable5) args[0];
                int index = (Integer) args[1];
                result = new IndexedSourceCallable(source, index);
                break;
            }
            default:
                // Unmatched remainders produce null, which the public wrappers return after their
                // casts.
                return null;
        }
        return result;
    }

    public static final List filterChars(char[] chars, KeyExtractor predicate) {
        return (List) dispatchStaticTasks(164857, chars, predicate);
    }

    public static Callable newCallable(Observable5 source) {
        return (Callable) dispatchStaticTasks(573686, source);
    }

    public static Callable newIndexedCallable(Observable5 source, int index) {
        return (Callable) dispatchStaticTasks(303333, source, Integer.valueOf(index));
    }

    @Override
    public void dropPending(BufferView item) {
        dispatchTasks(579037, item);
    }

    @Override
    public boolean containsItem(BufferView item) {
        // The dispatcher returns a boxed Boolean, which is unboxed here.
        return ((Boolean) dispatchTasks(315312, item)).booleanValue();
    }

    @Override
    public boolean queueIfLocked(BufferView item) {
        return ((Boolean) dispatchTasks(374665, item)).booleanValue();
    }

    @Override
    public void onConnected() {
        dispatchTasks(507740, new Object[0]);
    }

    @Override
    public void onDisconnected() {
        dispatchTasks(39567, new Object[0]);
    }

    /**
     * Keys passed in here go through the same branch selection as every override, and any that
     * match no branch go to the superclass.
     */
    @Override
    public Object invoke(int caseKey, Object... args) {
        return dispatchTasks(caseKey, args);
    }
}
