/*
 * Keeps a synchronized set of ItemRegistry3 wrappers, each around a StateNode owner, and tracks a
 * per-key RegistryEntry state for each. Nodes are added and may notify the listener, disabled
 * owners are pruned, entry states are updated, and items are picked for queuing under limits read
 * from the TextRange config. Most mutating branches hold both the instance monitor and the
 * ReentrantLock; adding holds only the lock. Every public method passes a fixed code to
 * dispatchPrivate or dispatchStatic, which reduce it modulo a value built from
 * RandomSeeds.nextInt3 and branch on the remainder.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class RequestQueue {
    /**
     * Receives the added node's source when an add passes the notification test; when null,
     * notification is skipped.
     */
    public final Callback3 listener;
    public final Item owner;
    /**
     * Taken inside synchronized(this) by most branches, so a branch that takes only this lock,
     * such as adding, still waits for them.
     */
    public ReentrantLock lock;
    /**
     * Limits used by selection and adding: getStart caps how many active items are examined,
     * getEnd is a size threshold, and getFlags is a time threshold.
     */
    public TextRange config;
    /**
     * Duplicates collapse according to ItemRegistry3 equality, which the set relies on.
     */
    public Set<ItemRegistry3> items;

    public RequestQueue(Item item, TextRange textRange, Callback3 callback3) {
        this.items = Collections.synchronizedSet(new HashSet());
        this.lock = new ReentrantLock();
        this.config = textRange;
        this.listener = callback3;
        this.owner = item;
    }

    /**
     * Passes each short through the extractor and adds the int results; an empty array gives 0,
     * and int overflow wraps.
     */
    public static final int keySum(short[] arrs, KeyExtractor keyExtractor) {
        return (Integer) RequestQueue.dispatchStatic(626440, arrs, keyExtractor);
    }

    /**
     * Returns the suffix after the last character the extractor rejects; if every scanned
     * character is accepted, the input comes back unchanged.
     */
    public static final String decodeName(String string2, KeyExtractor keyExtractor) {
        return (String) RequestQueue.dispatchStatic(125297, string2, keyExtractor);
    }

    /**
     * Orders two items for one key: first by the ordinal of that key's RegistryEntry, then by
     * owner rank, level and expiry, all ascending.
     */
    public static int compareItems(String string2, ItemRegistry3 itemRegistry3, ItemRegistry3 itemRegistry32) {
        return (Integer) RequestQueue.dispatchStatic(547311, string2, itemRegistry3, itemRegistry32);
    }

    /**
     * An unmatched remainder returns null.
     */
    public static Object dispatchStatic(int n, Object ... arrobject) {
        switch (n % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 9: {
                String string2 = (String)arrobject[0];
                ItemRegistry3 itemRegistry3 = (ItemRegistry3)arrobject[1];
                ItemRegistry3 itemRegistry32 = (ItemRegistry3)arrobject[2];
                int n2 = Integer.compare(itemRegistry3.findEntry(string2).ordinal(), itemRegistry32.findEntry(string2).ordinal());
                // Each tie-breaker runs only while all earlier comparisons are equal, so the first
                // non-zero result decides.
                if (n2 == 0) {
                    n2 = Integer.compare(itemRegistry3.getOwner().computeRank(), itemRegistry32.getOwner().computeRank());
                }
                if (n2 == 0) {
                    n2 = Long.compare(itemRegistry3.getOwner().getLevel(), itemRegistry32.getOwner().getLevel());
                }
                if (n2 == 0) {
                    n2 = Long.compare(itemRegistry3.getOwner().getExpiry(), itemRegistry32.getOwner().getExpiry());
                }
                return n2;
            }
            case 11: {
                String string2 = (String)arrobject[0];
                String result = string2;
                KeyExtractor keyExtractor = (KeyExtractor)arrobject[1];
                // strip the trailing run of characters accepted by the extractor
                for (int i = JsonRequestTask.lengthOf(result); -1 < i; --i) {
                    if (((Boolean)keyExtractor.extractKey(string2.charAt(i))).booleanValue()) continue;
                    // Keeps only the characters after the rejected one, which drops that character
                    // too.
                    result = string2.substring(i + 1);
                    break;
                }
                return result;
            }
            case 10: {
                short[] arrs = (short[])arrobject[0];
                KeyExtractor keyExtractor = (KeyExtractor)arrobject[1];
                int sum = 0;
                for (int i = 0; i < arrs.length; ++i) {
                    // Each element is read through BigDecimalSum.shortAt and boxed; the extractor
                    // must return a Number, or the cast throws.
                    int n3 = ((Number)keyExtractor.extractKey(ShortBox.box(BigDecimalSum.shortAt(arrs, i)))).intValue();
                    sum += n3;
                }
                return sum;
            }
        }
        return null;
    }

    private Object dispatchPrivate(int n, Object ... arrobject) {
        switch (n % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 7: {
                int n2;
                // Holds the monitor and the lock, so removals, state updates and selections, which
                // take both, wait until pruning ends.
                synchronized (this) {
                    this.lock.lock();
                    n2 = 0;
                    try {
                        // Iterates over an array snapshot because removeItem changes the set. It
                        // re-enters dispatchPrivate, and both the monitor and the ReentrantLock
                        // allow the same thread back in.
                        ItemRegistry3[] arritemRegistry3 = this.items.toArray(new ItemRegistry3[0]);
                        for (int n4 = arritemRegistry3.length - 1; n4 >= 0; --n4) {
                            ItemRegistry3 itemRegistry3 = arritemRegistry3[n4];
                            // Enabled owners stay; each disabled one is removed and counted.
                            if (itemRegistry3.getOwner().isEnabled()) continue;
                            this.removeItem(itemRegistry3);
                            ++n2;
                        }
                    }
                    catch (Exception exception) {
                        // An exception ends the loop early, but the count so far is still logged
                        // and returned.
                        CrashReporter.reportThrowable(exception, true);
                    }
                    finally {
                        this.lock.unlock();
                    }
                    String string2 = StringDecoderB.decodeWith("", (short)(SeedState.getSeedIndex() ^ 3265));
                    int n5 = RandomSeeds.nextInt3();
                    int n6 = RandomSeeds.nextInt3();
                    // Logs after the lock is released but while the monitor is still held.
                    LogWriter.logEntry(string2 + n2 + ScheduledTaskPool.describe("", (short)((n5 | 15478) & (~ n5 | -15479)), (short)((n6 | 29384) & (~ n6 | -29385))) + this.owner, false);
                }
                return n2;
            }
            case 1: {
                Set<ItemRegistry3> set = this.items;
                synchronized (set) {
                    // Guarded by the set's own monitor, not the queue lock.
                    return this.items == null ? 0 : this.items.size();
                }
            }
            case 4: {
                ItemRegistry3 itemRegistry3 = (ItemRegistry3)arrobject[0];
                synchronized (this) {
                    this.lock.lock();
                    try {
                        this.items.remove(itemRegistry3);
                        // Runs CacheStore2.prepareCacheDir on the removed owner while still under
                        // the lock; failures are reported and the lock is freed in finally.
                        CacheStore2.prepareCacheDir(itemRegistry3.getOwner());
                    }
                    catch (Exception exception) {
                        CrashReporter.reportThrowable(exception, true);
                    }
                    finally {
                        this.lock.unlock();
                    }
                }
                return null;
            }
            case 3: {
                String string3 = (String)arrobject[0];
                ItemRegistry3 itemRegistry32 = (ItemRegistry3)arrobject[1];
                RegistryEntry registryEntry = (RegistryEntry)arrobject[2];
                boolean bl = (Boolean)arrobject[3];
                synchronized (this) {
                    this.lock.lock();
                    // Records the new state for this key. TAGGED also adds the key as a tag on the
                    // owner, and ACTIVE with the flag set resets the owner.
                    itemRegistry32.putEntry(registryEntry, string3);
                    if (registryEntry.equals(RegistryEntry.TAGGED)) {
                        itemRegistry32.getOwner().addTag(string3);
                    } else if (registryEntry.equals(RegistryEntry.ACTIVE) && bl) {
                        itemRegistry32.getOwner().reset();
                    }
                    // Runs for every state, after the type-specific step.
                    CacheStore2.deleteEntry(itemRegistry32.getOwner());
                    this.lock.unlock();
                }
                return null;
            }
            case 2: {
                String string4 = (String)arrobject[0];
                boolean bl = (Boolean)arrobject[1];
                synchronized (this) {
                    this.lock.lock();
                    // When the owner's session flag is unset and the set is not empty, logs a
                    // message and calls sizeLocked, discarding its result.
                    if (!SessionState.isFlagSet(this.owner) && this.items.size() > 0) {
                        int n3 = SeedSequence.nextInt();
                        int n4 = SeedSequence.nextInt();
                        String string5 = TextDecoder.decode("", (short)((n3 | -7220) & (~ n3 | 7219)), (short)((n4 | -456) & (~ n4 | 455)));
                        LogWriter.logEntry(string5, false);
                        this.sizeLocked();
                    }
                    ArrayList<ItemRegistry3> result = new ArrayList<ItemRegistry3>();
                    // Sorts a copy so the shared set keeps its own contents while ItemOrdering for
                    // this key sets the visiting order.
                    ArrayList<ItemRegistry3> arrayList = new ArrayList<ItemRegistry3>(this.items);
                    Collections.sort(arrayList, ComparatorWrapper.comparing(new ItemOrdering(string4)));
                    int count = 0;
                    for (int j = 0; j < arrayList.size(); ++j) {
                        ItemRegistry3 itemRegistry3 = arrayList.get(j);
                        // Only items whose entry for this key is ACTIVE count toward the start
                        // limit.
                        if (!itemRegistry3.findEntry(string4).equals(RegistryEntry.ACTIVE)) continue;
                        ++count;
                        // With getStart of 2, the third active item ends the loop, so at most two
                        // are considered.
                        if (count > this.config.getStart()) {
                            break;
                        }
                        long l = PredicateUtil.absDiffFromNow(itemRegistry3.getOwner().getExpiry());
                        // An item qualifies if any of these holds: the set holds at least getEnd
                        // items, its expiry is at least getFlags away from now in either
                        // direction, the force flag is set, its priority is 1, or its rank equals
                        // the TYPE_A code.
                        int n2 = this.items.size() >= this.config.getEnd() || l >= this.config.getFlags() || bl || itemRegistry3.getOwner().getPriority() == 1 || itemRegistry3.getOwner().computeRank() == JsonTypes.TYPE_A.typeCode() ? 1 : 0;
                        boolean bl2 = itemRegistry3.getOwner().hasTag(string4);
                        // Owners already tagged with this key are skipped even when they qualify.
                        if (n2 == 0 || bl2) continue;
                        // Marks the item QUEUED for this key, so a later selection no longer
                        // counts it as ACTIVE; the returned list keeps the sorted order.
                        itemRegistry3.putEntry(RegistryEntry.QUEUED, string4);
                        result.add(itemRegistry3);
                    }
                    this.lock.unlock();
                    return result;
                }
            }
            case 6: {
                int size = 0;
                StateNode stateNode = (StateNode)arrobject[0];
                // Takes only the lock, not the monitor, so it is not blocked by a thread that
                // holds just the monitor.
                this.lock.lock();
                // Priority is read before wrapping and reused in the notification test below.
                int n7 = stateNode.getPriority();
                try {
                    ItemRegistry3 itemRegistry3 = new ItemRegistry3(stateNode);
                    this.items.add(itemRegistry3);
                    size = this.items.size();
                }
                catch (Exception exception) {
                    CrashReporter.reportThrowable(exception, true);
                }
                finally {
                    this.lock.unlock();
                }
                // Returns without notifying when the listener is null, or when getEnd is above 1,
                // the size is below getStart, the priority is not 1 and the rank is not TYPE_A.
                // For example, with getEnd 5, getStart 3, size 2, priority 0 and another rank it
                // stays silent; at size 3 it notifies.
                if (this.config.getEnd() > 1 && size < this.config.getStart() && n7 != 1 && stateNode.computeRank() != JsonTypes.TYPE_A.typeCode() || this.listener == null) {
                    return null;
                }
                StringBuilder stringBuilder = new StringBuilder();
                int n8 = SeedGenerator.getSeed();
                short s = (short)(n8 ^ 11883);
                short s2 = (short)(SeedGenerator.getSeed() ^ 26753);
                // decode the obfuscated message text
                int[] arrn = new int["".length()];
                CodePointReader codePointReader = new CodePointReader("");
                int i = 0;
                while (codePointReader.hasNext()) {
                    int n9 = codePointReader.next();
                    CharCodec charCodec = CharCodec.of(n9);
                    arrn[i] = charCodec.encode(charCodec.decode(n9) - (s + i) + s2);
                    ++i;
                }
                // The log line ends with the name of the node's source, and the listener then
                // receives that same source.
                stringBuilder.append(new String(arrn, 0, i)).append(stateNode.getSource().name());
                LogWriter.logEntry(stringBuilder.toString(), false);
                this.listener.onEvent(stateNode.getSource());
                return null;
            }
            case 5: {
                TextRange textRange2 = (TextRange)arrobject[0];
                synchronized (this) {
                    // Replaced under the monitor only; adding reads config without the monitor.
                    this.config = textRange2;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Gives outside callers the same coded entry point the named methods use.
     */
    public Object dispatch(int n, Object ... arrobject) {
        return this.dispatchPrivate(n, arrobject);
    }

    public void removeItem(ItemRegistry3 itemRegistry3) {
        this.dispatchPrivate(534118, itemRegistry3);
    }

    public int getSize() {
        return (Integer)this.dispatchPrivate(613243, new Object[0]);
    }

    public ArrayList<ItemRegistry3> selectItems(String string2, boolean bl) {
        return (ArrayList)this.dispatchPrivate(171446, string2, bl);
    }

    public void updateItemState(String string2, ItemRegistry3 itemRegistry3, RegistryEntry registryEntry, boolean bl) {
        this.dispatchPrivate(6597, string2, itemRegistry3, registryEntry, bl);
    }

    public int sizeLocked() {
        return (Integer)this.dispatchPrivate(65947, new Object[0]);
    }

    public void setConfig(TextRange textRange) {
        this.dispatchPrivate(474773, textRange);
    }

    public void addItem(StateNode stateNode) {
        this.dispatchPrivate(586872, stateNode);
    }
}
