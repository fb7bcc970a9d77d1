/*
 * Declares a storage layer built on RxJava in which every abstract operation returns a Single,
 * covering insert, find, put, refresh, update, upsert, delete, map and query forms. The untyped
 * EntityDao and ServiceApi methods are implemented by passing a fixed integer code and their
 * arguments to dispatchPrivate. That method reduces the code by a modulus built from
 * DispatchKey.get() and calls the matching abstract method. Subclasses supply only the typed
 * Single methods; the Object-returning overrides and invokeInstance add nothing beyond that
 * routing.
 */
package app.core;

import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;

import rx.Single;

/**
 * Parameters are non-null by default, so callers must not pass null items, keys, tags or column
 * arrays to any method here.
 */
@ParametersAreNonnullByDefault
public abstract class RxStorage<T> implements EntityDao, ServiceApi<T> {

  @CheckReturnValue
  public abstract <E extends T> Single<Iterable<E>> insertAll(Iterable<E> items);

  @CheckReturnValue
  public abstract <E extends T, K> Single<E> findByKeyRaw(Class<E> type, K key);

  /**
   * The tag class fixes the type K that the Single emits for the inserted item, and insertAsAll
   * does the same for each item of a batch.
   */
  @CheckReturnValue
  public abstract <K, E extends T> Single<K> insertAs(E item, Class<K> tag);

  @CheckReturnValue
  public abstract <K, E extends T> Single<Iterable<K>> insertAsAll(Iterable<E> items, Class<K> tag);

  @CheckReturnValue
  public abstract <E extends T> Single<E> putOne(E item);

  @CheckReturnValue
  public abstract <E extends T> Single<Iterable<E>> putAll(Iterable<E> items);

  @CheckReturnValue
  public abstract <E extends T> Single<E> refreshOne(E item);

  /**
   * The FieldDescriptor varargs narrow the refresh to the given fields; dispatchPrivate passes an
   * already built array, which Java accepts for a varargs parameter.
   */
  @CheckReturnValue
  public abstract <E extends T> Single<Iterable<E>> refreshAllWith(Iterable<E> items, FieldDescriptor<?, ?>... discern);

  @CheckReturnValue
  public abstract <E extends T> Single<E> refreshWith(E item, FieldDescriptor<?, ?>... columns);

  @CheckReturnValue
  public abstract <E extends T> Single<E> updateWith(E item, FieldDescriptor<?, ?>... columns);

  @CheckReturnValue
  public abstract <E extends T> Single<E> insertOne(E item);

  @CheckReturnValue
  public abstract <E extends T> Single<E> updateOne(E item);

  @CheckReturnValue
  public abstract <E extends T> Single<E> upsertOne(E items);

  @CheckReturnValue
  public abstract <E extends T> Single<Void> insertVoid(E item);

  @CheckReturnValue
  public abstract <E extends T> Single<Void> deleteAll(Iterable<E> items);

  /**
   * Takes a function over DataStore2<T> and emits its result R; unlike the other operations it has
   * no case in dispatchPrivate.
   */
  @CheckReturnValue
  public abstract <R> Single<R> executeQuery(Transformer5<DataStore2<T>, R> f);


  @CheckReturnValue
  public abstract <E extends T> Single<Iterable<E>> mapAll(Iterable<E> mapFlush);

  // Routes an operation code to the storage call it stands for.
  private Object dispatchPrivate(int code, Object... args) {
    Object result;
    // Case values match the remainder, not the codes callers pass. A modulus of zero makes % throw
    // ArithmeticException, and a negative code gives a negative remainder.
    switch (code % (0x7c9f1820 ^ DispatchKey.get())) {
      case 732:
        // Casts to raw types throw ClassCastException on a wrong argument, and too few arguments
        // throw ArrayIndexOutOfBoundsException.
        Iterable pages = (Iterable) (args[0]);
        result = (Object) this.deleteAll(pages);
        break;
      case 733:
        // The cast to T is unchecked under erasure, so an entity of the wrong type is not caught
        // here but only where the subclass uses it.
        T e = (T) args[0];
        result = (Object) this.insertVoid(e);
        break;
      case 884:
        Class type = (Class) (args[0]);
        Object key0 = args[1];
        result = (Object) this.findByKeyRaw(type, key0);
        break;
      case 2797:
        Iterable items4 = (Iterable) (args[0]);
        result = (Object) this.insertAll(items4);
        break;
      case 2798:
        Iterable items3 = (Iterable) (args[0]);
        Class tag3 = (Class) (args[1]);
        result = (Object) this.insertAsAll(items3, tag3);
        break;
      case 2799:
        T item3 = (T) args[0];
        result = (Object) this.insertOne(item3);
        break;
      case 2800:
        T item2 = (T) args[0];
        Class tag2 = (Class) (args[1]);
        result = (Object) this.insertAs(item2, tag2);
        break;
      case 3940:
        Iterable indexFilter = (Iterable) (args[0]);
        // args[1] must already be a FieldDescriptor[]; the overrides pass their columns array
        // through unchanged, and it is handed on as the varargs parameter.
        FieldDescriptor[] discern = (FieldDescriptor[]) (args[1]);
        result = (Object) this.refreshAllWith(indexFilter, discern);
        break;
      case 3941:
        T item1 = (T) args[0];
        result = (Object) this.updateOne(item1);
        break;
      case 3942:
        T item0 = (T) args[0];
        FieldDescriptor[] columns0 = (FieldDescriptor[]) (args[1]);
        result = (Object) this.updateWith(item0, columns0);
        break;
      case 3947:
        T item = (T) args[0];
        result = (Object) this.putOne(item);
        break;
      case 4765:
        Iterable items2 = (Iterable) (args[0]);
        result = (Object) this.putAll(items2);
        break;
      case 4766:
        T item4 = (T) args[0];
        result = (Object) this.refreshOne(item4);
        break;
      case 4767:
        T item5 = (T) args[0];
        FieldDescriptor[] formats = (FieldDescriptor[]) (args[1]);
        result = (Object) this.refreshWith(item5, formats);
        break;
      case 4872:
        Iterable items = (Iterable) (args[0]);
        result = (Object) this.mapAll(items);
        break;
      case 4873:
        T item6 = (T) args[0];
        result = (Object) this.upsertOne(item6);
        break;
      // An unmatched remainder returns null rather than a Single, so the Object-returning methods
      // can yield null.
      default:
        result = null;
    }
    return result;
  }

  @Override
  @CheckReturnValue
  public Object delete(Iterable iterable) {
    // Each override forwards its arguments in order with its own fixed code, and which abstract
    // method runs depends on that code's remainder.
    return dispatchPrivate(600786, iterable);
  }

  @Override
  @CheckReturnValue
  public Object delete(Object entity) {
    return dispatchPrivate(488689, entity);
  }

  @Override
  @CheckReturnValue
  public Object findByKey(Class type, Object key) {
    return dispatchPrivate(548186, type, key);
  }

  @Override
  @CheckReturnValue
  public Object insert(Iterable iterable) {
    return dispatchPrivate(259963, iterable);
  }

  @Override
  @CheckReturnValue
  public Object insert_2(Iterable iterable, Class type) {
    return dispatchPrivate(391844, iterable, type);
  }

  @Override
  @CheckReturnValue
  public Object insert(Object entity) {
    return dispatchPrivate(141273, entity);
  }

  @Override
  @CheckReturnValue
  public Object insert_3(Object entity, Class type) {
    return dispatchPrivate(642418, entity, type);
  }

  @Override
  @CheckReturnValue
  public Object refresh_2(Iterable iterable, FieldDescriptor[] columns) {
    return dispatchPrivate(129226, iterable, columns);
  }

  @Override
  @CheckReturnValue
  public Object refresh(Object entity) {
    return dispatchPrivate(518273, entity);
  }

  @Override
  @CheckReturnValue
  public Object refresh(Object entity, FieldDescriptor[] columns) {
    return dispatchPrivate(247920, entity, columns);
  }

  @Override
  @CheckReturnValue
  public Object refreshAll(Object entity) {
    return dispatchPrivate(247925, entity);
  }

  @Override
  @CheckReturnValue
  public Object update(Iterable iterable) {
    return dispatchPrivate(472939, iterable);
  }

  @Override
  @CheckReturnValue
  public Object update(Object entity) {
    return dispatchPrivate(275120, entity);
  }

  @Override
  @CheckReturnValue
  public Object update_2(Object entity, FieldDescriptor[] columns) {
    return dispatchPrivate(571851, entity, columns);
  }

  @Override
  @CheckReturnValue
  public Object upsert(Iterable iterable) {
    return dispatchPrivate(149940, iterable);
  }

  @Override
  @CheckReturnValue
  public Object upsert_2(Object entity) {
    return dispatchPrivate(57625, entity);
  }

  /**
   * Exposes the same routing to outside callers, who must pass codes and argument arrays shaped
   * like those of the overrides above.
   */
  public Object invokeInstance(int code, Object... args) {
    return dispatchPrivate(code, args);
  }
}
