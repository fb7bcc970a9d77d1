package app.core;

public class HookRegistry extends app.core.SettingsStore {

   public HookRegistry() {
   }
}
