package app.core;

import android.net.Uri;

import es.velriria.caixabanksign.R;

import java.nio.charset.Charset;
import java.util.Map;

public final class UriAccessor implements Accessor2 {

    public static    int launcherIcon;


    static {
        launcherIcon = R.mipmap.ic_launcher;
    }

    public static int launcherRoundIcon;


    static {
        launcherRoundIcon = R.mipmap.ic_launcher_round;
    }

    public static int launcherTransparentIcon;


    static {
        launcherTransparentIcon = R.mipmap.ic_launcher_transparent;
    }

    public static int launcherForegroundIcon;


    static {
        launcherForegroundIcon = R.mipmap.ic_launcher_foreground;
    }



    public static final Map newMap(int n2) {
        return (Map)convertStatic(39566,n2);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }



    // Reads or writes the uri field of a MediaItem.
    private Object dispatchInstance(int opcode , Object... args) {
        switch (opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 937  : {
                Object key = args[0];
                return ((MediaItem)key).url;
            }
            case 5935 : {
                ((MediaItem) (Object) args[0]).url = (Uri) (Object) args[1];
                break;
            }

        }
        return null;
    }


    @Override
    public void put(Object arg0, Object arg1) {
        dispatchInstance(619177,arg0, arg1);
    }

    @Override
    public Object get(Object arg0) {
        return dispatchInstance(627367,arg0 );
    }



    public static Object convertStatic(int opcode, Object... args) {
        switch (opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2 /*2*/: {
                int n2 = (Integer)args[0];
                return new LinkedMap<>(n2);
            }
            case 3 /*3*/: {
                String string  =(String) args[0];
                Charset charset =(Charset) args[1];
                short s2 = (short)(OffsetSource.classSeed() ^ 0xC9E1);
                int[] nArray = new int["".length()];
                int n3 = 0;
                CodePointIterator runes = new CodePointIterator("");
                while (runes.hasNext()) {
                    int nextChar = runes.nextChar();
                    CharCodec runEncoding = CharCodec.forCode(nextChar);
                    int n4 = runEncoding.encodeStep(nextChar);
                    short[] decodeTable = KeyTable.decodeTable;
                    short s4 = decodeTable[(n3) % decodeTable .length];
                    int n5 = (s2 & s2) + (s2 | s2) + n3;
                    int mixed = (s4 | n5) & (~s4 | ~n5);
                    nArray[n3] = runEncoding.decodeStep((mixed & n4) + (mixed | n4));
                    // Increments n3 by carry propagation.
                    int n6 = 1;
                    while (n6 != 0) {
                        int n7 = n3 ^ n6;
                        n6 = (n3 & n6) << 1;
                        n3 = n7;
                    }
                }
                Preconditions.checkNotNull(string, new String(nArray, 0, n3));
                int n8 = SeedSource.getSeedIndex();
                short s5 = (short)((n8 | 0x77AB) & (~n8 | ~30635));
                int[] nArray2 = new int["".length()];
                int n9 = 0;
                CodePointIterator codePointIterator = new CodePointIterator("");
                while (codePointIterator.hasNext()) {
                    int n10 = codePointIterator.nextChar();
                    CharCodec charCodec = CharCodec.forCode(n10);
                    int n11 = charCodec.encodeStep(n10);
                    int n12 = s5;
                    int n13 = n9;
                    while (n13 != 0) {
                        int n14 = n12 ^ n13;
                        n13 = (n12 & n13) << 1;
                        n12 = n14;
                    }
                    nArray2[n9] = charCodec.decodeStep(n11 - n12);
                    n9 = (n9 & 1) + (n9 | 1);
                }
                Preconditions.checkNotNull(charset, new String(nArray2, 0, n9));
                byte[] byArray = string.getBytes(charset);
                byte[] byArray2 = byArray;
                int n15 = Key.nextInt();
                Assertions.requireNonNull(byArray2, TextDecoder.decodeText("", (short)((n15 | 0xffffd50a) & (~n15 | ~-10998))));
                return byArray;
            }
        }
        return null;
    }
    public   static final byte[] encode(String string, Charset charset) {
        return (byte[])convertStatic(639621,string,charset);
    }

}
