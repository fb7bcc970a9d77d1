package app.core;

public class Vector2Impl extends app.core.Bounds {

   public Vector2Impl() {
   }

   public Vector2Impl(float value1, float value2) {
   }
}
