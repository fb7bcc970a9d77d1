/*
 * Generic contract of six methods, each taking a Class or a Deferred2 of some type J and returning
 * a Transformer8 over E.
 */
package app.core;

public interface TypedObservable<E> {
    <J> Transformer8<E> ofClass(Class<J> unboxedType);

    <J> Transformer8<E> ofMapped(Deferred2<J> javaLangObjectEquivalent);

    <J> Transformer8<E> ofSelected(Deferred2<J> javaLangObjectEquivalent);

    <J> Transformer8<E> ofKind(Class<J> javaLangObjectEquivalent);

    <J> Transformer8<E> ofGrouped(Deferred2<J> javaLangObjectEquivalent);

    <J> Transformer8<E> ofTyped(Class<J> javaLangObjectEquivalent);
}
