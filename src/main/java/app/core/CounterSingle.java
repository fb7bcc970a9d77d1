/*
 * Bounded buffer that, on each increment, drops the head node once size is past a fixed limit.
 * Codes that this class does not handle go to the superclass dispatcher.
 */
package app.core;

public final class CounterSingle<T> extends BoundedBuffer<T> {


    public final int limit;

    public CounterSingle(int limit){
        this.limit=limit;
    }


    @Override
    public void increment() {
        dispatch(211016);
    }

    public Object dispatch(int kocb,Object... objects){
        return  increment211016(kocb,objects);
    }


    private Object increment211016(int kocb,Object... objects){

        int index = kocb %  (app.core.RandomSeeds.nextInt3() ^0x7c9f1820 );
        switch (index){
            case 8:

                // Drops the oldest node once the size exceeds the limit.
                if(size>limit) {
                        // The head holder's own get() gives the next holder, which becomes the new
                        // head. Only one node is dropped per call, so size stays above limit if it
                        // grew by more than one.
                        ReferenceHolder h = ((ReferenceHolder) get()).get();
                        size--;
                    set( h);
                }

                return null;

            default:
                return super.dispatch(index, objects);
        }

    }

}
