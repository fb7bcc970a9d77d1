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

   default app.core.ValueWriter2 createTagMap() {
      return null;
   }

   default app.core.ValueWriter2 createHistoryStore() {
      return null;
   }

   default app.core.ValueWriter2 createSettingsStore() {
      return null;
   }

   default Object isClosed() {
      return null;
   }

   default Object getWarnings() {
      return null;
   }

   default Object isAutoCommit() {
      return null;
   }

   default Object getColumnValues() {
      return null;
   }

   default Object isValid() {
      return null;
   }

   default Object getColumnInfo() {
      return null;
   }

   default Object isWrapper() {
      return null;
   }

   default Object isPooled() {
      return null;
   }

   default Object isDirty() {
      return null;
   }

   default Object getClientInfo() {
      return null;
   }

   default void setNetwork(app.core.JdbcTypeAdapter jdbcTypeAdapter) {
   }
}
