/*
 * Buffers every value, and at most one terminal notification after them, in a list so that
 * subscribers attaching later can replay them from the beginning. Appending cases add to the list
 * and raise the volatile count, which readers treat as the published length; done is set once the
 * last entry is terminal. Replay runs for a DisposableTask, whose atomic counter serializes drain
 * loops and whose value field keeps the resume index between runs. The size, latest-value and
 * array cases skip a trailing terminal entry.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayQueue<T> extends AtomicReference<Object> implements SharedBuffer<T> {

    /**
     * Values in arrival order, possibly ending with a terminal notification; readers use only the
     * first count entries.
     */
    public final List<Object> items;

    /**
     * When this is set, the entry at index count - 1 is the terminal notification.
     */
    public volatile boolean done;

    public volatile int count;

    /**
     * capacityHint must pass ObjectOps.verifyPositive before it is used as the list's initial
     * capacity.
     */
    public ReplayQueue(int capacityHint) {
        int seed;
        items = new ArrayList<>(ObjectOps.verifyPositive(capacityHint,
                ScheduledTaskPool.decode("",
                (short) (((seed = SeedSource.current()) | 0xffffaea2) & (~seed | ~-20830)), (short) (SeedSource.current() ^ 0xffff9277))));
    }

    @Override
    public void add(T value) {
        dispatch(600422,value);
    }

    @Override
    public void remove(Object value) {
        dispatch(302430,value);
    }

    @Override
    public T[] toArrayInto(T[] a) {
        return (T[]) dispatch(658393,new Object[]{a});
    }

    @Override
    public T getValue() {
        return (T) dispatch(615734);
    }

    @Override
    public int size() {
        return (int) dispatch(551796);
    }

    @Override
    public void attach(DisposableTask<T> rs) {
        dispatch(216407,rs);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode,args);
    }

    private Object dispatch(int opcode, Object... args){
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5399: {
                // replays the buffered items to the subscriber, resuming at its stored index
                DisposableTask<T> rs = (DisposableTask<T>)args[0];
                // Only the caller that moves the counter up from 0 runs the drain loop; any other
                // caller just raises the counter, so the running loop makes another pass.
                if(rs.getAndIncrement()!=0){
                    break;
                }
                List<Object> list = items;
                Subscriber2 subscriber = rs.downstream;
                Integer stored = (Integer) rs.value;
                int i = 0;
                // A stored index resumes where the previous drain stopped; without one, replay
                // starts at 0 and the index is recorded.
                if(stored!=null){
                    i = stored;
                } else{
                    rs.value = 0;
                }
                int missed = 1;
                while (!rs.cancelled) {
                    // count is read once per pass, so the inner loop walks a fixed range of
                    // entries.
                    int j = count;
                    while (j!=i){
                        if(rs.cancelled){
                            rs.value = null;
                            return null;
                        }
                        Object item = list.get(i);
                        // Once done is set, the entry just before a fresh read of count is
                        // terminal; for count 3 the entry at index 2 is signalled as completion or
                        // error and never passed to onNext.
                        if(done){
                            int k = i + 1;
                            if(k==j){
                                j = count;
                                if(k==j){
                                    if(Notification2.isComplete(item)){
                                        subscriber.onComplete();
                                    }else{
                                        Throwable error = Notification2.getError(item);
                                        subscriber.onError3(error);
                                    }
                                    rs.value = null;
                                    rs.cancelled = true;
                                    return null;
                                }
                            }
                        }
                        subscriber.onNext(item);
                        i++;
                    }
                    // Entries were added during the pass, so the loop goes round again without
                    // giving up the counter.
                    if(i!=count){
                        continue;
                    }
                    rs.value = i;
                    // Subtracts the requests handled so far; a nonzero result means more replay
                    // calls arrived meanwhile, so the loop repeats.
                    missed = rs.addAndGet(-missed);
                    if(missed==0){
                        return null;
                    }
                }
                // Reached only after cancellation; clearing the index means nothing resumes from
                // it.
                rs.value = null;
                break;
            }
            case 5587: {
                // Copies the values into the given array, or into a new array of the same
                // component type if it is too short; when room remains, a null is written just
                // after the last value. For count 3 with a terminal last entry, c becomes 2, so a
                // length-5 array gets two values and a null at index 2.
                Object[] array = (Object[])args[0];
                int c = count;
                if(c==0){
                    // With no values, only slot 0 is cleared, and the caller's array is returned
                    // as it is.
                    if(array.length!=0){
                        array[0]=null;
                    }
                    return array;
                }else{
                    List<Object> list = this.items;
                    Object last = items.get(c- 1);
                    // a terminal notification is not part of the values
                    if(Notification2.isComplete(last) || last instanceof NotificationHelper){
                        c -= 1;
                        if(c==0){
                            if(array.length!=0){
                                array[0] = null;
                            }
                            return array;
                        }
                    }
                    Object[] result;
                    // A fresh array is sized exactly c, so no trailing null is written into it.
                    if(array.length<c){
                        Class<?> arrayType = array.getClass();
                        result = (Object[]) Array.newInstance(arrayType.getComponentType(),c);
                     }else{
                        result = array;
                    }
                    for(int i = 0; i < c; i++){
                        result[i] = list.get(i);
                    }
                    if(result.length>c){
                        result[c] = null;
                    }
                    return result;
                }
            }
            case 4494:{
                // Returns the number of values, leaving out a trailing terminal entry; count 4
                // ending in completion gives 3.
                int c = count;
                int result = 0;
                if(c!=0){
                    List<Object> list = this.items;
                   Object last = list.get(c-1);
                   if(Notification2.isComplete(last) || last instanceof NotificationHelper ){
                       c-=1;
                   }
                   result = c;
                }
                return result;
            }
            case 2492: {
                // Returns the latest value, skipping a trailing terminal entry; the result is null
                // when there are no values, and also when the only entry is terminal.
                int c = count;
                if(c!=0){
                    List<Object> list = items;
                    Object last = list.get(c - 1);
                    if(Notification2.isComplete(last) || last instanceof NotificationHelper ){
                        c--;
                        if(c==0){
                            return null;
                        }
                            return list.get(c - 1);
                    }
                    return last;
                }
              // Leaving the switch here returns null for an empty buffer.
              break;
            }
            // Appends the terminal entry; count is written before done, so a reader that sees done
            // also sees that entry counted.
            case 5700: {
                Object item = args[0];
                List<Object> list = items;
                list.add(item);
                this.count += 1;
                done = true;
                break;
            }
            // Appends a value; the list write comes before the volatile count write, so a reader
            // that sees the new count can read the item.
            case 368: {
                Object item = args[0];
                List<Object> list = items;
                list.add(item);
                count = 1 + count;
                break;
            }
        }
        return null;
    }
}
