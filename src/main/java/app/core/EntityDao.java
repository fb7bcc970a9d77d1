package app.core;

import javax.annotation.CheckReturnValue;

public interface EntityDao<T,I> extends DataAccess<T> , AutoCloseable  {

	
	@CheckReturnValue
	<E extends T, K> I findByKey(Class<E> entityClass, K id);

	<E extends T> I refresh(E entity);

	<E extends T> I refresh(E entity, FieldDescriptor<?,?>... fields);
	
	<E extends T> I refreshAll(E entity);
	
	<E extends T> I delete(E entity);
	
	<E extends T> I update(E entity);
	
	<E extends T> I update_2(E entity, FieldDescriptor<?,?>... fields);

	<E extends T> I insert(E entity);
	
	<K, E extends T> I insert_3(E entity, Class<K> keyClass);
	
	<E extends T> I insert(Iterable<E> entities);
	
	<K, E extends T> I insert_2(Iterable<E> entities, Class<K> keyClass);
	
	<E extends T> I refresh_2(Iterable<E> entities, FieldDescriptor<?,?>... attributes);
	

	<E extends T> I upsert_2(E entity);
	
	<E extends T> I upsert(Iterable<E> entities);
	
	<E extends T> I update(Iterable<E> entities);

	<E extends T> I delete(Iterable<E> entities);
  

  @Override
  void close();
  
	@CheckReturnValue
	DataStore2<T> getDataStore();

	Object dispatch(int op, Object... arg);
	
}
