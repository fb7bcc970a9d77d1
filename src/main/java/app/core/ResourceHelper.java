/*
 * Groups two static file and text operations behind dispatchFileOp and acts as a listener callback
 * for a CaptionsPresenter. resolveRelative and utf8Length each pack their arguments into an Object
 * array and call dispatchFileOp with a fixed op number. One branch null-checks two files and wraps
 * the FileComparator2.relativize result in a File; the other validates a character range and
 * counts its UTF-8 byte length. setListener and dispatch80 both reach detachViews, which shows the
 * shared OptionPanel with the presenter's tracker and clears the presenter's radio group.
 */
package app.core;

import java.io.File;

public final class ResourceHelper
  implements DispatchCallback
{
  /**
   * Presenter whose tracker and radio group detachViews works on; set once at construction.
   */
  public final CaptionsPresenter host;
  
  public ResourceHelper(CaptionsPresenter presenter)
  {
    host = presenter;
  }
  
  public static Object dispatchFileOp(int op, Object... args)
    throws Throwable
  {
    // The branch depends on op modulo a value derived from RandomSeeds.nextInt3(); unmatched
    // remainders return null.
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
    {
    case 2: 
    {
      File source = (File)args[0];
      File target = (File)args[1];
      short sourceKey = (short)(SeedGenerator.getSeed() ^ 0xffff854a);
      int[] sourceCodes = new int["".length()];
      StringCharReader sourceReader = new StringCharReader("");
      int sourceLength = 0;
      while (sourceReader.hasNext())
      {
        int codePoint = sourceReader.nextChar();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        sourceCodes[sourceLength] = codec.decodeStep(sourceKey + sourceKey + sourceLength + codec.encodeStep(codePoint));
        sourceLength++;
      }
      MessageTask.checkNotNull(source, new String(sourceCodes, 0, sourceLength));
      short targetKey = (short)(SeedStore.classSeed() ^ 0xffffe24a);
      short targetStep = (short)(SeedStore.classSeed() ^ 0xffffed33);
      int[] targetCodes = new int["".length()];
      StringCharReader targetReader = new StringCharReader("");
      int targetLength = 0;
      while (targetReader.hasNext())
      {
        int codePoint = targetReader.nextChar();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        targetCodes[targetLength] = codec.decodeStep((targetKey ^ (targetLength * targetStep)) + codec.encodeStep(codePoint));
        targetLength++;
      }
      MessageTask.checkNotNull(target, new String(targetCodes, 0, targetLength));
      String str = FileComparator2.relativize(source, target);
      // A null relative path from relativize gives null rather than a File.
      return str != null ? new File(str) : null;
    }
    case 3: 
    {
      String text = (String)args[0];
      int start = (Integer)args[1];
      int end = (Integer)args[2];
      short textKey = (short)(KeySeeds.next() ^ 0xffffdb91);
      short textShift = (short)(KeySeeds.next() ^ 0xffffed29);
      int[] textCodes = new int["".length()];
      StringCharReader textReader = new StringCharReader("");
      int textLength = 0;
      while (textReader.hasNext())
      {
        int codePoint = textReader.nextChar();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        textCodes[textLength] = codec.decodeStep(codec.encodeStep(codePoint) - (textKey + textLength) - textShift);
        textLength++;
      }
      ArrayUtils6.store(text, new String(textCodes, 0, textLength));
      // Range rules are 0 <= start <= end <= text.length(); each failure throws
      // IllegalArgumentException with the offending values appended to its message.
      if (start < 0) {
        throw new IllegalArgumentException(TextCipher.decode("", (short)(SaltSeeds.next() ^ 0xffffcae0)) + start);
      }
      if (end < start)
      {
        StringBuilder builder = new StringBuilder();
        builder.append(LabelCipher.decode("", (short)(SeedStore.classSeed() ^ 0xffffc038))).append(end);
        short startKey = (short)(RandomSeeds.nextInt3() ^ 0x4940);
        int[] startCodes = new int["".length()];
        StringCharReader startReader = new StringCharReader("");
        int startLength = 0;
        while (startReader.hasNext())
        {
          int codePoint = startReader.nextChar();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          startCodes[startLength] = codec.decodeStep(startKey + startKey + startKey + startLength + codec.encodeStep(codePoint));
          startLength++;
        }
        builder.append(new String(startCodes, 0, startLength)).append(start);
        throw new IllegalArgumentException(builder.toString());
      }
      if (end > text.length())
      {
        StringBuilder builder = new StringBuilder();
        short endKey = (short)(MaskSeeds.next() ^ 0x5c34);
        int[] endCodes = new int["".length()];
        StringCharReader endReader = new StringCharReader("");
        int endLength = 0;
        while (endReader.hasNext())
        {
          int codePoint = endReader.nextChar();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          endCodes[endLength] = codec.decodeStep((endKey ^ endLength) + codec.encodeStep(codePoint));
          endLength++;
        }
        builder.append(new String(endCodes, 0, endLength)).append(end);
        short lengthKey = (short)(KeySeeds.next() ^ 0xffffd4c9);
        int[] lengthCodes = new int["".length()];
        StringCharReader lengthReader = new StringCharReader("");
        int lengthCount = 0;
        while (lengthReader.hasNext())
        {
          int codePoint = lengthReader.nextChar();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          lengthCodes[lengthCount] = codec.decodeStep(codec.encodeStep(codePoint) - (lengthKey + lengthKey + lengthKey + lengthCount));
          lengthCount++;
        }
        builder.append(new String(lengthCodes, 0, lengthCount)).append(text.length());
        throw new IllegalArgumentException(builder.toString());
      }
      // Counts the UTF-8 encoded size of text[start, end).
      long l = 0L;
      // Sizes by UTF-16 unit: below U+0080 one byte, below U+0800 two, a high surrogate followed
      // by a low one four (both units consumed), any other BMP char three. Example: "aé€" plus one
      // emoji pair gives 1 + 2 + 3 + 4 = 10.
      while (start < end)
      {
        char c = text.charAt(start);
        if (c < '\u0080')
        {
          l++;
        }
        else
        {
          int i;
          if (c < '\u0800')
          {
            i = 2;
          }
          else
          {
            if ((c >= '\ud800') && (c <= '\udfff'))
            {
              int j = start + 1;
              // A high surrogate at the last position of the range reads '\0' as its partner, so a
              // pair split by end, or a low surrogate seen first, fails this check.
              char c1 = j < end ? text.charAt(j) : '\0';
              if ((c <= '\udbff') && (c1 >= '\udc00') && (c1 <= '\udfff'))
              {
                l += 4;
                start += 2;
                continue;
              }
              // an unpaired surrogate counts as one byte
              l++;
              // Advances one unit only, so the following char is sized on its own.
              start = j;
              continue;
            }
            i = 3;
          }
          l += i;
        }
        start++;
      }
      return Long.valueOf(l);
    }
    default: 
      return null;
    }
  }
  
  public static final File resolveRelative(File source, File target)
    throws Throwable
  {
    // Returns null when the dispatch takes its default branch or relativize finds no relative
    // path.
    return (File)dispatchFileOp(243980, new Object[] { source, target });
  }
  
  private Object detachViews(int op, Object... args)
  {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
    {
    case 6551: 
    {
      PropertyMap request = (PropertyMap)args[0];
      CaptionsPresenter presenter = host;
      // The panel is shown for the presenter's tracker on every call; the radio-group cleanup runs
      // only once the group exists.
      OptionPanel.getInstance().show(presenter.tracker);
      if (presenter.radioGroup != null)
      {
        OptionPanel.getInstance().hideGroups();
        presenter.radioGroup.removeAllViews();
      }
      return null;
    }
    default: 
      return null;
    }
  }
  
  public static final long utf8Length(String text, int start, int end)
    throws Throwable
  {
    return ((Long)dispatchFileOp(151665, new Object[] { text, Integer.valueOf(start), Integer.valueOf(end) })).longValue();
  }
  
  @Override
  public Object dispatch80(int op, Object... args)
  {
    // Instance dispatch goes straight to detachViews with the same op.
    return detachViews(op, args);
  }
  
  @Override
  public final void setListener(PropertyMap listener)
  {
    // Routes through detachViews with a fixed op number and the listener as its single argument.
    detachViews(197777, new Object[] { listener });
  }

   public static Object toList(short[] array) {
      return array;
   }
}
