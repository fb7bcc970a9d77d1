package app.core;

public final class FilterSubscriber3<T> implements Subscriber3<T>, Subscription {
    public final Observer3<? super T> downstream;
    public final Predicate<? super T> predicate;
    public boolean done;

    public Subscription upstream;

    public FilterSubscriber3(Observer3<? super T> downstream, Predicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public Object dispatch80(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    // Passes values on while the predicate holds, then completes and cancels upstream.
    private  Object handleEvent(int opcode, Object... args) {
        switch (opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 5307 : {
                if (done) {
                    break;
                }
                done = true;
                downstream.onComplete2();
                break;
            }


            case 527 /*527*/: {
                this.upstream.cancel();
                break;
            }



            case 5421 /*5421*/: {
                Object object = args[0];
                if (done) {
                    break;
                }
                boolean b ;
                try {
                    b = this.predicate.test((T)object);
                } catch (Throwable throwable) {
                    ErrorReporter3.report(throwable);
                    this.upstream.cancel();
                    onError2(throwable);
                    break;
                }
                if (!b) {
                    this.done = true;
                    this.upstream.cancel();
                    downstream.onComplete2();
                    break;
                }
                downstream.onNext2((T)object);
                break;
            }



            case 5295 /*5295*/: {
                Subscription subscription = (Subscription)args[0];
                if (Checks.validate(this.upstream, subscription)) {
                    this.upstream = subscription;
                    this.downstream.onSubscribe((Subscription)this);
                }
                break;
            }
            case 5281 /*5281*/: {
                Throwable throwable = (Throwable)args[0];
                if (this.done) {
                    ErrorReporter4.reportError(throwable);
                    break;
                }
                this.done = true;
                this.downstream.onError2(throwable);
                break;
            }
            case 6089 /*6089*/: {
                long subCount = (Long)args[0];
                upstream.request(subCount );
                break;
            }

        }
        return null;
    }


    @Override
    public void request(long subCount) {
        handleEvent(250067, subCount);
    }
    @Override
    public void cancel() {
        handleEvent(53279);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        handleEvent(499845, subscription);
    }

    @Override
    public void onNext2(T value) {
        handleEvent(282369,value);
    }

    @Override
    public void onError2(Throwable throwable) {
        handleEvent(58033, throwable);
    }

    @Override
    public void onComplete2() {
        handleEvent(466887);
    }


    public static Object boxIntArray(int opcode, Object... args) {
        switch (opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2 /*2*/: {
                int[]nArray = (int[])args[0];
                int n1 = MaskSource.nextInt();
                Preconditions.checkNotNull(nArray, RegisteredAppInfoImpl.decodeText("", (short)((n1 | 0xffffad6b) & (~n1 | ~-21141))));
                Integer[]integerArray = new Integer[nArray.length];
                int n2 = nArray.length;
                int n3 = 0;
                while (n3 < n2) {
                    integerArray[n3] = nArray[n3];
                    ++n3;
                }
                return integerArray;
            }
        }
        return null;
    }


    public static final Integer[] toIntegerArray(int[] dataBytes) {
        return (Integer[]) boxIntArray(316514,dataBytes);
    }

    // the one dispatch entry of both interfaces
    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatch80(opcode, args);
    }
}
