/*
 * Holds a question-and-answer pair and also hosts two static helpers, for arrays and character
 * sequences, reached through dispatch. The constructors fill question and answer either from a
 * localized question bean or from plain strings. sortedDescending returns an empty array
 * unchanged; otherwise it returns a copy sorted ascending by ShortArraySort and then reversed,
 * after passing the copy through ResultChecks and null checks. runningReduce folds a CharSequence
 * with a Combiner and returns every intermediate character, or EmptyListHolder.LIST for an empty
 * sequence.
 */
package app.core;

import es.velriria.caixabanksign.common.configuration.model.FAQListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class representing a faq entry
 */


public class FaqEntry {

    public FaqEntry(FAQListBean.LocalizedQuestion localizedQuestion) {
        question = localizedQuestion.getQuestion();
        answer = localizedQuestion.getAnswer();
    }

    /**
     * The index argument is accepted but not stored.
     */
    public FaqEntry(String question, String answer, String index) {
        this.question = question;
        this.answer = answer;
    }

    /**
     * Public and mutable; set by either constructor.
     */
    public String question;
    public String answer;

    /**
     * Returns the caller's array itself when it is empty, and otherwise a new sorted copy.
     */
    public static final short[] sortedDescending(short[] array) {
        return (short[]) dispatch(79131, new Object[]{array});
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                short[] array = (short[]) args[0];
                MessageTask.checkNotNull(array, StringUnscrambler.decode("", (short) (SeedSource.getSeed() ^ 0xffffc51e), (short) (SeedSource.getSeed() ^ 0xffffb439)));
                // An empty array is handed back as it is
                if (ShortArrays.isEmpty(array)) {
                    return array;
                }
                // Sorting works on a copy, so a non-empty caller array is never reordered.
                short[] copy = Arrays.copyOf(array, array.length);
                int offsetSeed = IntSource.nextInt();
                short offset = (short) (~-14553 & offsetSeed | ~offsetSeed & ~0x38d8);
                int factorSeed = IntSource.nextInt();
                short factor = (short) ((factorSeed | 0xffff8feb) & (~factorSeed | ~-28693));
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    decoded[count] = codec.encode(codec.decode(codePoint) - ((count * factor) ^ offset));
                    count++;
                }
                ResultChecks.checkResult(copy, new String(decoded, 0, count));
                int copySeed = SeedGenerator.getSeed();
                MessageTask.checkNotNull(copy, StringUnmasker.decode("", (short) (~11512 & copySeed | ~copySeed & 0x2cf8), (short) (SeedGenerator.getSeed() ^ 0x2da4)));
                int sortSeed = SeedSource.getSeed();
                MessageTask.checkNotNull(copy, StringUnshifter.decode("", (short) (~-9324 & sortSeed | ~sortSeed & ~0x246b)));
                // An array of length one is already in order and skips sorting. For example, {3,
                // 1, 2} sorts to {1, 2, 3} and reverses to {3, 2, 1}.
                if (copy.length > 1) {
                    ShortArraySort.sort(copy);
                    ShortArrayReverse.reverse(copy);
                }
                return copy;
            }
            case 4: {
                CharSequence sequence = (CharSequence) args[0];
                Combiner operation = (Combiner) args[1];
                short offset = (short) (SeedProvider.getSeed() ^ 0xffffa342);
                short factor = (short) (SeedProvider.getSeed() ^ 0xffffaf93);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    decoded[count] = codec.encode((offset ^ (count * factor)) + codec.decode(codePoint));
                    count++;
                }
                MessageTask.checkNotNull(sequence, new String(decoded, 0, count));
                int firstSeed = SeedGenerator.getSeed();
                int secondSeed = SeedGenerator.getSeed();
                MessageTask.checkNotNull(operation, StringUnwrapper.decode("", (short) ((firstSeed | 0x504b) & (~firstSeed | ~20555)), (short) ((secondSeed | 0x3598) & (~secondSeed | ~13720))));
                // This check comes before charAt(0), which would throw on an empty sequence.
                if (sequence.length() == 0) {
                    return (List) EmptyListHolder.LIST;
                }
                // Each element is the result of folding all characters up to that position
                char accumulator = sequence.charAt(0);
                // Capacity equals the sequence length because one entry is added per character.
                ArrayList list = new ArrayList<>(sequence.length());
                list.add(Character.valueOf(accumulator));
                int length = sequence.length();
                for (int index = 1; index < length; index++) {
                    // The Combiner receives the running accumulator first and the next character
                    // second, and its result must be a Character. With a Combiner that returns the
                    // larger character, "bac" gives [b, b, c].
                    accumulator = (Character) operation.combine(accumulator, sequence.charAt(index));
                    list.add(Character.valueOf(accumulator));
                }
                return (List) list;
            }
            default:
                return null;
        }
    }

    public static final List runningReduce(CharSequence sequence, Combiner operation) {
        return (List) dispatch(6598, sequence, operation);
    }

}
