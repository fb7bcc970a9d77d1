package app.core;

import java.io.File;

public class FilterSource implements Matcher2 {
    public final Log source;

    public FilterSource(Log source) {
        this.source = source;
    }

    @Override
    public boolean matches(Object o) {
        return (Boolean) this.filterSwitch(381753, o);
    }

    public boolean acceptsTrack(FieldDescriptor instance) {
        return (Boolean) this.filterSwitch(606649, instance);
    }

    private Object filterSwitch(int selector, Object... args) {
        Boolean result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                {
                    FieldDescriptor descriptor = (FieldDescriptor) args[0];
                    boolean nullable = descriptor.isNullable();
                    boolean accepted = false;
                    if (!nullable || this.source.settings.getHelper().isEnabled()) {
                        if (this.source.settings.isStrict()) {
                            if (!descriptor.isRequired() && !descriptor.isPrimitive()) {
                                accepted = true;
                            }
                        } else if (descriptor.isRequired() || !descriptor.isPrimitive()) {
                            accepted = true;
                        }
                    }
                    result = accepted;
                    break;
                }
            case 5895:
                result = acceptsTrack((FieldDescriptor) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.filterSwitch(selector, args);
    }

    public static Object pathSwitch(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    File dir = (File) args[0];
                    File otherDir = (File) args[1];
                    int seed = Sequence.nextInt();
                    short key = (short) (~-2711 & seed | ~seed & ~0xa96);
                    short step = (short) (Sequence.nextInt() ^ 0xfffff000);
                    // decode the encoded string
                    int[] decoded = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int encoded = codec.encodeStep(ch);
                        int product = index * step;
                        decoded[index] = codec.decodeStep((~key & product | ~product & key) + encoded);
                        index = (index & 1) + (index | 1);
                    }
                    MessageTask.checkNotNull(dir, new String(decoded, 0, index));
                    int otherSeed = Sequence.nextInt();
                    short otherKey = (short) ((otherSeed | 0xffffcab6) & (~otherSeed | ~-13642));
                    short otherOffset = (short) (Sequence.nextInt() ^ 0xffffc8f0);
                    // decode the encoded string
                    int[] otherDecoded = new int["".length()];
                    StringCharReader otherReader = new StringCharReader("");
                    int otherIndex = 0;
                    while (otherReader.hasNext()) {
                        int ch = otherReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        otherDecoded[otherIndex] = codec.decodeStep(codec.encodeStep(ch) - (otherKey + otherIndex) - otherOffset);
                        otherIndex++;
                    }
                    MessageTask.checkNotNull(otherDir, new String(otherDecoded, 0, otherIndex));
                    ParsedPath path = PathSource.fromFile(dir);
                    ParsedPath otherPath = PathSource.fromFile(otherDir);
                    return EventHandler2.safeEquals(path.root, otherPath.root) && path.segments.size() >= otherPath.segments.size()
                            ? path.segments.subList(0, otherPath.segments.size()).equals(otherPath.segments) : false;
                }
            default:
                return null;
        }
    }

    public static final boolean sameContents(File dir, File other) {
        return (Boolean) FilterSource.pathSwitch(270357, dir, other);
    }
}
