/*
 * Turns an int array into a list of boxed values, pairs a supplier's result with the time elapsed
 * since a clock mark, and reads or writes a CacheRecord's AccessMode through the KeyValueStore2
 * get/put methods. It also adds and removes elements in bulk on plain collections. Each public
 * wrapper passes a fixed selector and its arguments to dispatchFactory or dispatchInstance. These
 * reduce the selector modulo a value built from RandomSeeds.nextInt3 and run the matching case,
 * and any other remainder returns null.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class CollectionHelper implements KeyValueStore2 {

  // Routes a selector to the matching static operation.
  public static Object dispatchFactory(int selector, Object... args) {
    Object result;
    // The case depends on the selector and on the current RandomSeeds value. If no case matches,
    // null comes back, so the wrapper's cast yields null rather than a list or pair.
    switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4: {
        int[] values = (int[]) args[0];
        int seed = MersenneTwisterRandom.randomInt();
        // The array goes to MessageTask.checkNotNull before values.length is read below.
        MessageTask.checkNotNull(values, StringDecoderA.decodeText("", (short) ((seed | 0xffffeade) & (~seed | ~-5410))));
        // The list is presized to the array length and keeps the array's order, so {3, 1} gives
        // [3, 1] and an empty array gives an empty list.
        ArrayList list = new ArrayList<>(values.length);
        for (int value : values) {
          list.add(Integer.valueOf(value));
        }
        result = (List) list;
        break;
      }
      case 5: {
        TimeSourceOwner owner = (TimeSourceOwner) args[0];
        ValueSupplier2 supplier = (ValueSupplier2) args[1];
        MessageTask.checkNotNull(owner, BooleanSingleWrapper.decryptString("", (short) (SeedSource.classSeed() ^ 0xffffb25a)));
        int seed = RandomSeeds.nextInt3();
        MessageTask.checkNotNull(supplier, Pair4.decodeString("", (short) ((seed | 0xe95) & (~seed | ~3733))));
        // The mark is taken before the value is computed.
        CryptoObjectSnapshot mark = owner.markNow();
        // The value is computed after owner.markNow, so the elapsed reading in the pair includes
        // the time supplier.get3 took to run.
        Object value = supplier.get3();
        // The pair holds the computed value, the elapsed time since the mark, and null as its
        // third component.
        result = new Pair2<>(value, mark.elapsedNow(), null);
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public static final List toList(int[] values) {
    return (List) dispatchFactory(540712, new Object[]{values});
  }

  public static final Pair2 createEntry(TimeSourceOwner owner, ValueSupplier2 supplier) {
    return (Pair2) dispatchFactory(92321, owner, supplier);
  }

  /**
   * Cases 1 and 2 use CacheRecord's static accessors. Cases 937 and 5935 call lookupValue and
   * bindValue, which come back here with their own selectors. Only the getter cases set mode, so
   * the setter cases return null.
   */
  private Object dispatchInstance(int selector, Object... args) {
    AccessMode mode = null;
    switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1:
        mode = CacheRecord.getAccessMode((CacheRecord) args[0]);
        break;
      case 2: {
        CacheRecord.setAccessMode((CacheRecord) args[0], (AccessMode) args[1]);
        break;
      }
      case 937:
        mode = lookupValue((CacheRecord) args[0]);
        break;
      case 5935: {
        Object record = args[0];
        Object value = args[1];
        bindValue((CacheRecord) record, (AccessMode) value);
        break;
      }
      default:
        return null;
    }
    return mode;
  }

  /**
   * Returns the record's AccessMode; the argument must be a CacheRecord or the cast in
   * dispatchInstance fails.
   */
  @Override
  public Object get(Object record) {
    return (Object) dispatchInstance(350419, record);
  }

  /**
   * Stores value as the record's AccessMode; value must be an AccessMode or null.
   */
  @Override
  public void put(Object record, Object value) {
    dispatchInstance(599395, record, value);
  }

  public AccessMode lookupValue(CacheRecord record) {
    return (AccessMode) dispatchInstance(573679, record);
  }

  public void bindValue(CacheRecord record, AccessMode mode) {
    dispatchInstance(567086, record, mode);
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchInstance(selector, args);
  }

   /**
    * The result is true if at least one add changed the collection. Elements a Set already holds
    * add nothing, and an empty iterable returns false.
    */
   @SuppressWarnings("unchecked")
   public static boolean combine(java.util.Collection collection, Iterable elements) {
      boolean changed = false;
      for (Object element : elements) {
         if (collection.add(element)) {
            changed = true;
         }
      }
      return changed;
   }

   /**
    * Arrays go through a single addAll on an Arrays.asList view. Any other argument must be an
    * Iterable or an Iterator, or the cast throws ClassCastException.
    */
   @SuppressWarnings("unchecked")
   public static boolean addAll(java.util.Collection collection, Object elements) {
      if (elements instanceof Object[]) {
         return collection.addAll(java.util.Arrays.asList((Object[]) elements));
      }
      boolean changed = false;
      java.util.Iterator<Object> it = elements instanceof Iterable ? ((Iterable<Object>) elements).iterator() : (java.util.Iterator<Object>) elements;
      while (it.hasNext()) {
         if (collection.add(it.next())) {
            changed = true;
         }
      }
      return changed;
   }

   /**
    * An empty array returns false without calling removeAll.
    */
   @SuppressWarnings("unchecked")
   public static boolean removeAll(java.util.Collection collection, Object[] elements) {
      return elements.length > 0 && collection.removeAll(java.util.Arrays.asList(elements));
   }

   /**
    * This returns whatever ArrayList.addAll reports, which is false for an empty array.
    */
   @SuppressWarnings("unchecked")
   public static boolean appendAll(java.util.ArrayList list, Object[] elements) {
      return list.addAll(java.util.Arrays.asList(elements));
   }
}
