package app.core;

public class PolicyDefaults {
   public Object enabled;
   public Object bufferSize;
   public Object threshold;

   public PolicyDefaults() {
   }
}
