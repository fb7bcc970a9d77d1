package app.core;

import java.io.File;

public class  FileConverter implements TypeConverter<File, String> {


  @Override
  public String convertToPersisted(File value) {
    return (value == null) ? null : value.getAbsolutePath();
  }

  @Override
  public File convertToMapped(Class<? extends File> type, String str) {
    return (str == null) ? null : new File(str);
  }

  @Override
  public Class<File> getMappedType() {
    return File.class;
  }

  @Override
  public Class<String> getPersistedType() {
    return String.class;
  }

  @Override
  public Integer getMaxLength() {
    return null;
  }

  public static final float max(float first,  float... rest) {
      float max = first;
      for (float element : rest) {
         max = Math.max(max, element);
      }
      return max;
   }


  @Override
  public Object invoke(int token, Object... args) {
    // Tokens are matched by their remainder modulo 6594.
    switch (token % 6594) {
      case 652: // convertToPersisted
        File value = (File) args[0];
        return (value == null) ? null : value.getAbsolutePath();
      case 6328: // getPersistedType
        return String.class;
      case 5681: // getMaxLength
        return null;
      case 1701: // getMappedType
        return File.class;
      case 651: // convertToMapped
        Class<? extends File> type = (Class<? extends File>) args[0];
        String str = (String) args[1];
        return (str == null) ? null : new File(str);
    }

    return null;
  }

  public static Object dispatchStatic(int token, Object... args) {
    // Tokens are matched by their remainder modulo 6594.
    switch (token % 6594) {
      case 2: // max
        return max((Float) args[0], (float[]) args[1]);
      default:
        return null;
    }
  }

}
