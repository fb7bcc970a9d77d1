/*
 * Runs insert statements over JDBC and returns either generated keys or the affected row count.
 * The result is built from the SQL and arguments that a TreeContext derives from the statement,
 * and all public entry points funnel into one selector switch. The set of returned expressions
 * decides the result path: a non-empty set yields a cursor over generated keys, otherwise the
 * count comes back in a one-element list. A static switch also holds a failure-unwrapping identity
 * and a guarded double-array read.
 */
package app.core;

import io.requery.sql.StatementExecutionException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Set;

public class InsertExecutor extends StatementBinder implements Transformer2 {
    public static long version=1;

    public final Set<? extends ValueHolder6<?>> returnedExpressions;

    /**
     * The NameCatalog for the superclass is built from the same returned expressions. The field
     * keeps them for reading keys later, and null or empty means no key cursor is built.
     */
    public InsertExecutor(AppComponent context, Set<? extends ValueHolder6<?>> returnedExpressions) {
        super(context, new NameCatalog(returnedExpressions));
        this.returnedExpressions = returnedExpressions;
    }

    public static final Object identity(Object obj) {
        return dispatchStatic(468181, obj);
    }

    private Object dispatchExecute(int i,Object... objArr){int i2=i%(0x7c9f1820 ^RandomSeeds.nextInt3());PreparedStatement preparedStatement;QueryResult queryResult;switch (i2){case 4: {
        Observable6 observable6=(Observable6)objArr[0];TreeContext treeContext=new TreeContext(this.context,observable6);String buildSql=treeContext.buildSql();IndexedArgs buildArgs=treeContext.buildArgs();PreparedStatement preparedStatement2=null;
        int executeUpdate;
        ParameterMap parameterMap;
        // Statements of type RETURNING_KEYS are prepared directly on the connection, and others go
        // through the inherited prepareStatement. The interceptor is called before executeUpdate
        // with the SQL and arguments, and after it with the row count.
        try{Connection connection=this.context.getConnection();StatementInterceptor transactionManager=this.context.getTransactionManager();if(observable6.type==StatementType.RETURNING_KEYS){preparedStatement=connection.prepareStatement(buildSql,2);}else {preparedStatement=prepareStatement(buildSql,connection);}preparedStatement2=preparedStatement;bindParameters(preparedStatement2,buildArgs);transactionManager.executeUpdate(preparedStatement2,buildSql,buildArgs);executeUpdate=preparedStatement2.executeUpdate();transactionManager.setQueryTimeout(preparedStatement2,executeUpdate);
            // The cursor receives the still-open connection, and this path returns before the
            // close below. The cursor therefore has the connection while it reads the generated
            // keys.
            if(this.returnedExpressions!=null&& !this.returnedExpressions.isEmpty()&& observable6.type!=StatementType.RETURNING_KEYS){ResultSet generatedKeys=preparedStatement2.getGeneratedKeys();queryResult=new ResultCursor(this.context,this.returnedExpressions,connection,generatedKeys,executeUpdate);return queryResult;}
            // On the count path the connection is closed here. Any failure since preparation is
            // rethrown through StatementFailure.closing, together with the statement, which may
            // still be null, and the SQL.
            connection.close();parameterMap=new ParameterMap(1);}catch(Exception e){throw StatementFailure.closing(preparedStatement2,e,buildSql);}
        // decodes the obfuscated key under which the update count is stored
        int seed=Sequence.nextInt();short key=(short) (~-29759 & seed | ~seed & ~29758);
        // The key name is rebuilt one code point at a time from an encoded string, and each value
        // is shifted by twice the key plus its index.
        int[] codePoints=new int["".length()];StringCursor cursor=new StringCursor("");int index=0;
        while(cursor.hasMore()){int codePoint=cursor.next();GlyphMap glyphMap=GlyphMap.of(codePoint);codePoints[index]=glyphMap.fromValue((key & key)+(key | key)+index+glyphMap.toValue(codePoint));index++;}
        String keyName=new String(codePoints,0,index);
        // The row count goes into slot 0 under the type found for that name, and the map is
        // returned as the only element of a list.
        try{parameterMap.put(0,TypeLookup.lookupType(keyName),executeUpdate);return new SingletonList<>(parameterMap);}catch(Exception e){throw StatementFailure.closing(preparedStatement2,e,buildSql);}}
        case 6119:
        // This case forwards the statement to executeWithKeys, which re-enters the switch with its
        // own selector.
        return executeWithKeys((Observable6) objArr[0]);default:
        return super.dispatch(i2, objArr);}
    }

    /**
     * Returns dArr[i] when i lies between 0 and CheckUtil.lengthOf(dArr); otherwise it returns the
     * extractor's key for i as a double. For example, dArr {1.5, 2.5} with i = 1 gives 2.5, while
     * i = -1 asks keyExtractor for -1.
     */
    public static final double valueAt(double[] dArr, int i, KeyExtractor keyExtractor) {
        return ((Double)dispatchStatic(349490, dArr, i, keyExtractor)).doubleValue();
    }

    public static Object dispatchStatic(int i, Object... objArr){switch (i % (0x7c9f1820 ^RandomSeeds.nextInt3())){case 7: {
        // Throws if the object represents a failure, and otherwise hands the same object back.
        Object obj=objArr[0];ResultUnwrapper.throwOnFailure(obj);return obj;}
        case 8: {
        double[] dArr=(double[])objArr[0];int intValue=((Integer)objArr[1]).intValue();KeyExtractor keyExtractor=(KeyExtractor)objArr[2];short nextInt3=(short) (RandomSeeds.nextInt3()^28261);int nextInt32=RandomSeeds.nextInt3();short step=(short) ((nextInt32|11000)&( ~nextInt32|~11000));
        // decodes an obfuscated parameter name
        int[] codePoints=new int["".length()];StringCursor cursor=new StringCursor("");int index=0;
        while(cursor.hasMore()){int codePoint=cursor.next();GlyphMap glyphMap=GlyphMap.of(codePoint);codePoints[index]=glyphMap.fromValue(glyphMap.toValue(codePoint)-(index*step^nextInt3));index=(index&1)+(index|1);}
        // Both the array and the extractor are null-checked first, each with its own decoded
        // message.
        MessageTask.checkNotNull(dArr,new String(codePoints,0,index));int seed=Sequence.nextInt();int seed2=Sequence.nextInt();MessageTask.checkNotNull(keyExtractor,StringDecoderB.decode("", (short) (~-17432 & seed | ~seed & ~17431), (short) ((seed2|-4845)&( ~seed2|~-4845))));if(intValue>=0&&intValue<=CheckUtil.lengthOf(dArr)){return Double.valueOf(dArr[intValue]);}return Double.valueOf(((Number)keyExtractor.extractKey(Integer.valueOf(intValue))).doubleValue());}
        default:
            return null;
    }
    }

    @Override
    public Object process(Observable6 observable6) {
        return dispatchExecute(395165, observable6);
    }

    public Object dispatch(int i,Object... objArr){return dispatchExecute(i,objArr);}

    public QueryResult<KeyedValues> executeWithKeys(Observable6<QueryResult<KeyedValues>> observable6) {
        return (QueryResult)dispatchExecute(290140,observable6);
    }
}
