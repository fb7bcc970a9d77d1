/*
 * Wraps a source so that each subscriber is served through an observer that also holds a predicate
 * over throwables. Instance calls go through an opcode dispatcher that reduces the number modulo a
 * runtime key and passes unmatched values to the parent. Static helpers build a ClassArgument from
 * field descriptors or wrap a value supplier in a ProviderWrapper.
 */
package app.core;

public final class ErrorHandlingObservable<T> extends AbstractSourceOperator<T, T> {
    // Routes each call to its branch by an opcode reduced modulo a runtime key; unknown ones go to the parent.
    private Object dispatchSubscribe(int i, Object... objArr) {
        int nextInt3 = 0x7c9f1820 ^ SecureRandomAdapter.nextInt3();
        switch (i % nextInt3) {
            case 57:
                ResultObserver4 observer = (ResultObserver4) objArr[0];
                // Each subscription gets a new ErrorPredicateObserver around the downstream
                // observer, and all of them share the one predicate.
                this.source.subscribe(new ErrorPredicateObserver<>(observer, this.errorPredicate));
                return null;
            default:
                return super.dispatch(i % nextInt3, objArr);
        }
    }

    public final Predicate<? super Throwable> errorPredicate;

    public static ClassArgument of(FieldDescriptor... fieldDescriptorArr) {
        return (ClassArgument) dispatchErrorHandlingObservable(244056, new Object[]{fieldDescriptorArr});
    }

    public static Object dispatchErrorHandlingObservable(int i, Object... objArr) {
        switch (i % (SecureRandomAdapter.nextInt3() ^ 0x7c9f1820)) {
            case 77:
                // The supplier is first passed through CacheCleanupTask.wrap, and the result of
                // that is what ProviderWrapper holds.
                return new ProviderWrapper((ValueSupplier) CacheCleanupTask.wrap((ValueSupplier) objArr[0]));
            case 78:
                return new ClassArgument((FieldDescriptor[]) objArr[0]);
            default:
                // An unmatched opcode gives null, and casting null succeeds, so callers receive
                // null instead of an exception.
                return null;
        }
    }

    public static ValueSupplier wrapSource(ValueSupplier valueSupplier) {
        // This passes the case number itself, which lands on case 77 only when the key's magnitude
        // exceeds 77.
        return (ValueSupplier) dispatchErrorHandlingObservable(77, new Object[]{valueSupplier});
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        dispatchSubscribe(619893, observer);
    }

    public ErrorHandlingObservable(Subscribable2<T> subscribable2, Predicate<? super Throwable> predicate) {
        super(subscribable2);
        this.errorPredicate = predicate;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSubscribe(i, objArr);
    }
}
