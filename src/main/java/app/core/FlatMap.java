/*
 * Flattens an upstream sequence: mapper turns each item from source into an Iterable, and every
 * element of that Iterable goes to the downstream observer. subscribeActual routes through handle.
 * Its branch wraps the observer in a FlattenIterableObserver and subscribes that wrapper to
 * source. Codes that match no case are passed to the superclass's invoke instead of being dropped.
 */
package app.core;

public final class FlatMap<T, R> extends Observable4<R> {
    
    public final Subscribable2<T> source;
    public final ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper;
    
    public FlatMap(Subscribable2<T> source, ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }
    
    @Override
    public void subscribeActual(Observer3<? super R> observer) {
        handle(198010, observer);
    }
    
    private Object handle(int code, Object...data){
        Object output = null;
        int op = code%(0x7C9F1820^RandomSeeds.nextInt3());
        switch(op){
            case 190 : { 
                Observer3<? super R> observer = (Observer3<? super R>)data[0];
                source.subscribe(new FlattenIterableObserver<>(observer, mapper));
            } 
                break;
            default: return super.invoke(op,data);
        } return output; 
    }
    
    
    @Override
    public Object invoke(int n, Object...d){
        return handle(n,d);
    } 
    
}
