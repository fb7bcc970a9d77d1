package app.core;

public class Owner {
   public Object pdfView;

   public Owner() {
   }

   public static void showConnectionError(app.core.Owner owner) {
   }
}
