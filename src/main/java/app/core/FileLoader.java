/*
 * Wraps a file in a Callable whose call returns FileBytes.readAll of that file, and holds static
 * helpers for appending to a float array and reading a held instance.
 */
package app.core;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class FileLoader implements Callable<Object> {

  public final File file;

  public FileLoader(final File file) {
    this.file = file;
  }

  // Returns a copy of array with element appended at the end.
  public static final float[] plus(float[] array, float element) {
    // For a length-3 array, index is 3, the copy has length 4 and element goes at index 3.
    int index = array.length;
    float[] result = Arrays.copyOf(array, index + 1);
    result[index] = element;
    return result;
  }

  public static HeldInstance getHeldInstance() {
    // Gives null when no reference is set, instead of dereferencing it.
    if (InstanceHolder.reference == null) {
      return null;
    }
    return (HeldInstance) InstanceHolder.reference.get();
  }

  @Override
  public final Object call() {
    return FileBytes.readAll(file);
  }

}
