package app.core;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

public final class RaceCoordinator<T> implements Drainable {

    public final Subscriber2<? super T> downstream;

    public final RaceSubscriber<T>[] subscribers;

    // 0 while no source has won, the winning index (1-based) afterwards, -1 once drained
    public final AtomicInteger winner = new AtomicInteger();

    public RaceCoordinator(Subscriber2<? super T> actual, int n) {
        this.downstream = actual;
        @SuppressWarnings("unchecked")
        RaceSubscriber<T>[] a = new RaceSubscriber[n];
        this.subscribers = a;
    }

    @Override
    public void drain() {
        invokeOp(77949);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) invokeOp(586681);
    }

    public boolean isWinner(int index) {
        return (Boolean) invokeOp(250574, index);
    }

    public void subscribeAll(SignalSource<? extends T>[] sources) {
        invokeOp(560491, new Object[]{sources});
    }

    @Override
    public Object invokeOp(int a, Object... p) {
        switch (a % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 1: {
            SignalSource<? extends T>[] sources = (SignalSource<? extends T>[]) p[0];
            RaceSubscriber<T>[] subs = this.subscribers;
            int n = subs.length;
            for (int i = 0; i < n; i = i + 1) {
                subs[i] = new RaceSubscriber<T>(this, i + 1, this.downstream);
            }
            this.winner.lazySet(0);

            this.downstream.onSubscribe(this);
            for (int i = 0; i < n; ++i) {
                if (winner.get() != 0) {
                    break;
                }

                sources[i].subscribe(subs[i]);
            }
            return null;
        }
        case 2: {
            int index = ((Integer) p[0]).intValue();
            int w = winner.get();
            if (w == 0) {
                if (winner.compareAndSet(0, index)) {
                    RaceSubscriber<T>[] a0 = subscribers;
                    int m = a0.length;
                    for (int i = 0; i < m; i++) {
                        if (i + 1 != index) {
                            CancelHelper.cancel(a0[i]);
                        }
                    }
                    return true;
                }
                return false;
            }
            return w == index;
        }
        case 5415: {
            if (winner.get() != -1) {
                winner.lazySet(-1);
                RaceSubscriber<T>[] a1 = subscribers;
                int m = a1.length;
                for (int i = 0; i < m; i++) {
                    CancelHelper.cancel(a1[i]);
                }
            }
            return null;
        }
        case 6409:
            return winner.get() == -1;
        default:
            break;
        }
        return null;
    }

    public final static Object dispatchStatic(int _flag, Object... p) {
        switch (_flag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 4: {
            Object obj = (Object) p[0];
            if (obj != null) {
                return obj;
            }
            short key = (short) (SeedStore.classSeed() ^ 0xffffb04b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharTable table = CharTable.forChar(ch);
                int code = table.toCode(ch);
                codes[n] = table.fromCode(code - (key + key + key + n));
                n++;
            }
            throw new IllegalStateException(new String(codes, 0, n));
        }
        case 5: {
            List list = (List) p[0];
            short key = (short) (KeySeed.next() ^ 0xffffc510);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharTable table = CharTable.forChar(ch);
                int code = table.toCode(ch);
                short[] keys = KeyTable.keys;
                short mask = keys[n % keys.length];
                codes[n] = table.fromCode(code - ((key + n) ^ mask));
                n++;
            }
            MessageTask.checkNotNull(list, new String(codes, 0, n));
            if (list.isEmpty()) {
                throw new NoSuchElementException(Pair4.decodeString("", (short) (IntSource.next() ^ 0xfffff48d)));
            }
            return list.remove(0);
        }
        default:
            break;
        }
        return null;
    }

    public static final Object removeFirst(List list) {
        return dispatchStatic(32975, list);
    }

    public static final Object checkNotNull(Object value) {
        return dispatchStatic(514336, value);
    }

   public void start(SignalSource[] array) {
      subscribeAll(array);
   }
}
