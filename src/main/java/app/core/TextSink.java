package app.core;

public interface TextSink {
   void writeLine(String line);

   void flush();

   Object invoke(int selector, Object... args);
}
