/*
 * Merges several publishers into one observable, maps each element of a source into a
 * caller-supplied collection, and acts as a dispatch callback that sets a held visibility value.
 * The merge picks a cheaper path for zero or one source.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class MappedCollection implements DispatchCallback {

    public final AppIdVisibility visibility;

    public MappedCollection(AppIdVisibility visibility) {
        this.visibility = visibility;
    }

    public static <T>Observable5 <T> combine(Publisher <? extends T>... sources) {
        Publisher[] inputs = ((Publisher[]) sources) ;
        if ((inputs).length == 0) {
            
            // No sources yield the shared empty observable without building an operator.
            return (Observable5<T>) EmptyObservable.INSTANCE;
        } else {
            
            if ((inputs).length == 1) {
                
                // A single source is only wrapped, which avoids the cost of merging.
                return (Observable5<T>) ObservableWrapper.wrap(((Publisher) inputs [0]));
            }
        }
        // Two or more sources are fed into a flat-map operator, and the result passes through the
        // assembly hooks.
        return (Observable5<T>) AssemblyHooks.onAssembly(new FlatMapOperator7 <T, T>(FlatMapDebouncer.pulse(inputs), ClassFactoryC.defaultFactory(), RequestingSubscriber.getFlags(), ContextHolder9.context));
    }

    public static final <T, U extends Collection<? super T>>U mapInto(ElementIterable <? extends T> source, U collection, KeyExtractor keyExtractor) {
        Collection target = collection;
        KeyExtractor checker = ((KeyExtractor) keyExtractor);
        for (Iterator iterator = source.iterator(); iterator.hasNext();) {
            
            Object element = iterator.next();
            target.add(checker.extractKey(element));
        }
        // The same collection that was passed in is returned, so calls can be chained.
        return ((U) target) ;
    }

    @Override
    public final void setListener(PropertyMap listener) {
        (this.visibility).setVisibility(8);
    }

}
