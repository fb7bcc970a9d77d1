package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ClickHandler2 implements View.OnClickListener {
    public final PinHelpActivity handler;

    public ClickHandler2(PinHelpActivity handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick();
    }

    public static final Collection addAllInts(int[] array, Collection destination, Predicate2 transform) {
        Preconditions2.checkNotNull(array, HandlerUtil.decryptString("", (short) (SeedSource2.getSeed() ^ 0x757c)));
        Preconditions2.checkNotNull(destination, TextDecoder2.decode("", (short) (SeedSource2.getSeed() ^ 0x4049)));
        Preconditions2.checkNotNull(transform, ClassNameDecoder.decrypt("", (short) (KeyProvider.nextInt2() ^ 0xffffd0c0), (short) (KeyProvider.nextInt2() ^ 0xffffd879)));
        int length = array.length;

        for (int i = 0; i < length; ++i) {
            int element = array[i];
            CollectionUtil3.addAllItems(destination, (Iterable) transform.extractKey(ByteWeights.box(ByteWeights.wrap(element))));
        }

        return destination;
    }

    public static final List foldToList(Iterable receiver, Object t, Mapper operation) {
        // decode the message for the receiver check
        short shift = (short) (SeedSource.getSeed() ^ 0x5b82);
        short step = (short) (SeedSource.getSeed() ^ 0x6d0e);
        int[] receiverChars = new int["".length()];
        CodePointIterator receiverText = new CodePointIterator("");
        int receiverLength = 0;
        while (receiverText.hasNext()) {
            int c = receiverText.next();
            CharShifter shifter = CharShifter.of(c);
            short[] table = KeyTable.SHIFTS;
            receiverChars[receiverLength] = shifter.encode(shifter.decode(c) - (table[receiverLength % table.length] ^ (receiverLength * step + shift)));
            receiverLength++;
        }
        Preconditions2.checkNotNull(receiver, new String(receiverChars, 0, receiverLength));

        // decode the message for the operation check
        short key = (short) (ConstantsA.randomInt() ^ 0xfffffba8);
        int[] operationChars = new int["".length()];
        CodePointIterator operationText = new CodePointIterator("");
        int operationLength = 0;
        while (operationText.hasNext()) {
            int c = operationText.next();
            CharShifter shifter = CharShifter.of(c);
            operationChars[operationLength] = shifter.encode(shifter.decode(c) - (operationLength ^ key));
            operationLength++;
        }
        Preconditions2.checkNotNull(operation, new String(operationChars, 0, operationLength));

        int totalSize = CollectionSizer.sizeOrDefault(receiver, 9);
        if (totalSize == 0) {
            return ListFactory3.of(t);
        } else {
            List destination = (List) (new ArrayList(totalSize + 1));
            destination.add(t);
            int index = 0;

            Object item;
            Object collapsed;
            for (Iterator iterator = receiver.iterator(); iterator.hasNext(); destination.add(collapsed)) {
                item = iterator.next();
                collapsed = operation.fold(index, t, item);
                t = collapsed;
                ++index;
            }

            return (List) destination;
        }
    }
}
