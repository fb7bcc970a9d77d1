package app.core;

public class CollectionBuilder3 {

   public CollectionBuilder3() {
   }

   public CollectionBuilder3(app.core.AnalyticsPlugin analyticsPlugin) {
   }
}
