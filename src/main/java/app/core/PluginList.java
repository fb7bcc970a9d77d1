package app.core;

public class PluginList {

   public PluginList() {
   }

   public PluginList(app.core.ViewDescriber viewDescriber) {
   }
}
