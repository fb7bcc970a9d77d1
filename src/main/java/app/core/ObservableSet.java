package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * A set which wraps another set and reports item additions and removals to an observer.
 *
 * @param <E> the Element type
 */
public class ObservableSet<E> implements Set<E>, StreamSource<E> {

    public final Set<E> delegate;

    public final Buffer2<E> buffer;

    private Object dispatchSet(int id, Object... binderValues) {

        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 4694: {
            Object[] a = (Object[]) binderValues[0];
            switch (0) {
            default:
                return this.delegate.toArray(a);
            }
        }

        case 555: {
            if (this.buffer != null) {
                Iterator iterator = this.iterator();
                while (true) {
                    if (!iterator.hasNext())
                        break;
                    E e = (E) iterator.next();
                    this.buffer.removeItem(e);
                }
            }

            this.delegate.clear();
            break;
        }

        case 2871: {
            switch (0) {
            default:
                return Boolean.valueOf(this.delegate.isEmpty());
            }
        }

        case 5349: {
            return this.buffer;
        }

        case 3991: {
            Collection<?> c = (Collection<?>) binderValues[0];
            switch (0) {
            default:
                boolean any = false;
                for (Object o : c) {
                    boolean result = this.remove(o);
                    if (!any && result)
                        any = true;
                }
                return Boolean.valueOf(any);

            }
        }

        case 4072: {
            Collection<?> toRemove = (Collection<?>) binderValues[0];
            switch (0) {
            default:
                List<E> toDelete = new ArrayList<E>();

                Iterator iterator = this.iterator();
                while (true) {
                    E obj;
                    if (!iterator.hasNext())
                        break;
                    obj = (E) iterator.next();
                    if (!toRemove.contains(obj))
                        toDelete.add(obj);
                }

                return Boolean.valueOf(this.removeAll(toDelete));

            }
        }

        case 4692: {
            switch (0) {
            default:
                return this.delegate.toArray();
            }
        }

        case 3989: {
            Object o = binderValues[0];
            switch (0) {
            default:
                boolean changed = this.delegate.remove(o);
                if (changed && this.buffer != null) {
                    this.buffer.removeItem((E) o);
                }
                return Boolean.valueOf(changed);

            }
        }

        case 2961: {
            switch (0) {
            default:
                return new ReadOnlyIterator<E>(this.delegate, this.buffer);
            }
        }

        case 633: {
            Object o = binderValues[0];
            switch (0) {
            default:
                return Boolean.valueOf(this.delegate.contains(o));
            }
        }

        case 4494: {
            switch (0) {
            default:
                return Integer.valueOf(this.delegate.size());
            }
        }

        case 635: {
            Collection<?> c = (Collection<?>) binderValues[0];
            switch (0) {
            default:
                return Boolean.valueOf(this.delegate.containsAll(c));
            }
        }

        case 372: {
            Collection<? extends E> c = (Collection<? extends E>) binderValues[0];
            switch (0) {
            default:
                boolean any = false;
                for (E o : c) {
                    boolean result = this.add(o);
                    if (!any && result)
                        any = true;
                }
                return Boolean.valueOf(any);

            }
        }

        case 370: {
            E o = (E) binderValues[0];
            switch (0) {
            default:
                boolean changed = this.delegate.add(o);
                if (changed && this.buffer != null) {
                    this.buffer.addItem(o);
                }
                return Boolean.valueOf(changed);

            }
        }

        default:
            return null;
        }

        return null;
    }

    public static Map requireNonEmpty(Map map) {
        return (Map) dispatchStaticSet(290138, map);
    }

    public static final StringBuilder appendLine(StringBuilder builder, boolean value) {
        return (StringBuilder) dispatchStaticSet(164853, builder, value);
    }

    public static Object dispatchStaticSet(int id, Object... binderValues) {

        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 2: {
            Map map = (Map) binderValues[0];
            if (map == null || map.isEmpty()) {
                int seed = RandomSeeds.nextInt3();
                throw new IllegalStateException(ToggleState.decodeString("",
                        (short) (~14988 & seed | ~seed & 0x3a8c)));
            }
            return map;
        }

        case 3: {
            StringBuilder builder = (StringBuilder) binderValues[0];
            boolean value = (Boolean) binderValues[1];
            int seed = RandomSeeds.nextInt3();
            ParameterChecks.checkNotNull(builder, BlockingFuture.decodeString("", (short) ((seed | 0x1f4f) & (~seed | ~8015))));
            builder.append(value);
            int seed2 = SeedAssembler.lightSeed();
            ResultChecks.checkNotNull(builder, HttpCache.decodeString("", (short) (~-31464 & seed2 | ~seed2 & ~0x7ae7)));
            builder.append('\n');
            int seed3 = SeedMixer.nextInt();
            ResultChecks.checkNotNull(builder, TextDecoder.decodeString("", (short) (~-20586 & seed3 | ~seed3 & ~0x5069)));
            return builder;
        }

        default:
            return null;
        }
    }

    public ObservableSet(Set<E> delegate, Buffer2<E> observer) {
        this.delegate = (Set<E>) ObjectChecks.checkNotNull(delegate);
        this.buffer = observer;
    }

    @Override
    public boolean add(E o) {
        return (boolean) this.dispatchSet(316882, o);
    }

    @Override
    public boolean addAll(@Nonnull Collection<? extends E> c) {
        return (boolean) this.dispatchSet(217974, c);
    }

    @Override
    public void clear() {
        this.dispatchSet(132435);
    }

    @Override
    public boolean contains(Object o) {
        return (boolean) this.dispatchSet(251205, o);
    }

    @Override
    public boolean containsAll(@Nonnull Collection<?> c) {
        return (boolean) this.dispatchSet(165485, c);
    }

    @Override
    public boolean isEmpty() {
        return (boolean) this.dispatchSet(293007);
    }

    @Override
    @Nonnull
    public Iterator<E> iterator() {
        return (Iterator<E>) this.dispatchSet(359037);
    }

    @Override
    public boolean remove(Object o) {
        return (boolean) this.dispatchSet(155651, o);
    }

    @Override
    public boolean removeAll(@Nonnull Collection<?> c) {
        return (boolean) this.dispatchSet(254563, c);
    }

    @Override
    public boolean retainAll(@Nonnull Collection<?> c) {
        return (boolean) this.dispatchSet(630502, c);
    }

    @Override
    public int size() {
        return (int) this.dispatchSet(103404);
    }

    @Override
    @Nonnull
    public Object[] toArray() {
        return (Object[]) this.dispatchSet(538806);
    }

    @Override
    @Nonnull
    public <T> T[] toArray(@Nonnull T[] a) {
        return (T[]) this.dispatchSet(255266, new Object[]{a});
    }

    @Override
    public Buffer2<E> getStream() {
        return (Buffer2<E>) this.dispatchSet(354831);
    }

    @Override
    public Object dispatch(int id, Object... binderValues) {
        return dispatchSet(id, binderValues);
    }

    public static long seedA = 1015244841293359600l;
    public static long seedB = 5904473792286235046l;

    /** The values map of a query statement; it must be there. */
    public static <K, V> Map<K, V> validateMap(Map<K, V> map) {
        return java.util.Objects.requireNonNull(map);
    }
}
