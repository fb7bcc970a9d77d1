/*
 * Keeps a binding between an owner and an ordered set of CollectionProxy objects, identified by
 * either a name or a parent reference plus a policy. Each instance method, and each static helper
 * through dispatchStatic, passes a fixed code to a switch whose key is that code modulo a value
 * computed from RandomSeeds.nextInt3(). The instance cases create and register a new proxy,
 * compare bindings, or hash them. The static cases print a char or byte, or reverse a slice of an
 * array in place.
 */
package app.core;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class Binding<E> implements Transformer8<E> {
    public final Observable6<E> owner;
    public final Deferred2<?> parentRef;
    public final String name;
    public final LevelKind policy;
    /**
     * A LinkedHashSet keeps proxies in insertion order and drops duplicates; every proxy created
     * in dispatch receives this same set, so the binding and its proxies share it.
     */
    public final Set<CollectionProxy<E>> proxies;

    /**
     * This constructor sets name and leaves parentRef null, while the other constructor does the
     * reverse, so only one of the two identifiers is ever filled by construction.
     */
    public Binding(Observable6<E> owner, String name, LevelKind policy) {
        this.owner = owner;
        this.name = name;
        this.parentRef = null;
        this.policy = policy;
        this.proxies = new LinkedHashSet<CollectionProxy<E>>();
    }

    public Binding(Observable6<E> owner, Deferred2<?> parentRef, LevelKind policy) {
        this.owner = owner;
        this.parentRef = parentRef;
        this.policy = policy;
        this.name = null;
        this.proxies = new LinkedHashSet<CollectionProxy<E>>();
    }

    public static final void printByte(byte byt) {
        dispatchStatic(606653, byt);
    }

    public static final void printChar(char cha) {
        dispatchStatic(369267, cha);
    }

    public static final void reverse(Object[] array, int from, int to) {
        dispatchStatic(534118, array, from, to);
    }

    /**
     * Codes that match no case, or that reduce to a case, return null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 3:
            {
                char cha = (char)args[0];
                System.out.print(cha);
            }
            return null;
        case 5:
            {
                byte byt = (byte)args[0];
                System.out.print(byt);
            }
            return null;
        case 4:
            {
                Object[] array = (Object[])args[0];
                Integer i = (Integer)args[1];
                int j = (int) args[2];
                // Decodes the parameter name used in the null-check message.
                short key = (short) (RandomSeeds.nextInt3() ^ 0x7c4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[n] = mapper.fromCode(mapper.toCode(ch) - (key ^ n));
                    n++;
                }
                NullChecks.checkParameter(array, new String(codes, 0, n));

                // The slice bounds i and j are checked against the array length before any element
                // moves.
                AbstractFloatList.instance.checkRange(i, j, array.length);

                // For i=2 and j=7, mid is 4: positions 2 and 6 swap, then 3 and 5, and 4 stays
                // put, which reverses indexes 2 to 6. When j-i is 0 or 1, mid equals i and nothing
                // is swapped.
                int mid = (i + j) / 2;
                if(i == mid) {
                    // nothing to do
                    return null;
                }

                // the upper bound is exclusive
                for(int k = i, l = j - 1; k < mid; k++, l--) {
                    final Object tmp = array[k];
                    array[k] = array[l];
                    array[l] = tmp;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean)dispatch(132716, obj);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 6179:
            {
                Either<?, ?> consumer = (Either<?, ?>)args[0];
                // The new proxy gets the owner, this binding's shared proxies set and the Either
                // as its consumer. It is then added to the set, so later equals and hashCode
                // results include it.
                CollectionProxy<E> result = new CollectionProxy<E>(owner, proxies, consumer, null);
                proxies.add(result);
                return result;
            }
        case 836:
            {
                Object obj = (Object) args[0];
                if(!(obj instanceof Binding)) {
                    return false;
                }
                Binding<?> bind = (Binding<?>) obj;
                // Equality ignores owner and parentRef. Two bindings with the same name, the same
                // policy and equal proxy sets are equal even when their owners differ.
                return FirstMatchObservable2.objectsEqual(name, bind.name)
                    && FirstMatchObservable2.objectsEqual(policy, bind.policy)
                    && FirstMatchObservable2.objectsEqual(proxies, bind.proxies);
            }
        case 2754:
            // The hash uses the same three fields as equality, so equal bindings hash alike.
            // Because proxies grows whenever a proxy is created, the hash changes after each
            // creation.
            return Arrays.hashCode(new Object[]{name, policy, proxies});
        default:
            return null;
        }
    }

    @Override
    public int hashCode() {
        return (int)dispatch(648966);
    }

    @Override
    public <V> ReadableList<E> apply(Either<V, ?> alternative) {
        return (ReadableList) dispatch(256751, alternative);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

   /**
    * getTag returns String.valueOf of this map, which is the text "null" while it is unset.
    * getValue and getName both return the map itself.
    */
   public java.util.Map properties;

   public String getTag() {
      return String.valueOf(properties);
   }

   public Integer getInt(String text) {
      // The text argument is ignored, and the result is always 0.
      return Integer.valueOf(0);
   }

   public Object getValue() {
      return properties;
   }

   public Object getName() {
      return properties;
   }
}
