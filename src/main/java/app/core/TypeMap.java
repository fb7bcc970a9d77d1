/*
 * Describes a set of typed settings through abstract getters and flags, then layers default
 * aliases on top of them. Some defaults forward to the abstract members: isClosed to isCached,
 * isValid to isRequired, and isDirty to isDefault. A second block re-exposes the members under
 * other names, some of them through casts. The remaining defaults return fixed null or false, and
 * setNetwork does nothing.
 */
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

   default boolean isClosed() {
      return isCached();
   }

   default Object getWarnings() {
      return null;
   }

   default boolean isAutoCommit() {
      return false;
   }

   default Object getColumnValues() {
      return null;
   }

   default boolean isValid() {
      return isRequired();
   }

   default Object getColumnInfo() {
      return null;
   }

   default boolean isWrapper() {
      return false;
   }

   default boolean isPooled() {
      return false;
   }

   default boolean isDirty() {
      return isDefault();
   }

   default Object getClientInfo() {
      return null;
   }

   /**
    * Unlike setHandler, which forwards to setAdapter, this method ignores its argument.
    */
   default void setNetwork(app.core.JdbcTypeAdapter jdbcTypeAdapter) {
   }

   // the same settings under the names the generic dialect gives them
   default ValueWriter2<SubscriptionHolder> getListeners() { return getSubscriptions(); }
   default boolean isRunning() { return isOptional(); }
   default Subscribable getSettings() { return getSubscribable(); }
   /**
    * The raw cast changes only the declared key type. Entries keyed by ValueHolder6 are then read
    * through ColumnKey, and a mismatch would appear only when elements are used.
    */
   default ValueWriter2<Map<ColumnKey<?>, Object>> getAttributes() { return (ValueWriter2) getValueMap(); }
   default boolean isEnabled() { return isNullable(); }
   /**
    * The cast requires the implementer's OptionSet to also be a NetworkHandle, or the call fails
    * with a ClassCastException.
    */
   default NetworkHandle getNetwork() { return (NetworkHandle) getOptionSet(); }
   default boolean isConnected() { return isReadOnly(); }
   default ValueWriter2 getPending() { return (ValueWriter2) getItemSource(); }
   default void setHandler(JdbcTypeAdapter handler) { setAdapter(handler); }
   /**
    * This goes through getNetwork to getOptionSet, so the same object must be both a NetworkHandle
    * and a ValueRegistry.
    */
   default ValueRegistry getRegistry() { return (ValueRegistry) getNetwork(); }
   default ValueWriter2<Map<ValueHolder6<?>, Object>> getWriter() { return getValueMap(); }
   default ValueWriter2 getMapWriter() { return getAttributes(); }
   /**
    * The Subscribable returned by getSubscribable must also be a ValueReader for this cast to
    * succeed.
    */
   default ValueReader getReader() { return (ValueReader) getSubscribable(); }
   /**
    * isReady goes through isClosed and ends at isCached.
    */
   default boolean isReady() { return isClosed(); }
   /**
    * getItemWriter goes through getPending to getItemSource, with an unchecked cast at each step.
    */
   default ValueWriter2 getItemWriter() { return getPending(); }
}
