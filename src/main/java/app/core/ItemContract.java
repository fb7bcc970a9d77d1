package app.core;

public interface ItemContract {

   default String getPrimary() {
      return null;
   }

   default String[] getAllValues() {
      return null;
   }

   default String getLabel() {
      return null;
   }

   default String[] getFields() {
      return null;
   }

   default String getName() {
      return null;
   }

   default String[] getAliases() {
      return null;
   }

   default String getUsername() {
      return null;
   }

   default String[] getRoles() {
      return null;
   }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
