package app.core;

public interface ApiServiceImpl {

   void write(app.core.Writer2 writer2, Object obj);
}
