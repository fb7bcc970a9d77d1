package zs;

import app.core.FlatMapSubscriber11;
import app.core.Observer3;
import app.core.RandomSeeds;
import app.core.SafeSubscriber5;
import app.core.Source5;
import app.core.SourceOperator;
import app.core.ThrowingFunction3;

public final class u1d3u43a<T, U> extends SourceOperator<T, T> {
    public final ThrowingFunction3<? super T, ? extends Source5<U>> mapper;


    public u1d3u43a(Source5<T> source, ThrowingFunction3<? super T, ? extends Source5<U>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer3<? super T> t) {
        dispatch(488146, t);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        int processId = key % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch (processId) {
            case 190:
                final Observer3<? super T> observer = (Observer3<? super T>) args[0];
                source.subscribe(new FlatMapSubscriber11<T, U>(new SafeSubscriber5<T>(observer), mapper));
                return null;
        }
        return super.dispatch(processId, args);
    }
}
