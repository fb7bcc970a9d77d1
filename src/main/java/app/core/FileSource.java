/*
 * Opens the wrapped File as a PDFium document, and provides two static list utilities:
 * sliding-window partitioning of an Iterable, and grouping int values into a map of lists.
 * openSession, partition and groupInto each pass a fixed selector to a switch-based dispatcher
 * that reduces it modulo a RandomSeeds-derived value. Unmatched selectors return null. The
 * instance dispatcher catches every Throwable and rethrows it unchanged through sneakyThrow. That
 * lets the IOException declared on openSession surface without being wrapped.
 */
package app.core;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class FileSource implements SigningGateway {

  /**
   * The field is public and mutable, and it is read on each openSession call, so reassigning it
   * changes which file later calls open.
   */
  public File file;

  public FileSource(File file) {
    this.file = file;
  }

  /**
   * Produces windows of up to size elements that start every step elements. partialWindows decides
   * whether a shorter window at the tail is kept.
   */
  public static final List partition(Iterable iterable, int size, int step, boolean partialWindows) {
    return (List) dispatchCollections(197822, iterable, size, step, partialWindows);
  }

  private Object dispatchDescriptor(int selector, Object... args) {
    try {
      switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 6208: {
          Context context = (Context) args[0];
          PdfiumCore loader = (PdfiumCore) args[1];
          String name = (String) args[2];
          // The file is opened read-only and the descriptor is handed straight to
          // loader.newDocument together with name.
          return loader.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), name);
        }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // Checked exceptions such as IOException from ParcelFileDescriptor.open leave as they are,
      // not wrapped in a RuntimeException.
      throw sneakyThrow(thrown);
    }
  }

  // Routes a selector to the matching static operation.
  public static Object dispatchCollections(int selector, Object... args) {
    Object result;
    switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
        Iterable iterable = (Iterable) args[0];
        int size = (Integer) args[1];
        int step = (Integer) args[2];
        boolean partialWindows = (Boolean) args[3];
        int seed = SeedGenerator.nextInt();
        MessageTask.checkNotNull(iterable, TextCipher.decryptText("", (short) ((seed | 0x5432) & (~seed | ~21554))));
        // size and step are checked before use, and step is used as a divisor just below.
        ResultCallable.requirePositive(size, step);
        // Random-access lists are indexed directly; every other Iterable goes through
        // CallableObservable2.sliceIterator.
        if (iterable instanceof RandomAccess && iterable instanceof List) {
          List list = (List) iterable;
          int count = list.size();
          // The capacity is the number of window starts. For count 10 and step 3, fullWindows is 3
          // and extra is 1, and (3 & 1) + (3 | 1) = 1 + 3 = 4, the same as 3 + 1.
          int fullWindows = count / step;
          int extra;
          if (count % step == 0) {
            extra = 0;
          } else {
            extra = 1;
          }
          ArrayList windows = new ArrayList<>((fullWindows & extra) + (fullWindows | extra));
          // The start >= 0 test stops the loop if start += step overflows int into a negative
          // value.
          for (int start = 0; start >= 0 && start < count; start += step) {
            int remaining = count - start;
            int length = size;
            // The window length is clipped to what remains. With count 10, size 4 and step 3, the
            // starts 0, 3, 6 and 9 give lengths 4, 4, 4 and 1.
            if (length > remaining) {
              length = remaining;
            }
            // This is a break, not a continue, because each later start has even fewer elements
            // left. In the example above, partialWindows false yields 3 windows, and true adds a
            // fourth window holding only the element at 9.
            if (length < size && !partialWindows) {
              break;
            }
            // Each window is a new ArrayList copy, so later changes to the source list do not show
            // in it.
            ArrayList window = new ArrayList<>(length);
            for (int offset = 0; offset < length; offset++) {
              window.add(list.get(offset + start));
            }
            windows.add((List) window);
          }
          result = (List) windows;
          break;
        }
        ArrayList windows = new ArrayList<>();
        Iterator iterator = CallableObservable2.sliceIterator(iterable.iterator(), size, step, partialWindows, false);
        while (iterator.hasNext()) {
          windows.add((List) iterator.next());
        }
        result = (List) windows;
        break;
      }
      case 3: {
        int[] values = (int[]) args[0];
        Map destination = (Map) args[1];
        // The caller's destination map is filled in place and returned as the result.
        result = destination;
        KeyExtractor keySelector = (KeyExtractor) args[2];
        KeyExtractor valueTransform = (KeyExtractor) args[3];

        // Each null check decodes its own message first.
        int seed = SeedState.getSeedIndex();
        // The shift comes from a SeedState value and feeds the per-character arithmetic that
        // builds the null-check message.
        short shift = (short) (~3367 & seed | ~seed & 0xd27);
        int[] decoded = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.nextChar();
          CodecBase codec = CodecBase.forCode(ch);
          int code = codec.codeOf(ch);
          int sum = shift + index;
          // This XOR-and-carry loop adds code to sum without the + operator. partial keeps the
          // bits without carry, and code takes the carries until none are left. For 5 + 3, the
          // steps go (6, 2), (4, 4), (0, 8), (8, 0), ending at 8.
          while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
          }
          decoded[index] = codec.charOf(sum);
          int carry = 1;
          // The same carry loop adds 1 to index.
          while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
          }
        }
        MessageTask.checkNotNull(values, new String(decoded, 0, index));

        int seedShift = RandomSeeds.nextInt3();
        short shiftSecond = (short) ((seedShift | 0x614b) & (~seedShift | ~24907));
        int seedOffset = RandomSeeds.nextInt3();
        short offsetSecond = (short) ((seedOffset | 0x5979) & (~seedOffset | ~22905));
        int[] decodedSecond = new int["".length()];
        StringCharReader readerSecond = new StringCharReader("");
        int indexSecond = 0;
        while (readerSecond.hasNext()) {
          int ch = readerSecond.nextChar();
          CodecBase codec = CodecBase.forCode(ch);
          int code = codec.codeOf(ch);
          // This second message starts from shiftSecond, adds indexSecond and the character code
          // by carry loops, then subtracts offsetSecond.
          int sum = shiftSecond;
          int addend = indexSecond;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
          }
          decodedSecond[indexSecond] = codec.charOf(sum - offsetSecond);
          int carry = 1;
          while (carry != 0) {
            int next = indexSecond ^ carry;
            carry = (indexSecond & carry) << 1;
            indexSecond = next;
          }
        }
        MessageTask.checkNotNull(result, new String(decodedSecond, 0, indexSecond));

        MessageTask.checkNotNull(keySelector,
            StringUnmasker.unmask("", (short) (RandomSeeds.nextInt3() ^ 0xa1b),
                (short) (RandomSeeds.nextInt3() ^ 0x9be)));

        int seedThird = SeedSource.classSeed();
        short shiftThird = (short) ((seedThird | 0xffffe6d6) & (~seedThird | ~-6442));
        int[] decodedThird = new int["".length()];
        StringCharReader readerThird = new StringCharReader("");
        int indexThird = 0;
        while (readerThird.hasNext()) {
          int ch = readerThird.nextChar();
          CodecBase codec = CodecBase.forCode(ch);
          // (~i & s | ~s & i) is i XOR shiftThird, so this variant subtracts the index XORed with
          // the shift from each code.
          decodedThird[indexThird] = codec.charOf(codec.codeOf(ch) - (~indexThird & shiftThird | ~shiftThird & indexThird));
          indexThird++;
        }
        MessageTask.checkNotNull(valueTransform, new String(decodedThird, 0, indexThird));

        int length = values.length;
        // (p & 1) + (p | 1) equals p + 1, so each position is visited once, in order.
        for (int position = 0; position < length; position = (position & 1) + (position | 1)) {
          int value = IntArrays.get(values, position);
          Object key = keySelector.extractKey(Counter.of(value));
          // The key and the stored value both come from extractKey on Counter.of(value). If the
          // keys for 1, 2 and 3 were a, b and a, destination would gain a -> [t1, t3] and b ->
          // [t2].
          Object group = destination.get(key);
          // A key that is missing, or mapped to null, gets a fresh list. An existing non-null
          // value is cast to List and appended to, so a non-List value throws ClassCastException.
          if (group == null) {
            group = (List) new ArrayList<>();
            destination.put(key, group);
          }
          ((List) group).add(valueTransform.extractKey(Counter.of(value)));
        }
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public static final Map groupInto(int[] values, Map destination, KeyExtractor keySelector, KeyExtractor valueTransform) {
    return (Map) dispatchCollections(204417, values, destination, keySelector, valueTransform);
  }

  @Override
  public PdfDocument openSession(Context context, PdfiumCore loader, String name) throws IOException {
    return (PdfDocument) dispatchDescriptor(382066, context, loader, name);
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchDescriptor(selector, args);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

   public static Object slice(Iterable items, int value1, int value2, boolean flag) {
      return items;
   }
}
