/*
 * Routes a listener callback and a log1p helper through opcode switches: each entry point passes a
 * fixed opcode, which is reduced modulo a value from RandomSeeds.nextInt3() to pick a case.
 */
package app.core;

public final class MathFunctions implements DispatchCallback {
  public final PlaylistPlayerView owner;

  public MathFunctions(PlaylistPlayerView target) {
    this.owner = target;
  }

  @Override
  public final void setListener(PropertyMap session) {
    dispatchInstance(461537, session);
  }

  public static final double log1p(double d) {
    return (Double) dispatchStaticMath(105506, d);
  }

  private Object dispatchInstance(int opcode, Object... args) {
    int index = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    Object result;
    switch (index) {
      default:
      result = null;
      break;
      case 6551:
      PropertyMap session = (PropertyMap) args[0];
      // Refreshing acts on the owner given to the constructor; the session cast above is read but
      // not passed on.
      this.owner.refreshPlayback();
      result = null;
    }
    return result;
  }

  public static Object dispatchStaticMath(int opcode, Object... args) {
    int index = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    Object result;
    switch (index) {
      default:
      result = null;
      break;
      case 2:
      result = Math.log1p((Double) args[0]);
    }
    return result;
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return dispatchInstance(opcode, args);
  }
}
