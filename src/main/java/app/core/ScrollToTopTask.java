/*
 * Pairs a Runnable that scrolls the host activity's scroll view with two static helpers, all
 * reached through switch dispatchers on an integer code modulo a divisor derived from
 * RandomSeeds.seed(). The scroll branch does nothing unless both scrollView and acceptButton on
 * the host are set. It then scrolls to the view's top coordinate, animated when smooth scrolling
 * is enabled. The static branches run a ValueSupplier while holding a given object's monitor, and
 * keep only those collection elements that appear in an array.
 */
package app.core;

import java.util.Collection;

public class ScrollToTopTask implements Runnable {
    public final OperationAuthPinActivity host;

    private Object scrollToTop(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 4085:
                // A null scroll view or accept button makes the task a no-op instead of throwing.
                if (host.scrollView != null && host.acceptButton != null) {
                    if (host.scrollView.isSmoothScrollingEnabled()) {
                        // getTop is the view's offset within its parent, used as the target scroll
                        // y, while x stays at 0.
                        host.scrollView.smoothScrollTo(0, host.scrollView.getTop());
                        return null;
                    }
                    host.scrollView.scrollTo(0, host.scrollView.getTop());
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public ScrollToTopTask(OperationAuthPinActivity operationAuthPinActivity) {
        host = operationAuthPinActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        scrollToTop(314003);
    }

    public Object invokeMember(int i, Object... objArr) {
        return scrollToTop(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 2: {
                Object lock = (Object) objArr[0];
                ValueSupplier block = (ValueSupplier) objArr[1];
                short key = (short) (SeedSequence.nextInt() ^ 0xffffcaa4);
                int seed = SeedSequence.nextInt();
                NullChecks.checkNotNull(lock, LookupHelper.convertChars("", key, (short) (~-16781 & seed | ~seed & ~0x418c)));
                NullChecks.checkNotNull(block, KeyedStringDecoder.decryptString("", (short) (SeedSequence.nextInt() ^ 0xffffec92)));
                // The supplier runs under the lock's monitor, and the monitor is released even if
                // get throws.
                synchronized (lock) {
                    return block.get();
                }
            }
            case 3: {
                Collection $this$retainAll$iv = (Collection) objArr[0];
                Object[] r2 = (Object[]) objArr[1];
                int seed = MersenneTwisterRandom.randomInt();
                NullChecks.checkNotNull($this$retainAll$iv, MaskDecoder.decrypt("", (short) (~-2436 & seed | ~seed & ~0x983)));
                int seed2 = RandomSeeds.seed();
                NullChecks.checkNotNull(r2, CipherUtils.decrypt("", (short) (~5078 & seed2 | ~seed2 & 0x13d6)));
                // An empty array takes the clearItems path without building a set. Otherwise the
                // array becomes a set for retainAll's membership checks, and the result is true
                // when the collection changed.
                return r2.length != 0 ? $this$retainAll$iv.retainAll(ArrayConversions.toSet(r2)) : ClearOnClickListener.clearItems($this$retainAll$iv);
            }
            default:
                return null;
        }
    }

    public static final Object lockedGet(Object $this$lockedGet, ValueSupplier key) {
        return (Object) dispatchStatic(534116, $this$lockedGet, key);
    }

    public static final boolean retainAll(Collection $this$retainAll, Object[] val) {
        return (Boolean) dispatchStatic(408831, $this$retainAll, val);
    }
}
