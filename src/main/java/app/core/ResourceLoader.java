/*
 * Bundles several unrelated helpers, each reached through a static or instance dispatch whose
 * branch is picked from the code modulo a value mixed with RandomSeeds.nextInt3(). One helper
 * turns each character of an array into an Iterable and adds its items to a target collection.
 * Another reads the application's package name, through reflection on its PackageManager. As a
 * SigningGateway, an instance opens a PdfDocument from the byte array it holds, using PdfiumCore.
 * Every Throwable caught in either dispatch is thrown again unchanged through rethrow.
 */
package app.core;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

public class ResourceLoader implements SigningGateway {

    /**
     * This is the array given to the constructor. It is kept as the same reference and read each
     * time openSession runs.
     */
    public byte[] bytes;

    /**
     * Returns the same target collection it was given. An empty array leaves the target unchanged.
     */
    public static final Collection collectInto(char[] chars, Collection target, Combiner combiner) {
        return (Collection) dispatch(639621, chars, target, combiner);
    }

    public static Object dispatch(int code, Object... args) {
        try {
            int k = code % (0x7C9F1820 ^ RandomSeeds.nextInt3());
            switch (k) {
                default:
                    break;
                case 3: {
                    char[] chars = (char[]) args[0];
                    Collection target = (Collection) args[1];
                    Combiner combiner = (Combiner) args[2];

                    // decodes the message used when the characters are null
                    short charsKey = (short) (ShiftSeed.value() ^ ~0x147b);
                    int[] charsCodes = new int["".length()];
                    CodePointReader charsReader = new CodePointReader("");
                    int charsLength = 0;
                    while (charsReader.hasNext()) {
                        int point = charsReader.next();
                        GlyphCodec codec = GlyphCodec.of(point);
                        charsCodes[charsLength] = codec.encode(3 * charsKey + charsLength + codec.decode(point));
                        charsLength++;
                    }
                    MessageTask.checkNotNull(chars, new String(charsCodes, 0, charsLength));
                    MessageTask.checkNotNull(target, LabelDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x2157)));

                    // decodes the message used when the combiner is null
                    short combinerKey = (short) (KeySeed.value() ^ 0xffffb056);
                    int[] combinerCodes = new int["".length()];
                    CodePointReader combinerReader = new CodePointReader("");
                    int combinerLength = 0;
                    while (combinerReader.hasNext()) {
                        int point = combinerReader.next();
                        GlyphCodec codec = GlyphCodec.of(point);
                        combinerCodes[combinerLength] = codec.encode(codec.decode(point) - (combinerKey + combinerLength));
                        combinerLength++;
                    }
                    MessageTask.checkNotNull(combiner, new String(combinerCodes, 0, combinerLength));

                    // position and index always hold the same value. combine receives the
                    // zero-based position of each character, together with the character itself.
                    int length = chars.length;
                    int position = 0;
                    int index = 0;
                    while (position < length) {
                        char current = chars[position];
                        // Each call to combine must return an Iterable; the cast fails otherwise.
                        // All of its items are appended to target in the order of the characters.
                        ActivityStarterBuilder8.addAllItems(target, (Iterable) combiner.combine(index, current));
                        position++;
                        ++index;
                    }
                    return target;
                }
                case 2: {
                    // With no application object, a decoded string is returned in place of a
                    // package name.
                    if (ShaderResources.getApplication() == null) {
                        short offsetKey = (short) (MaskSeed.value() ^ 0x5f2c);
                        short shiftKey = (short) (MaskSeed.value() ^ 0x6ad8);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            GlyphCodec codec = GlyphCodec.of(point);
                            codes[length] = codec.encode(codec.decode(point) - (offsetKey + length) - shiftKey);
                            length++;
                        }
                        return new String(codes, 0, length);
                    }
                    PackageManager packageManager = ShaderResources.getApplication().getPackageManager();
                    // The package name is also read here, ahead of the lookup, so it can be
                    // returned if the lookup ends without a result.
                    String fallbackName = ShaderResources.getApplication().getPackageName();
                    try {
                        String packageName = ShaderResources.getApplication().getPackageName();
                        // resolves the package info reflectively with the package name and 0
                        Class managerClass = Class.forName(TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0x604a)));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[0] = Class.forName(NameDecoder.decode("", (short) (OffsetSeed.value() ^ 0x3d12)));
                        parameterTypes[1] = Integer.TYPE;
                        Object[] arguments = new Object[] {packageName, 0};
                        Method method = managerClass.getMethod(BooleanSingleWrapper.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ ~0x7f53)), parameterTypes);

                        Object result;
                        try {
                            method.setAccessible(true);
                            // Only an InvocationTargetException is unwrapped, so the method's own
                            // exception propagates instead of the reflective wrapper.
                            // Class-loading or method-lookup failures fall to the outer catch and
                            // propagate unchanged.
                            result = method.invoke(packageManager, arguments);
                        } catch (InvocationTargetException exception) {
                            throw exception.getCause();
                        }
                        return ((PackageInfo) result).packageName;
                    } catch (PackageManager.NameNotFoundException e) {
                        // FilteringQueue.throwUnchecked receives a NameNotFoundException. If it
                        // returns, the package name read earlier is used.
                        FilteringQueue.throwUnchecked(e);
                    }
                    return fallbackName;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged. A selector that matches no
            // case falls through and returns null.
            throw rethrow(thrown);
        }
        return null;
    }

    public static String getPackageName2(){
        return (String) dispatch(375860);
    }

    /**
     * The array is stored as is, with no copy and no null check. Changes the caller makes to it
     * later are seen by openSession.
     */
    public ResourceLoader (final byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public PdfDocument openSession(final Context context, final PdfiumCore loader, final String name) throws IOException {
    return (PdfDocument) loadInternal(606262, context, loader, name);
  }

  /**
   * Context is read from the arguments but not used. Any failure from PdfiumCore, such as an
   * IOException, goes through rethrow unwrapped.
   */
  private Object loadInternal(int code, Object... args) {
      try {
          switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
              default:
                  return null;
              case 6208: {
                  Context context = (Context) args[0];
                  PdfiumCore loader = (PdfiumCore) args[1];
                  String name = (String) args[2];
                  // PdfiumCore.newDocument takes its second argument as the document password, so
                  // name is passed in that role.
                  return loader.newDocument(this.bytes, name);
              }
          }
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
  }

  @Override
  public Object invoke(int code, Object... args) {
    return loadInternal(code, args);
  }

    /**
     * rethrow is generic, so the compiler accepts throwing a checked exception without declaring
     * it. It never returns. Its RuntimeException return type only lets callers write "throw
     * rethrow(...)" so that the statement counts as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
