package app.core

public interface Accumulator<in D, in E, out V : Any?> : ClassRef2<V>, Folder<D, E, V, DefaultName>
