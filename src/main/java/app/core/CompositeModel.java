package app.core;

public interface CompositeModel<E> extends
    ListContract<E>,
    TypedListContract<E>,
    ItemGroup<ItemHolder<E>>,
    ItemGrouping<E>,
    IterableContract<E> {}
