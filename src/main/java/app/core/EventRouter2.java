/*
 * Routes dispatch-callback calls to a tour overlay. Both dispatch80 and setListener go through
 * handleDispatch. On its matching case, handleDispatch casts the first argument to a PropertyMap
 * and passes it to the overlay's saveState and then to saveSnapshot. A static isEmpty helper uses
 * the same kind of opcode switch to test an int array for zero length after a non-null check.
 */
package app.core;

public class EventRouter2 implements DispatchCallback {
  public final TourOverlay delegate;

  public EventRouter2(TourOverlay delegate) {
    this.delegate = delegate;
  }

  private Object handleDispatch(int opcode, Object... args) {
    switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 6551:
        PropertyMap properties = (PropertyMap) args[0];
        TourOverlay.saveState(delegate, properties);
        TourOverlay.saveSnapshot(delegate, properties);
    }
    return null;
  }

  public static Object isEmptyImpl(int opcode, Object... p0) {
    switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
        int[] reduceList = (int[]) p0[0];
        MessageTask.checkNotNull(reduceList, LabelCodec.decode("",
            (short) (IntSource.nextInt() ^ -1466), (short) (IntSource.nextInt() ^ -29688)));
        // The answer comes back boxed as an Object, and isEmpty unboxes it to a primitive boolean.
        return (reduceList.length == 0);
    }
    return null;
  }

  public static final boolean isEmpty(int[] reduceList) {
    return (boolean) app.core.EventRouter2.isEmptyImpl(224199, reduceList);
  }

  @Override
  public Object dispatch80(int opcode, Object... args) {
    return handleDispatch(opcode, args);
  }

  @Override
  public void setListener(PropertyMap properties) {
    handleDispatch(303281, properties);
  }
}
