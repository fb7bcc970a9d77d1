/*
 * Represents one node of an XML tree: it writes its property stores to an XmlSerializer and
 * derives a hex digest name from its attribute values. writeXml opens the node tag, adds the
 * sequence attribute when set, then writes content, attributes and header in that order, each
 * inside its own tag, before closing the node. getName joins the attribute values and hashes them,
 * returning null if any step throws. Instance calls go through handle, which rethrows any
 * throwable unchanged, so the checked IOException from writing still reaches the caller.
 */
package app.core;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Iterator;

import org.xmlpull.v1.XmlSerializer;

/**
 * A node in the XML configuration tree.
 *
 * Holds three property stores (content, attributes and header), each
 * written out to XML within its own tag, and an optional sequence number
 * written as an attribute of the node tag.
 */
public class XmlConfigNode {

  public String getName(){ return (String) this.handle(270355); }

  // Hex digest over the concatenated attribute values; null when it cannot be computed.
  protected String _getName() {
    // Any exception inside this block breaks out to the tail below, which ends with null, so a
    // failure never reaches the caller.
    digest: {
      String joined;
      Iterator<String> iterator;
      try {
        joined = "";
        // Values are joined in the key order of the attributes map's key set, so the digest
        // depends on that map's iteration order.
        iterator = attributes.map.keySet().iterator();
      } catch (Exception e) {
        break digest;
      }
      while (true) {
        String key;
        StringBuilder builder;
        try {
          if (!iterator.hasNext()) {
            break;
          }
          key = iterator.next();
          builder = new StringBuilder().append(joined);
        } catch (Exception e) {
          break digest;
        }
        short separatorKey = (short) (RandomSource.nextInt2() ^ 0xffffac99);
        int[] separatorChars = new int["".length()];
        StringCharReader separatorReader = new StringCharReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
          int code = separatorReader.nextChar();
          CodecBase codec = CodecBase.forCode(code);
          int step = codec.encodeStep(code);
          separatorChars[separatorLength] =
              codec.decodeStep(step - (separatorKey + separatorKey + separatorKey + separatorLength));
          separatorLength++;
        }
        String separator = new String(separatorChars, 0, separatorLength);
        try {
          // Each value is appended after a separator, so values "a" and "b" give separator + "a" +
          // separator + "b"; a null value appends the text "null".
          joined = builder.append(separator).append(attributes.map.get(key)).toString();
        } catch (Exception e) {
          break digest;
        }
      }
      short algorithmKey = (short) (SeedCounter.next() ^ 0xffff9734);
      int[] algorithmChars = new int["".length()];
      StringCharReader algorithmReader = new StringCharReader("");
      int algorithmLength = 0;
      while (algorithmReader.hasNext()) {
        int code = algorithmReader.nextChar();
        CodecBase codec = CodecBase.forCode(code);
        int step = codec.encodeStep(code);
        short[] keys = CipherKeys.table;
        short tableKey = keys[algorithmLength % keys.length];
        algorithmChars[algorithmLength] = codec.decodeStep(step - ((algorithmKey + algorithmLength) ^ tableKey));
        algorithmLength++;
      }
      String algorithm = new String(algorithmChars, 0, algorithmLength);
      try {
        // An algorithm name the platform does not know makes getInstance throw, which lands in the
        // catch and yields null.
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        // getBytes with no charset uses the platform default, so non-ASCII values can hash
        // differently on different platforms.
        messageDigest.update(joined.getBytes());
        byte[] bytes = messageDigest.digest();
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
          // Adding 256 to the unsigned byte gives 256 to 511, always three hex digits starting
          // with 1; dropping that digit leaves two zero-padded digits, so 0x0a becomes 266, then
          // "10a", then "0a".
          hex.append(Integer.toString((bytes[i] & 0xff) + 256, 16).substring(1));
        }
        return hex.toString();
      } catch (Exception e) {
        break digest;
      }
    }
    // On the failure path the results of these decode calls are discarded and the method returns
    // null.
    TextDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x357e));
    int seed = RandomSeeds.nextInt3();
    ToggleState.decodeString("", (short) ((seed | 0x3a42) & (~seed | ~14914)));
    boolean enabled = DebugFlags.enabled;
    return null;
  }

  public void writeXml(XmlSerializer serializer) throws IOException { this.handle(303327, serializer); }
  protected Object _writeXml(XmlSerializer xmlSerializer) throws IOException {
    String nodeTag = BlockingFuture.decodeString("", (short) (SeedGenerator.getSeed() ^ 0xd9a));
    xmlSerializer.startTag("", nodeTag);
    // An attribute has to be written right after startTag and before any child tag, which is why
    // it comes before the content tag.
    if (sequence != null) {
      String sequenceText = "" + sequence;
      xmlSerializer.attribute("", UserCheckboxListener.decodeAttribute("", (short) (Sequence.nextInt() ^ 0xffff83a1)), sequenceText);
    }

    String contentTag = ResourceStrings.decodeText("", (short) (RandomSeeds.nextInt3() ^ 0x529a));
    xmlSerializer.startTag("", contentTag);
    // Each store writes its own entries between the surrounding start and end tags.
    content.writeXml(xmlSerializer);
    xmlSerializer.endTag("", contentTag);

    short attributesKey = (short) (SeedState.getSeedIndex() ^ 0x2718);
    int attributesSeed = SeedState.getSeedIndex();
    short attributesOffset = (short) (~21390 & attributesSeed | ~attributesSeed & 0x538e);
    int[] attributesChars = new int["".length()];
    StringCharReader attributesReader = new StringCharReader("");
    int attributesLength = 0;
    while (attributesReader.hasNext()) {
      int code = attributesReader.nextChar();
      CodecBase codec = CodecBase.forCode(code);
      int step = codec.encodeStep(code);
      attributesChars[attributesLength] = codec.decodeStep(attributesKey + attributesLength + step - attributesOffset);
      attributesLength++;
    }
    String attributesTag = new String(attributesChars, 0, attributesLength);

    xmlSerializer.startTag("", attributesTag);

    attributes.writeXml(xmlSerializer);

    xmlSerializer.endTag("", attributesTag);

    int headerSeed = SeedClock.next();
    short headerOffset = (short) (~-11843 & headerSeed | ~headerSeed & ~0x2e42);
    int headerFactorSeed = SeedClock.next();
    short headerFactor = (short) (~-22909 & headerFactorSeed | ~headerFactorSeed & ~0x597c);
    int[] headerChars = new int["".length()];
    StringCharReader headerReader = new StringCharReader("");
    int headerLength = 0;
    while (headerReader.hasNext()) {
      int code = headerReader.nextChar();
      CodecBase codec = CodecBase.forCode(code);
      int step = codec.encodeStep(code);
      short[] keys = CipherKeys.table;
      short tableKey = keys[headerLength % keys.length];
      int mask = headerLength * headerFactor + headerOffset;
      headerChars[headerLength] = codec.decodeStep(step - (mask ^ tableKey));
      headerLength++;
    }
    String headerTag = new String(headerChars, 0, headerLength);

    xmlSerializer.startTag("", headerTag);

    header.writeXml(xmlSerializer);

    xmlSerializer.endTag("", headerTag);

    xmlSerializer.endTag("", nodeTag);

    return null;
  }

  /**
   * Written as an attribute only when non-null; its text comes from concatenating it with an empty
   * string.
   */
  public Integer sequence;
  public Integer spare;
  public PropertyStore2 content;
  public PropertyStore2 header;
  /**
   * Written out under its own tag and, through its map, the source of the getName digest.
   */
  public PropertyStore2 attributes;

  public static final Buffer3 compare(byte param1, byte param2) {
    return (Buffer3)dispatchBytes(501149, new Object[] { Byte.valueOf(param1), Byte.valueOf(param2) });
  } 
  /**
   * Passes both bytes to the shared Buffer3 instance, with -1 as the third argument.
   */
  protected static Object _compare(byte first, byte second) { return Buffer3.instance.compare(first, second, -1);} ;
  public static Object dispatchBytes(int caseNo, Object... vars) {
    // The case number is reduced by a runtime key before dispatch.
    switch (caseNo % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5:
        return _compare((byte)vars[0], (byte)vars[1]);
    } 
    return null;
  }

  public PropertyStore2 getContent() { return (PropertyStore2)this.handle(283544); }

  public Object dispatch(int caseNo, Object... vars) {
    return handle(caseNo, vars);
  }

  private Object handle(int caseNo, Object... vars) {
    try {
      switch (caseNo % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 2:
          return content;
        case 1:
          return _getName();
        case 3:
          return _writeXml((XmlSerializer)vars[0]);
      }
      return null;
    } catch (Throwable t) {
      // rethrow always throws, so this throw is never reached; it lets the method end without a
      // return value.
      throw rethrow(t);
    }
  }

  /**
   * The cast to T is unchecked and erased, so t is thrown as it is, checked or not, without this
   * method or its callers declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
