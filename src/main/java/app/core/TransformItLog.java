package app.core;

public class TransformItLog {

   public TransformItLog() {
   }

   public static void start(String text) {
   }

   public static void report(app.core.ErrorSource errorSource, es.velriria.caixabanksign.security.model.TransformItError transformItError) {
   }
}
