package app.core;

public class Holder5 {
   public app.core.Marker11 marker;
   public app.core.Kind kind;
   public app.core.Marker11 declaration;

   public Holder5() {
   }

   /** The projection's variance; null for the star projection. */
   public app.core.HolderKind variance;

   public app.core.HolderKind kind() {
      return variance;
   }
}
