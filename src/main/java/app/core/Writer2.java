package app.core;


public class Writer2 implements Writer {
    // the entity model the statement is written for
    public Object model;

    public Writer2() {
    }

    public Writer2(Object model) {
        this.model = model;
    }

    public static <R> R write(Object a0) { return (R) a0; }
    public Writer2 write(Object a0, Object a1) { return append(a0, a1); }
    public Writer2 token(Object a0) { return keywords(a0); }
    public Writer2 writeField(Object a0, Object a1) { return bind(a0, (DataSource2<?, ?>) a1); }
    public Writer2 close() { text.append(')'); return this; }
    public Writer2 token(Object a0, Object a1, Object a2, Object a3, Object a4) { return keywords(a0, a1, a2, a3, a4); }
    public Writer2 open() { text.append('('); return this; }
    // the assembly hook: hands the new source through
    public static <R> R wrap(Object a0) { return (R) a0; }
    public static <R> R create(Object a0) { return (R) a0; }
    public <R> R writeField(Object a0) { return null; }
    public Writer2 set(Object a0, Object a1) { return keywords(a0, a1); }
    // a group that opens: an opening parenthesis
    public Writer2 newWriter() { return open(); }
    public <R> R writeFlag(Object a0, Object a1) { return null; }
    public Writer2 openScope(Object a0) { return named(a0); }
    public <R> R declare(Object a0, Object a1) { return null; }
    public Writer2 getWriter(Object a0, Object a1) { return append(a0, a1); }
    public Writer2 batch() { return open(); }
    public Writer2 set(Object a0) { return keywords(a0); }
    public static <R> R build(Object a0) { return (R) a0; }
    // the assembly hook for a flow: hands the new source through
    public static <T> Observable5<T> lift(Observable5<T> source) { return source; }
    public <R> R setKind(Object a0) { return null; }
    public Writer2 getBuilder() { return this; }
    public Writer2 withKind(Object a0, Object a1, Object a2, Object a3) { return keywords(a0, a1, a2, a3); }
    public Writer2 withKind(Object a0) { return keywords(a0); }
    public Writer2 append(Object a0, Object a1) { text.append(a0); return Boolean.TRUE.equals(a1) ? flush() : this; }
    public <R> R writeEvent(Object a0, Object a1) { return null; }
    public <R> R writeEvent(Object a0) { return null; }
    public Writer2 writeName(Object a0) { return named(a0); }
    // an attribute by its name
    public Writer2 bind(Object a0) { return named(a0 instanceof DataSource2 ? ((DataSource2<?, ?>) a0).getName() : a0); }
    public Writer2 open(Object a0, Object a1) { return append(a0, a1); }
    public <R> R writeMarker(Object a0) { return null; }
    // the value, then a space when asked
    public <R> R writeValue(Object a0, Object a1) { return (R) append(a0, a1); }
    public <R> R writeAll(Object a0, Object a1) { return null; }
    public <R> R send(Object a0) { return (R) keywords(a0); }
    public <R> R send(Object a0, Object a1) { return (R) keywords(a0, a1); }
    // a name, then (end) a space, as the version column select writes them
    public Spaced writeName(Object a0, Object a1) { append(a0, a1); return new Spaced(); }
    public final class Spaced { public Writer2 end() { return flush(); } }
    public boolean addKinds(Object a0) { return false; }
    public Writer2 openBuilder() { return this; }
    public Writer2 event(Object a0) { return keywords(a0); }
    public static <R> R writeValue(Object a0) { return null; }
    public <R> R endValue() { return null; }
    public Writer2 getOutput() { return this; }

    // the statement text that the chain calls below build, as a query builder does
    public final StringBuilder text = new StringBuilder();

    private Writer2 keywords(Object... kinds) {
        for (Object kind : kinds) {
            text.append(kind).append(' ');
        }
        return this;
    }

    public Writer2 withKind(Object a0, Object a1) { return keywords(a0, a1); }

    // a space, unless the text already ends with one
    public Writer2 flush() {
        if (text.length() > 0 && text.charAt(text.length() - 1) != ' ') {
            text.append(' ');
        }
        return this;
    }

    public Writer2 finish() { return flush(); }

    public Writer2 commit() { text.append(')'); return this; }

    public Writer2 named(Object name) { text.append(name); return flush(); }

    // the names of the tables that declare the given attributes
    public Writer2 withKeys(Iterable<?> keys) {
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        for (Object key : keys) {
            if (key instanceof DataSource2) {
                names.add(((DataSource2<?, ?>) key).getConverter().getName());
            }
        }
        text.append(String.join(", ", names));
        return flush();
    }

    // each element written by the setter, separated by commas
    public <T> Writer2 forEachKey(Iterable<? extends T> items, ValueSetter<T> setter) {
        String separator = "";
        for (T item : items) {
            text.append(separator);
            setter.set(this, item);
            separator = ", ";
        }
        return this;
    }

    // the names of the given expressions, separated by commas
    public Writer2 filterBy(Iterable<?> expressions) {
        String separator = "";
        for (Object expression : expressions) {
            text.append(separator).append(expression instanceof ValueHolder6 ? ((ValueHolder6<?>) expression).getName() : ((DataSource2<?, ?>) expression).getName());
            separator = ", ";
        }
        return this;
    }

    // an attribute qualified by a table alias
    public Writer2 bind(Object alias, DataSource2<?, ?> attribute) {
        text.append(alias).append('.').append(attribute.getName());
        return flush();
    }

    @Override
    public String toString() {
        return text.toString();
    }

    public Writer2 writeString(Object a0, Object a1) { return append(a0, a1); }

    public Writer2 writeKeys(Iterable<?> expressions) { return filterBy(expressions); }

    public <T> Writer2 forEachItem(Iterable<? extends T> items, ValueSetter<T> setter) { return forEachKey(items, setter); }
    public Writer2 option(Object a0, Object a1) { return append(a0, a1); }
    public Writer2 build() { return close(); }

    // each map entry written by the setter, separated by commas
    public <T> Writer2 forEachEntry(Iterable<? extends T> entries, ValueSetter<T> setter) { return forEachKey(entries, setter); }

    public Writer2 run() { return close(); }

    public Writer2 join() { return flush(); }

    // keywords, a value, and the ends of the groups that FontSet writes
    public Writer2 addKinds(Object a0, Object a1) { return keywords(a0, a1); }
    public Writer2 setFlag(Object a0, boolean a1) { return append(a0, a1); }
    public Writer2 closeGroup() { return flush(); }
    public Writer2 closeBlock() { return flush(); }

    public Writer2 newLine() { return flush(); }

    public Writer2 put(Object... kinds) { return keywords(kinds); }

    public Writer2 withValue(Object a0, Object a1) { return append(a0, a1); }

    // the tables that declare the given attributes, separated by commas
    public Writer2 keys(Iterable<?> expressions) {
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        for (Object expression : expressions) {
            if (expression instanceof DataSource2) {
                names.add(((DataSource2<?, ?>) expression).getConverter().getName());
            }
        }
        text.append(String.join(", ", names));
        return flush();
    }

    public Writer2 with(Iterable<?> expressions) { return keys(expressions); }
    public Writer2 negate() { return open(); }
    public Writer2 end() { return open(); }
    public Writer2 exclude(Iterable<?> expressions) { return filterBy(expressions); }
    public Writer2 where(Iterable<?> expressions) { return filterBy(expressions); }
    public Writer2 using(Iterable<?> attributes) { return filterBy(attributes); }
    public Writer2 and() { return close(); }
    public Writer2 start() { return flush(); }
    public Writer2 then() { return flush(); }
    public <T> Writer2 forEach(Iterable<? extends T> items, ValueSetter<T> setter) { return forEachKey(items, setter); }
    public Writer2 set(Object a0, Object a1, Object a2) { return keywords(a0, a1, a2); }
    public Writer2 set(Object a0, Object a1, Object a2, Object a3) { return keywords(a0, a1, a2, a3); }
    // the end of a statement part: a space
    public Writer2 execute() { return flush(); }
    // the upsert statement parts that Configurer writes: an opening parenthesis, the names, the values
    public Writer2 begin() { return open(); }
    public Writer2 begin(Object kind) { return keywords(kind); }
    public <T> Writer2 writeKeys(Iterable<? extends T> items, ValueSetter<T> setter) { return forEachKey(items, setter); }
    public Writer2 fields(Iterable<?> expressions) { return filterBy(expressions); }
    public Writer2 columns(Iterable<?> attributes) { return filterBy(attributes); }
    public <T> Writer2 values(Iterable<? extends T> items, ValueSetter<T> setter) { return forEachKey(items, setter); }
    // the names the from-clause visitor writes with: '(' , ')', a space, a name
    public Writer2 reset() { return open(); }
    public Writer2 getRoot() { return close(); }
    public Writer2 expand() { return flush(); }
    public Writer2 getOrCreate(Object a0, Object a1) { return append(a0, a1); }
}
