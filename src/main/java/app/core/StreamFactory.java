/*
 * Static entry points that wrap a DataStore2 in an RxDataStore and turn an ObservableList into a
 * stream of that list. The list path subscribes the shared SubjectRegistry to the list. It then
 * emits the list once up front, and again for each addedSubjects event that passes
 * DisjointPredicate against the list's own observable.
 */
package app.core;

import rx.Observable;
import rx.subjects.Subject;

public final class StreamFactory {

    public static final SubjectRegistry holder = new SubjectRegistry();

    public static Object dispatch(int action, Object... data) {
        switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                DataStore2 accessor = (DataStore2) data[0];
                return new RxDataStore<>(accessor);
            }
            case 4: {
                ObservableList array = (ObservableList) data[0];
                Observable6 ret = array.createObservable();

                // Every observed list subscribes the same static registry, so addedSubjects
                // carries events from all of them; the filter keeps only those that pass this
                // list's check.
                array.subscribe(holder);

                return ((Subject) holder.addedSubjects).filter(new DisjointPredicate(ret)).map(new ConstantFunc(array)).startWith(array);
            }
            default:
                return null;
        }
    }

    public static <T> Observable<ObservableList<T>> observe(ObservableList<T> array) {
        return (Observable) dispatch(613246, array);
    }

    public static <S> RxStorage<S> storage(DataStore2<S> accessor) {
        return (RxStorage<S>) dispatch(323109, accessor);
    }
}
