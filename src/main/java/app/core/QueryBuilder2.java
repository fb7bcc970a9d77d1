package app.core;

import java.util.Collection;

public interface QueryBuilder2<Q, V> {
    Q andEqual(V v);

    Q average(ColumnKey<V> columnKey);

    Q between(V v, V v2);

    Q contains(V v, Object... objArr);

    Q distinct();

    Object dispatch(int i, Object... objArr);

    Q endsWith(V v);

    Q greaterThan(V v);

    Q groupBy(ColumnKey<V> columnKey);

    Q having(Deferred2<?> deferred2);

    Q isAfter(V v);

    Q isBefore(V v);

    Q like(V v, Object... objArr);

    Q limit(V v);

    Q lessThan(ColumnKey<V> columnKey);

    Q max(ColumnKey<V> columnKey);

    Q min(ColumnKey<V> columnKey);

    Q notEqual(V v);

    Q notIn(Collection<V> collection);

    Q offset(V v);

    Q orEqual(V v);

    Q orderByAsc(ColumnKey<V> columnKey);

    Q orderByDesc(ColumnKey<V> columnKey);

    Q select(ColumnKey<V> columnKey);

    Q selectColumn(String str);

    Q sum(ColumnKey<V> columnKey);

    Q whereEqual(V v);

    Q whereExpr(Deferred2<?> deferred2);

    Q whereIn(Collection<V> collection);

    Q whereName(String str);

    Q clearWhere();

    Q joinOn(ColumnKey<V> columnKey);

    Q startsWith(V v);

    Q orderBy(ColumnKey<V> columnKey);

    Q count(ColumnKey<V> columnKey);

    Q greaterOrEqual(V v);
}
