package app.core;

public interface TextSink {
   void writeLine(String line);

   void flush();

   default Object invoke(int selector, Object... args) {
       return null;
   }

    default Object invokeDispatch(int id, Object... args) {
        return null;
    }
}
