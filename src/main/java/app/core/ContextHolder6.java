package app.core;

public class ContextHolder6<T1, T2> {
   public app.core.FieldDescriptor[] fields = new app.core.FieldDescriptor[0];
   public Object keyField;
   public app.core.JdbcTypeAdapter adapter;
   public String[] columns;
   public Object mapper;
   public Object columnNames;

   public ContextHolder6() {
   }

   public int bindFields(java.sql.PreparedStatement preparedStatement, Object obj, app.core.Filter filter) {
      return 0;
   }

   public static void bindField(app.core.ContextHolder6 contextHolder6, Object obj, app.core.FieldDescriptor fieldDescriptor, java.sql.PreparedStatement preparedStatement, int value) {
   }

   public static void bindRow(app.core.ContextHolder6 contextHolder6, app.core.FieldWriter2 fieldWriter2, java.sql.ResultSet resultSet) {
   }

   public static boolean isAvailable(app.core.ContextHolder6 contextHolder6) {
      return contextHolder6 != null;
   }
}
