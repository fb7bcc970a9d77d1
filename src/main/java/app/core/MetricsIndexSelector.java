package app.core;

public class MetricsIndexSelector {

   public MetricsIndexSelector() {
   }

   public app.core.PropertyMap2 select(app.core.DrmLicense drmLicense) throws com.brightcove.player.controller.NoSourceFoundException {
      return null;
   }
}
