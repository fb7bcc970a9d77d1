package app.core;

public class DataConverters {

   public DataConverters() {
   }

   public static app.core.ResultData convert(app.core.SourceData sourceData, Object obj) {
      return (app.core.ResultData) obj;
   }
}
