package app.core;

public class FileFactory {

   public FileFactory() {
   }

   public FileFactory(app.core.ElementIterable elementIterable, app.core.KeyExtractor keyExtractor) {
   }
}
