package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class ReflectiveInvoker3 implements JsCallback {
  public final Method method;
  public final Object target;

  public ReflectiveInvoker3(
      Method method,
      Object target
  ) {
    this.method = method;
      this.target = target;
  }

    @Override
  public final Object invoke(
      final JSObject receiver,
      final JSArray args
  ) {
      try {
          Method method = this.method;
          return method.invoke(
                  target,
                  JsArguments.convert(method, args)
          );
      } catch (Exception ex) {
          ex.printStackTrace();
          throw new RuntimeException(ex);
      }
  }

  public static boolean isPortBusy(int port) {
      try (Socket socket = new Socket()) {
          InetAddress address = InetAddress.getLocalHost();

          socket.bind(new InetSocketAddress(address, port));
          return false;
      } catch (IOException ex) {
          String message = ex.getMessage();
          int mask = 0x4cd8fdeb ^ 0x66cd2c9b;
          int key = (mask | 0x2a158434) & (~mask | ~706053172);
          int seed = SeedGenerator.getSeed();
          short offset = (short) ((seed | key) & (~seed | ~key));
          int[] codes = new int["".length()];
          CharIterator chars = new CharIterator("");
          int index = 0;
          while (chars.hasNext()) {
              int ch = chars.next();
              CharCodec codec = CharCodec.forChar(ch);
              int code = codec.toCode(ch);
              int doubled = offset + offset;
              int shift = (doubled & index) + (doubled | index);
              codes[index] = codec.fromCode((shift & code) + (shift | code));
              index++;
          }
          return message.contains(new String(codes, 0, index));
      }
  }

  public Object dispatch80(int code, Object... args) {
      switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
          case 6192:
              return invoke((JSObject) args[0], (JSArray) args[1]);
          default:
              return null;
      }
  }
}
