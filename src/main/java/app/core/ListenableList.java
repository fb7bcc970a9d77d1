/*
 * A List that answers every call from a delegate list and reports element movement to an optional
 * Buffer2: in the single-element add, set and remove cases and in clear, elements leaving the list
 * go to addItem and elements entering go to removeItem. Each List method and getStream passes an
 * integer code to dispatchList, whose switch runs the matching case and returns null for any other
 * code. The static indexOfByte and indexOfString search a byte array or a text region through
 * indexOfRegion in the same way. The collection-wide addAll, removeAll and retainAll cases and
 * clear call this list's own add, remove, removeAll or iterator, so each element gets the same
 * buffer reporting as a single call.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.annotation.Nonnull;

public class ListenableList<E> implements List<E>, StreamSource<E> {
    /**
     * Holds the elements; every read (size, get, indexOf, contains, toArray, subList, list
     * iterators) is answered straight from it.
     */
    public final List<E> delegate;
    /**
     * May be null; each case that reports to it checks for null first, so a list built without a
     * buffer behaves as a plain forwarding list.
     */
    public final Buffer2<E> buffer;

    public ListenableList(List<E> delegate, Buffer2<E> buffer) {
        this.delegate = delegate;
        this.buffer = buffer;
    }

    /**
     * Returns the first index of b in a, found by ByteArrays.indexOf in the byte case of
     * indexOfRegion; the cast unboxes the result, so a null from the default branch would throw
     * NullPointerException here.
     */
    public static final int indexOfByte(byte[] a, byte b) {
        return (Integer) indexOfRegion(560492, a, b);
    }

    // Dispatches on the key reduced modulo the runtime seed.
    private Object dispatchList(int what, Object... args) {
        int __dispatchKey = what % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        // Stays null for the cases with nothing to return, such as clear and add at an index,
        // whose void wrappers ignore it.
        Object result = null;
        switch (__dispatchKey) {
            case 2961:
                // clear and retainAll iterate this list with for-each, which goes through
                // iterator(), so they see the delegate's elements through this ReadOnlyIterator.
                result = new ReadOnlyIterator<>(delegate, buffer);
                break;
            case 4494:
                result = delegate.size();
                break;
            case 4692:
                result = delegate.toArray();
                break;
            case 5349:
                result = buffer;
                break;
            case 933: {
                int index = (Integer) args[0];
                result = delegate.get(index);
                break;
            }
            case 2773:
                result = delegate.indexOf(args[0]);
                break;
            case 2971:
                result = delegate.lastIndexOf(args[0]);
                break;
            case 633:
                result = delegate.contains(args[0]);
                break;
            case 2871:
                result = delegate.isEmpty();
                break;
            case 2978:
                result = delegate.listIterator();
                break;
            case 2979: {
                int index = (Integer) args[0];
                result = delegate.listIterator(index);
                break;
            }
            case 4553: {
                int fromIndex = (Integer) args[0];
                int toIndex = (Integer) args[1];
                result = delegate.subList(fromIndex, toIndex);
                break;
            }
            case 635:
                result = delegate.containsAll((Collection) args[0]);
                break;
            case 4150: {
                int index = (Integer) args[0];
                Object element = args[1];
                ValueBinder2.checkNotNull(element);
                // delegate.set returns the replaced element. That element has left the list, so it
                // goes to addItem unless it is null, and the new element goes to removeItem.
                // Example: for [a, b], set(1, c) leaves [a, c] and calls addItem(b), then
                // removeItem(c).
                result = delegate.set(index, (E) element);
                Buffer2<E> listener = buffer;
                if (listener != null) {
                    if (result != null) {
                        listener.addItem((E) result);
                    }
                    buffer.removeItem((E) element);
                }
                break;
            }
            case 370: {
                Object element = args[0];
                boolean added = delegate.add((E) element);
                // The buffer hears about the element only when the delegate reports that it was
                // actually added.
                if (added) {
                    Buffer2<E> listener = buffer;
                    if (listener != null) {
                        listener.removeItem((E) element);
                    }
                }
                result = added;
                break;
            }
            case 364: {
                int index = (Integer) args[0];
                Object element = args[1];
                ValueBinder2.checkNotNull(element);
                // List.add at an index returns nothing, so the buffer is told in every case and
                // the result stays null.
                delegate.add(index, (E) element);
                Buffer2<E> listener = buffer;
                if (listener != null) {
                    listener.removeItem((E) element);
                }
                break;
            }
            case 371: {
                int index = (Integer) args[0];
                Collection collection = (Collection) args[1];
                // Passes the whole collection to the delegate at once, and no buffer call is made
                // for these elements.
                result = delegate.addAll(index, collection);
                break;
            }
            case 372: {
                boolean changed = false;
                for (Object element : (Collection) args[0]) {
                    // Calls this list's own add, so each element is reported to the buffer as in a
                    // single add. changed becomes true at the first success and stays true.
                    // Example: adding [x, y] where only y is accepted returns true.
                    boolean added = add((E) element);
                    if (!changed && added) {
                        changed = true;
                    }
                }
                result = changed;
                break;
            }
            case 3984: {
                int index = (Integer) args[0];
                // The removed element is reported to addItem only when it is not null; a null
                // stored in the list leaves no trace in the buffer.
                result = delegate.remove(index);
                if (result != null) {
                    Buffer2<E> listener = buffer;
                    if (listener != null) {
                        listener.addItem((E) result);
                    }
                }
                break;
            }
            case 3989: {
                Object element = args[0];
                // Removes the first equal element; the argument itself, not the stored instance,
                // is what the buffer receives.
                boolean removed = delegate.remove(element);
                if (removed) {
                    Buffer2<E> listener = buffer;
                    if (listener != null) {
                        listener.addItem((E) element);
                    }
                }
                result = removed;
                break;
            }
            case 3991: {
                boolean changed = false;
                for (Object element : (Collection) args[0]) {
                    // Goes through this list's remove(Object), so each successful removal is
                    // reported to the buffer, and the result is true if any one call removed
                    // something.
                    boolean removed = remove(element);
                    if (!changed && removed) {
                        changed = true;
                    }
                }
                result = changed;
                break;
            }
            case 555:
                // Every element is reported before the delegate is emptied; after clear() the
                // iteration would see nothing, so this order is needed.
                if (buffer != null) {
                    for (E element : this) {
                        buffer.addItem(element);
                    }
                }
                delegate.clear();
                break;
            case 4072: {
                Collection collection = (Collection) args[0];
                // Elements to drop are gathered first and removed afterwards, so the list is not
                // changed while this loop is still iterating it. Example: for [a, b, c] keeping
                // [b], toRemove is [a, c].
                ArrayList<E> toRemove = new ArrayList<>();
                for (E element : this) {
                    if (!collection.contains(element)) {
                        toRemove.add(element);
                    }
                }
                result = removeAll(toRemove);
                break;
            }
            case 4694: {
                Object[] array = (Object[]) args[0];
                // The caller's array is args[0] itself, because the wrapper packs it in a
                // one-element Object[] before the call.
                result = delegate.toArray(array);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Static counterpart of dispatchList for the two searches: it returns an Integer index, or
     * null when the code matches no case.
     */
    public static Object indexOfRegion(int what, Object... args) {
        int __dispatchKey = what % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Integer result;
        switch (__dispatchKey) {
            case 2: {
                byte[] bytes = (byte[]) args[0];
                byte value = (Byte) args[1];
                int seed = SeedTable.value();
                MessageTask.checkNotNull(bytes,
                        ShortKeyDecoder.decode("",
                        (short) (~-30021 & seed | ~seed & ~0x7544)));
                result = ByteArrays.indexOf(bytes, value);
                break;
            }
            case 3: {
                CharSequence text = (CharSequence) args[0];
                CharSequence other = (CharSequence) args[1];
                int startIndex = (Integer) args[2];
                int endIndex = (Integer) args[3];
                boolean ignoreCase = (Boolean) args[4];
                IndexProgression indices;
                // args[5] picks the direction. When false, the search goes forward from startIndex
                // to endIndex, clamped to 0 and the text length. When true, it goes backward from
                // startIndex, capped at the last index, down to endIndex, raised to 0. Example:
                // for a forward search on a text of length 10 with start -3 and end 20, the range
                // is IndexRange(0, 10).
                if (!(Boolean) args[5]) {
                    int length = text.length();
                    indices = (IndexProgression) new IndexRange(startIndex < 0 ? 0 : startIndex,
                            endIndex > length ? length : endIndex);
                } else {
                    int lastIndex = TextIndexes.lastIndex(text);
                    indices = IndexProgressions.downTo(startIndex > lastIndex ? lastIndex : startIndex,
                            endIndex < 0 ? 0 : endIndex);
                }
                int index;
                // A match leaves this labelled block with index on the matching position; running
                // off the end of either loop falls through to index = -1.
                search: {
                    // Two String arguments use StringRegions, and any other CharSequence pair uses
                    // CharSequenceRegions; both compare all of other's length at each candidate
                    // position.
                    if (text instanceof String && other instanceof String) {
                        index = indices.first;
                        int last = indices.last;
                        int step = indices.step;
                        // The loop runs only when the range is non-empty in its step's direction,
                        // and it stops after testing last instead of stepping past it, so index
                        // never moves beyond the range.
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                if (StringRegions.regionMatches((String) other, 0, (String) text, index,
                                        other.length(), ignoreCase)) {
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                        }
                    } else {
                        index = indices.first;
                        int last = indices.last;
                        int step = indices.step;
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                if (CharSequenceRegions.regionMatches(other, 0, text, index, other.length(),
                                        ignoreCase)) {
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                        }
                    }
                    index = -1;
                }
                result = index;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * a is the text to search, b the text sought, c and d the start and end indices, e the
     * ignore-case switch, and f selects a backward search; it returns the match index or -1.
     */
    public static final int indexOfString(CharSequence a, CharSequence b, int c, int d, boolean e, boolean f) {
        return (Integer) indexOfRegion(184635, a, b, c, d, e, f);
    }

    @Override
    public void add(int index, E element) {
        dispatchList(389410, index, element);
    }

    @Override
    public boolean add(E element) {
        return (Boolean) dispatchList(501514, element);
        }

    @Override
    public boolean addAll(int index, @Nonnull Collection<? extends E> c) {
        return (Boolean) dispatchList(534485, index, c);
        }

    @Override
    public boolean addAll(@Nonnull Collection<? extends E> c) {
        return (Boolean) dispatchList(448764, c);
        }

    @Override
    public void clear() {
        dispatchList(640173);
    }

    @Override
    public boolean contains(Object o) {
        return (Boolean) dispatchList(416055, o);
        }

    @Override
    public boolean containsAll(@Nonnull Collection<?> c) {
        return (Boolean) dispatchList(119327, c);
        }

    @Override
    public E get(int index) {
        return (E) dispatchList(594393, index);
        }

    @Override
    public int indexOf(Object o) {
        return (Integer) dispatchList(55525, o);
        }

    @Override
    public boolean isEmpty() {
        return (Boolean) dispatchList(457857);
        }

    @Override
    @Nonnull
    public Iterator<E> iterator() {
        return (Iterator<E>) dispatchList(55713);
        }

    @Override
    public int lastIndexOf(Object o) {
        return (Integer) dispatchList(372235, o);
        }

    @Override
    @Nonnull
    public ListIterator<E> listIterator() {
        return (ListIterator) dispatchList(589844);
        }

    @Override
    @Nonnull
    public ListIterator<E> listIterator(int index) {
        return (ListIterator) dispatchList(134859, index);
        }

    @Override
    public E remove(int index) {
        return (E) dispatchList(307308, index);
        }

    @Override
    public boolean remove(Object o) {
        return (Boolean) dispatchList(597449, o);
    }

    @Override
    public boolean removeAll(@Nonnull Collection<?> c) {
        return (Boolean) dispatchList(412819, c);
    }

    @Override
    public boolean retainAll(@Nonnull Collection<?> c) {
        return (Boolean) dispatchList(300802, c);
    }

    @Override
    public E set(int index, E element) {
        return (E) dispatchList(518482, index, element);
    }

    @Override
    public int size() {
        return (Integer) dispatchList(156156);
    }

    @Override
    @Nonnull
    public List<E> subList(int fromIndex, int toIndex) {
        return (List) dispatchList(446351, fromIndex, toIndex);
    }

    @Override
    @Nonnull
    public Object[] toArray() {
        return (Object[]) dispatchList(31068);
    }

    @Override
    @Nonnull
    public <T> T[] toArray(@Nonnull T[] a) {
        // The array is wrapped so that varargs does not take a itself as the argument array and
        // spread its elements into args.
        return (T[]) dispatchList(525620, new Object[]{a});
    }

    @Override
    public Buffer2<E> getStream() {
        return (Buffer2<E>) dispatchList(58101);
    }

    /**
     * Passes any code straight to dispatchList, so callers outside the List interface reach the
     * same cases.
     */
    @Override
    public Object dispatch(int what, Object... args) {
        return dispatchList(what, args);
    }
}
