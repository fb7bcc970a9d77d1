package app.core;

public interface QueryHolder {

   void subscribe(app.core.Provider3 provider3);

   app.core.CloseableIterator subList(int value1, int value2);

   app.core.Observable6 getQuery();
}
