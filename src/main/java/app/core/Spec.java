/*
 * Abstract description whose subclasses supply a name, a label and numeric fields such as counts,
 * priority, version and order, plus a dispatch entry. Six further getters have bodies returning 0,
 * so subclasses override only the ones they need.
 */
package app.core;

public abstract class Spec {
    public abstract String getName();

    public abstract int getExtra();

    public abstract String getLabel();

    public abstract int getKind();

    public abstract int getFirstCount();

    public abstract int getPriority();

    public abstract int getSecondCount();

    public abstract int getThirdCount();

    public abstract int getFourthCount();

    public abstract int getVersion();

    public abstract int getOrder();

    public abstract Object dispatch(int id, Object... args);

   public int getFlags() {
      return 0;
   }

   public int getShadowColor() {
      return 0;
   }

   public int getFirstKind() {
      return 0;
   }

   public int getMode() {
      return 0;
   }

   public int getThirdFlag() {
      return 0;
   }

   public int getDepth() {
      return 0;
   }
}
