package app.core;

import java.util.*;
import java.util.Set;


public class Observable6<T> implements Controller, Requirement, SectionWriter, Source6, SubscriptionHolder, SettingsWriter, ProducerSource<T> {
    // the query is its own source when it is appended to another
    public Observable6<T> createObservable() { return this; }
    public Object candidates;
    public Set items;
    public Object name;
    public Object kind;
    public Object targetKeys;
    public Object type;
    public Object listener;
    public Object mode;
    public Object label;
    public ValueCell<?> getSource() { return null; }
    public Set<DelegatingHolder<?>> getSubscribers() { return null; }
    public Object dispatch(int a0, Object... a1) { return null; }
    public Set<? extends ValueHolder6<?>> getDependencies() { return null; }
    public boolean isReady() { return false; }
    public ControllerMode config() { return null; }
    public Observable6<?> observable() { return null; }
    public <R> R get() { return null; }
    public <R> R handler() { return null; }
    public <R> R describe() { return null; }
    public <R> R first() { return null; }
    public <R> R second() { return null; }
    public <R> R count() { return null; }
    public <R> R getQueue(Object a0) { return null; }
    public boolean isEmpty() { return false; }
    public <R> R ofClass(Object a0) { return null; }
    public <R> R ofKind(Object a0) { return null; }
    public <R> R ofType(Object a0) { return null; }
    public <R> R ofSelected(Object a0) { return null; }
    public <R> R ofMapped(Object a0) { return null; }
    public <R> R select(Object a0) { return null; }
    public <R> R sorted(Object a0) { return null; }
    public <R> R fetch(Object a0) { return null; }
    public boolean remove(Object a0) { return false; }
    public boolean addAll(Object a0) { return false; }
    public boolean removeAll(Object a0) { return false; }
    public static <R> R applyOperator(Object a0) { return null; }
    public <R> R getLimit() { return null; }
    public <R> R getExpressions() { return null; }
    public <R> R limitOf(Object a0) { return null; }
    public static <R> R lift(Object a0) { return null; }
    public <R> R entries() { return null; }
    public static <R> R transform(Object a0) { return null; }
    public <R> R getMap() { return null; }
    public <R> R getFirst() { return null; }
    public <R> R getSecond() { return null; }
    public <R> R getHead() { return null; }
    public <R> R getTail() { return null; }
    public <R> R putAll(Object a0) { return null; }
    public <R> R query(Object a0) { return null; }
    public boolean addItems(Object a0) { return false; }
    public <R> R fetchOne(Object a0) { return null; }
    public <R> R getAt(Object a0) { return null; }
    public <R> R findBy(Object a0) { return null; }
    public <R> R filterBy(Object a0) { return null; }
    public <R> R getPrimary() { return null; }
    public <R> R setValueHolder(Object a0) { return null; }

    // the offset of the rows the query reads
    public Object offset;

    @SuppressWarnings("unchecked")
    public <R> R setOffset(Object a0) {
        offset = a0;
        return (R) this;
    }
    // the alias the query is named by in a from clause
    public String getLabel() { return label == null ? null : label.toString(); }
}
