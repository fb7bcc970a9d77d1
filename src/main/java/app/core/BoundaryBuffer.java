/*
 * Splits an upstream source into buffers whose edges are set by a second boundary source. A
 * subscribe goes through dispatchSubscribe, which wraps the downstream observer in
 * SafeSubscriber5, then in BufferWithBoundary with the boundary and bufferSize, and subscribes
 * that chain to the upstream source. Keys matching no local case go to the parent's dispatch.
 */
package app.core;

public final class BoundaryBuffer<T, B> extends SourceOperator<T, Observable4<T>> {
  public final Source5<B> boundary;
  public final int bufferSize;

  public BoundaryBuffer(Source5<T> source2, Source5<B> source5, int i) {
    super(source2);
    this.boundary = source5;
    this.bufferSize = i;
  }

  private Object dispatchSubscribe(int i, Object... objArr) {
    int seedIndex = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    switch (seedIndex) {
      case 190:
        // SafeSubscriber5 sits closest to the downstream observer, so every signal
        // BufferWithBoundary emits passes through it first.
        this.source.subscribe(new BufferWithBoundary<>(new SafeSubscriber5<>((Observer3) objArr[0]), this.boundary, this.bufferSize));
        return null;
      default:
        return super.dispatch(seedIndex, objArr);
    }
  }

  @Override
  public void subscribeActual(Observer3<? super Observable4<T>> observer2) {
    dispatchSubscribe(336484, observer2);
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return dispatchSubscribe(i, objArr);
  }
}
