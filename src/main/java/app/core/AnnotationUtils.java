/*
 * Turns an int array into a list of running fold results, and looks up a codec object for an
 * annotation's type. Both helpers live in newApr. It picks a branch from the remainder of n by a
 * divisor built from RandomSeeds.nextInt3(), casts its loosely typed arguments, null-checks them,
 * and returns the result as Object. Remainders with no case return null. The public wrap and
 * toList each pass a fixed selector and cast what comes back.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationUtils {
    public static Object newApr(int n, Object... objArr) {
        // Java's remainder takes the sign of n, so a negative selector gives a negative remainder.
        // No case matches a negative remainder, so it falls to the default.
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                List list;
                int[] iArr = (int[]) objArr[0];
                Folder folder = (Folder) objArr[1];
                // Case 3 expects an int[] and a Folder. A wrong type fails at the casts above with
                // ClassCastException, and both arguments are null-checked before any element is
                // read.
                MessageTask.checkNotNull(iArr, DualKeyDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x1e01), (short) (SeedState.getSeedIndex() ^ 0x3a26)));
                // decode the null-check message for the folder
                short folderKey = (short) (Sequence.nextInt() ^ -28088);
                int[] folderCodes = new int["".length()];
                CodePointReader folderReader = new CodePointReader("");
                int folderCount = 0;
                while (folderReader.hasNext()) {
                    int ch = folderReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // Each code point is shifted back by folderKey XOR its position, then mapped
                    // back to a character.
                    folderCodes[folderCount] = mapper.fromCode(mapper.toCode(ch) - (folderKey ^ folderCount));
                    folderCount++;
                }
                MessageTask.checkNotNull(folder, new String(folderCodes, 0, folderCount));
                // An empty array yields the list from EmptyCollections.emptyList(). Otherwise the
                // result has exactly one entry per input element.
                if (iArr.length == 0) {
                    list = EmptyCollections.emptyList();
                } else {
                    ArrayList arrayList = new ArrayList(iArr.length);
                    // The first element is copied unchanged and seeds the accumulator. fold is
                    // only called from index 1 onward, so a one-element array returns just that
                    // value.
                    int valueOf2 = iArr[0];
                    arrayList.add(Integer.valueOf(valueOf2));
                    int length = iArr.length;
                    for (int i = 1; i < length; i++) {
                        // fold receives the index, the previous result and the current element,
                        // and must return a Number. Example: {1, 2, 3} with a folder returning
                        // previous + element gives [1, 3, 6].
                        valueOf2 = ((Number) folder.fold(Integer.valueOf(i), Integer.valueOf(valueOf2), Integer.valueOf(iArr[i]))).intValue();
                        arrayList.add(Integer.valueOf(valueOf2));
                    }
                    list = arrayList;
                }
                return list;
            case 2:
                Annotation annotation = (Annotation) objArr[0];
                MessageTask.checkNotNull(annotation, StringDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffe77d)));
                // Case 2 resolves the annotation to its interface type and passes that to
                // CodecUtils.forClass. Both the type and the returned codec are null-checked, so a
                // missing codec fails here rather than at the caller.
                Class annotationType = annotation.annotationType();
                ExpressionChecks.checkNotNull(annotationType, NameDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x6f2)));
                Object codec = CodecUtils.forClass(annotationType);
                // decode the null-check message for the result
                short codecKey = (short) (RandomSeeds.nextInt3() ^ 0x72d2);
                short codecShift = (short) (RandomSeeds.nextInt3() ^ 0x1d);
                int[] codecCodes = new int["".length()];
                CodePointReader codecReader = new CodePointReader("");
                int codecCount = 0;
                while (codecReader.hasNext()) {
                    int ch = codecReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codecCodes[codecCount] = mapper.fromCode(codecKey + codecCount + mapper.toCode(ch) - codecShift);
                    codecCount++;
                }
                ValueChecks.checkNotNull(codec, new String(codecCodes, 0, codecCount));
                return codec;
            default:
                return null;
        }
    }

    public static final AnnotationInfo wrap(Annotation annotation) {
        // The Object from newApr is cast to AnnotationInfo; a null result passes through as null.
        return (AnnotationInfo) newApr(415424, annotation);
    }

    public static final List toList(int[] iArr, Folder folder) {
        return (List) newApr(79131, iArr, folder);
    }
}
