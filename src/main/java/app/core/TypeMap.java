package app.core;

import java.util.Map;

public interface TypeMap {

    ValueWriter2<SubscriptionHolder> getSubscriptions();

    boolean isCached();

    boolean isOptional();

    boolean isNullable();

    ValueWriter2<Map<ValueHolder6<?>, Object>> getValueMap();

    boolean isReadOnly();

    ValueWriter2<ItemSource> getItemSource();

    Subscribable getSubscribable();

    boolean isActive();

    boolean isRequired();

    OptionSet getOptionSet();

    void setAdapter(JdbcTypeAdapter adapter);

    boolean isDefault();

    Object dispatch(int selector, Object... args);
}
