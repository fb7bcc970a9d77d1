package app.core;

public class QualityModule {

   public QualityModule() {
   }
}
