package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

// Kotlin's map builder (buildMap): keys and values in insertion order in two arrays, an index from key to
// slot; snapshot() seals it and hands it out as the built map. Its entries (CacheEntry) write through.
public class LinkedMap<T1, T2> extends AbstractMap<T1, T2> {
   public Object[] keysArray;
   public Object[] valuesArray;
   public int length;
   public int modCount;
   public boolean readOnly;
   private final HashMap<Object, Integer> index = new HashMap<>();

   public LinkedMap() {
      this(8);
   }

   public LinkedMap(int value) {
      keysArray = new Object[Math.max(value, 1)];
   }

   // seals the map and returns it as the built map
   public Object snapshot() {
      bumpModCount();
      readOnly = true;
      return this;
   }

   // refuses a change once sealed
   public void bumpModCount() {
      if (readOnly) {
         throw new UnsupportedOperationException();
      }
   }

   // the values array, made on first need
   public Object[] extractArray() {
      if (valuesArray == null) {
         valuesArray = new Object[keysArray.length];
      }
      return valuesArray;
   }

   @Override
   public int size() {
      return length;
   }

   @Override
   public boolean containsKey(Object key) {
      return index.containsKey(key);
   }

   @Override
   @SuppressWarnings("unchecked")
   public T2 get(Object key) {
      Integer i = index.get(key);
      return i == null || valuesArray == null ? null : (T2) valuesArray[i];
   }

   @Override
   @SuppressWarnings("unchecked")
   public T2 put(T1 key, T2 value) {
      bumpModCount();
      Object[] values = extractArray();
      Integer i = index.get(key);
      if (i != null) {
         Object old = values[i];
         values[i] = value;
         return (T2) old;
      }
      if (length == keysArray.length) {
         keysArray = Arrays.copyOf(keysArray, length * 2);
         valuesArray = values = Arrays.copyOf(values, length * 2);
      }
      modCount++;
      keysArray[length] = key;
      values[length] = value;
      index.put(key, length++);
      return null;
   }

   @Override
   @SuppressWarnings("unchecked")
   public T2 remove(Object key) {
      Integer i = index.get(key);
      if (i == null) {
         return null;
      }
      bumpModCount();
      Object old = extractArray()[i];
      removeAt(i);
      return (T2) old;
   }

   @Override
   public void clear() {
      bumpModCount();
      Arrays.fill(keysArray, 0, length, null);
      if (valuesArray != null) {
         Arrays.fill(valuesArray, 0, length, null);
      }
      index.clear();
      length = 0;
      modCount++;
   }

   void removeAt(int i) {
      modCount++;
      index.remove(keysArray[i]);
      int moved = length - i - 1;
      System.arraycopy(keysArray, i + 1, keysArray, i, moved);
      System.arraycopy(valuesArray, i + 1, valuesArray, i, moved);
      length--;
      keysArray[length] = null;
      valuesArray[length] = null;
      for (int j = i; j < length; j++) {
         index.put(keysArray[j], j);
      }
   }

   @Override
   public Set<Entry<T1, T2>> entrySet() {
      return new AbstractSet<Entry<T1, T2>>() {
         @Override
         public int size() {
            return length;
         }

         @Override
         public Iterator<Entry<T1, T2>> iterator() {
            return new Iterator<Entry<T1, T2>>() {
               int next;
               int last = -1;
               int expected = modCount;

               @Override
               public boolean hasNext() {
                  return next < length;
               }

               @Override
               public Entry<T1, T2> next() {
                  if (modCount != expected) {
                     throw new ConcurrentModificationException();
                  }
                  if (next >= length) {
                     throw new NoSuchElementException();
                  }
                  last = next++;
                  return new CacheEntry<T1, T2>(LinkedMap.this, last);
               }

               @Override
               public void remove() {
                  if (last < 0) {
                     throw new IllegalStateException();
                  }
                  bumpModCount();
                  removeAt(last);
                  next = last;
                  last = -1;
                  expected = modCount;
               }
            };
         }
      };
   }
}
