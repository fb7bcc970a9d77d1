/*
 * Runs a formatted SQL query whose rows map to an entity type: createResult prepares the stored
 * sql on the context's connection, binds the parameters and wraps the statement in a cursor. get
 * and lift both call createResult, so each call runs the query again.
 */
package app.core;

import io.requery.sql.StatementExecutionException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

public class Query3<K extends S, S> extends StatementBinder implements Provider3 {

  public final EntityMetadata<K> entityType;
  public final String sql;
  public final ObservableTyped<K, S> mapper3;
  public final IndexedArgs parameters;

  public Query3(TypedSource3<S> queryStore, Class<K> type, String sql, Object[] args) {
    super(queryStore, null);
    // sql and parameters are taken from the formatter's output, not from the raw arguments.
    TemplateFormatter formatter = new TemplateFormatter(sql, args).duplicate();
    this.entityType = context.getDriver().getMapping(type);
    this.sql = formatter.template;
    mapper3 = queryStore.ofTypeChecked(type);
    parameters = new IndexedArgs(formatter.args);
  }

  public static final List toList(char[] array) {
    int length = array.length;
    // Only arrays of two or more chars get a new mutable list.
    return length != 0
        ? length != 1 ? CharArrays.toMutableList(array) : SingletonLists.of(Character.valueOf(array[0]))
        : (List) EmptyLists.INSTANCE;
  }

  public QueryResult<K> createResult() {
    PreparedStatement statement = null;
    try {
      final Connection connection = context.getConnection();
      statement = prepareStatement(sql, connection);
      bindParameters(statement, parameters);
      return new EntityQueryCursor(this, statement);
    } catch (Exception e) {
      // statement is still null when the failure came before prepareStatement returned.
      throw StatementFailure.closing(statement, e, sql);
    }
  }

  @Override
  public Object get() {
    return createResult();
  }

  // this query extended by a transform: what it gives is the transform of its result
  public Provider3 lift(Transformer5 transform) {
    return () -> transform.apply(createResult());
  }
}
