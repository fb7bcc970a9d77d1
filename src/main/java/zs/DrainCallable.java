/*
 * Drains queued analytics events for an AnalyticsDispatcher and fills array ranges, each through a
 * selector-switched method. The draining case pulls batches from the event store and hands them to
 * AnalyticsDispatcher.dispatchBatch until a fetch comes back empty, then clears mStarted. The
 * static fill boxes its bounds and passes them to dispatchStatic, which null-checks the array
 * before filling.
 */
package zs;

import app.core.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DrainCallable implements Callable {
    public final AnalyticsDispatcher dispatcher;

    public DrainCallable(AnalyticsDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object call() {
        return drainQueue(396157);
    }

    public Object dispatch(int selector, Object... args) {
        return drainQueue(selector, args);
    }

    // the selector is reduced modulo a runtime key to pick the case
    private Object drainQueue(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                AnalyticsDispatcher dispatcher = this.dispatcher;
                while (true) {
                    List list;
                    // When offline the list is forced empty, which ends the loop at once. When
                    // online, recent items come first, and pending items are asked for only when
                    // there are no recent ones and the SettingsHub flags enable it.
                    if (dispatcher.mConnectivity.isConnected()) {
                        list = dispatcher.mEventStore.getRecentItems(SettingsHub.getCount());
                        if (list.size() == 0 && dispatcher.mConnectivity.isEnabled(SettingsHub.getFlags()))
                            list = dispatcher.mEventStore.getPendingItems(SettingsHub.limit.get());
                    } else {
                        list = Collections.emptyList();
                    }

                    int size = list.size();
                    // The loop ends only on an empty fetch, so a store that keeps returning items
                    // keeps this call draining.
                    if (size > 0) {
                        AnalyticsDispatcher.dispatchBatch(dispatcher, false, null, (PdfSettings[]) list.toArray(new PdfSettings[0]));
                    } else {
                        break;
                    }
                }
                // mStarted is cleared only after the last empty fetch, and this case returns
                // Boolean true. Unmatched selectors return null.
                dispatcher.mStarted.set(false);
                return true;
            default:
                break;
        }
        return null;
    }

    public static Object dispatchStatic(int i, Object... args) {
        while (true){
            switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 2:
                    Object[] array = (Object[]) args[0];
                    Object obj = args[1];
                    // The arguments arrive in fill's order: the array, then the value, then the
                    // from and to bounds as boxed Integers. For example, fill(arr, x, 1, 3) sets
                    // arr[1] and arr[2].
                    int chain = ((Integer) args[2]).intValue();
                    int collection = ((Integer) args[3]).intValue();
                    int key1 = RandomSeeds.nextInt3();
                    int key2 = RandomSeeds.nextInt3();
                    CollectionExtensionsKt.checkNotNull(array, LongArrayFiller.decryptString("\u0018}3F<M", (short) (~18278 & key1 | ~key1 & 0x4766), (short) (~29049 & key2 | ~key2 & 0x7179)));
                    // Arrays.fill throws IllegalArgumentException when from is greater than to,
                    // and ArrayIndexOutOfBoundsException when a bound lies outside the array.
                    // Equal bounds change nothing.
                    Arrays.fill((Object[]) array, chain, collection, obj);
                    return null;
                default:
                    break;
            }

            return null;
        }
     }

     public static final void fill(Object[] array, Object value, int fromIndex, int toIndex){
        dispatchStatic(586868, array, value, Integer.valueOf(fromIndex), Integer.valueOf(toIndex));
     }
}
