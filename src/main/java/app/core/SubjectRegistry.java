package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public final class SubjectRegistry implements Provider3 {
    /**
     * Wrapping each PublishSubject in a SerializedSubject makes emissions from several threads
     * arrive at subscribers one at a time.
     */
    public final SerializedSubject<Set<EntityMetadata<?>>, Set<EntityMetadata<?>>> addedSubjects = new SerializedSubject(PublishSubject.create());
    public final SerializedSubject<Set<EntityMetadata<?>>, Set<EntityMetadata<?>>> removedSubjects = new SerializedSubject(PublishSubject.create());

    public StateSink getSubscriber() {
        return (StateSink) dispatchObserver(323107);
    }

    public static final List scanList(short[] subjectId, Object initial, Folder f) {
        return (List) dispatchScan(112101, subjectId, initial, f);
    }

    @Override
    public Object get() {
        return dispatchObserver(554828);
    }

    private Object dispatchObserver(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // getSubscriber and get both end up here, and each call builds a new SetObserver
            // rather than reusing one.
            case 1:
                return new SetObserver(this);
            case 932:
                return new SetObserver(this);
            default:
                return null;
        }
    }

    // Running fold: returns the initial value followed by every intermediate result.
    public static Object dispatchScan(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                short[] values = (short[]) args[0];
                Object accumulator = args[1];
                Folder folder = (Folder) args[2];
                int seed = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(values, NameDecoder.decode("", (short) (~9224 & seed | ~seed & 0x2408)));
                MessageTask.checkNotNull(folder,
                        LongArrayFiller.decode("", (short) (SeedCounter.value() ^ 0x1303), (short) (SeedCounter.value() ^ 0x3c5d)));
                int length = values.length;
                int index = 0;
                List list;
                // An empty array yields a one-element list holding just the initial value.
                if (length == 0) {
                    list = ListFactory.listOf(accumulator);
                } else {
                    ArrayList steps = new ArrayList<>(values.length + 1);
                    steps.add(accumulator);
                    int count = values.length;
                    while (index < count) {
                        // The fold receives the index, the accumulator so far and the element. For
                        // {2, 3} with initial 0 and a folder that adds, the list is [0, 2, 5].
                        accumulator = folder.fold(index, accumulator, values[index]);
                        steps.add(accumulator);
                        index++;
                    }
                    list = (List) steps;
                }
                return list;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchObserver(i, objArr);
    }
}
