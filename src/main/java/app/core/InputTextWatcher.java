package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import es.velriria.caixabanksign.R;

import java.util.Iterator;
import java.util.concurrent.Callable;

public class InputTextWatcher implements TextWatcher {
    public final AuthDigitView owner;

    public InputTextWatcher(AuthDigitView authDigitView) {
        this.owner = authDigitView;
    }

    private Object handleEvent(int eventCode, Object... args) {
        switch (eventCode % (2090801184 ^ IRandomProvider.nextInt3())) {
            case 438:
                Editable editable = (Editable) args[0];
                if (!this.owner.inflated) {
                    if (this.owner.digitEditText.getText().length() > 0) {
                        String text = this.owner.digitEditText.getText().toString();
                        int seed = RandomSource.nextInt2();
                        short key = (short) ((seed | -31800) & (~seed | ~-31800));
                        int[] decoded = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int length = 0;
                        while (reader.hasNext()) {

                            int indexInitial = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(indexInitial);
                            int encodedStep = codec.encodeStep(indexInitial);
                            int val_1 = key;
                            int val_2 = length;

                            int sum;

                            // adds the key and the position with bitwise operations only
                            int carry = val_1 & val_2;
                            int temp = val_1 ^ val_2;
                            while (carry != 0) {
                                final int shiftedCarry = carry << 1;
                                val_1 = temp;
                                val_2 = shiftedCarry;
                                carry = val_1 & val_2;
                                temp = val_1 ^ val_2;
                            }
                            sum = temp;

                            int decodedStep = codec.decodeStep(encodedStep - sum);
                            decoded[length] = decodedStep;
                            int carry11 = length & 1;
                            int temp11 = length ^ 1;
                            int val_11 = carry11;
                            while (val_11 != 0) {
                                final int shiftedCarry = val_11 << 1;
                                int sum11;
                                final int a11 = temp11;
                                final int b11 = shiftedCarry;
                                val_11 = a11 & b11;
                                sum11 = a11 ^ b11;
                                temp11 = sum11;
                            }
                            length = temp11;
                        }
                        if (text.equals(new String(decoded, 0, length))) {
                            this.owner.digitEditText.setText("");
                        } else if (this.owner.listener != null) {
                            OnDigitEditActionListener onDigitEditActionListener = this.owner.listener;
                            String value = String.valueOf(editable.charAt(editable.length() - 1));
                            Integer tag = (Integer) this.owner.digitEditText.getTag();
                            onDigitEditActionListener.onDigitEntered(value, tag);
                        }
                    } else {
                        if (this.owner.listener != null) {
                            if (this.owner.active) {
                                this.owner.active = false;
                            } else {
                                this.owner.listener.onDigitCleared((Integer) this.owner.digitEditText.getTag());
                            }
                        }
                        this.owner.pointView.setVisibility(8);
                    }
                } else {
                    this.owner.inflated = false;
                }
                this.owner.digitEditText.setCursorVisible(false);
                this.owner.digitEditText.setInputType(0);
                return null;
            case 491:
                CharSequence text100 = (CharSequence) args[0];
                int start = ((Integer) args[1]).intValue();
                int count = ((Integer) args[2]).intValue();
                int count100 = ((Integer) args[3]).intValue();
                String extractedString = this.owner.digitEditText.getText().toString();
                int getSeed100 = IntSource.nextInt();
                String value = UserCheckboxListener.decryptString("", (short) ((24876 & getSeed100) | (~getSeed100 & (-24877))));
                if (extractedString.equals(value)) {
                    this.owner.inflated = true;
                }
                if (this.owner.listener != null) {
                    Integer tag = (Integer) this.owner.digitEditText.getTag();
                    this.owner.listener.onTextChangedTag(tag);
                }
                return null;
            case 3637:
                CharSequence str = (CharSequence) args[0];
                int startIndex = ((Integer) args[1]).intValue();
                int endIndex = ((Integer) args[2]).intValue();
                int changedCount = ((Integer) args[3]).intValue();
                if (this.owner.pending) {
                    this.owner.pointView.setVisibility(0);
                    int color = this.owner.pending ? R.color.transparent : R.color.blue_tco;
                    this.owner.digitEditText.setTextColor(ContextCompat.getColor(this.owner.getContext(), color));
                }
                return null;
        }
        return null;
    }



    public static Observable5 createObservable(Callable callable, ThrowingFunction3 specialFunc, Handler6 handler, boolean eager) {
        return (Observable5) dispatchFn(204416, callable, specialFunc, handler, eager);
    }

    public static Object dispatchFn(int opCode, Object... args) {
        switch (opCode % (2090801184 ^ IRandomProvider.nextInt3())) {
            case 2:
                Callable callableFactory = (Callable) args[0];
                ThrowingFunction3 function = (ThrowingFunction3) args[1];
                Handler6 handler = (Handler6) args[2];
                boolean eager = (boolean) args[3];
                int opCode2 = IntSource.nextInt();
                short keyPart = (short) ((opCode2 | -29168) & (~opCode2 | ~-29168));
                int[] decodedChars = new int["".length()];

                StringCharReader reader = new StringCharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int charCode = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(charCode);
                    int iv = codec.encodeStep(charCode);

                    // doubles the key with bitwise addition
                    int sum = keyPart;
                    int carry = keyPart;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = sum + keyPart;
                    decodedChars[pos] = codec.decodeStep(iv - ((offset & pos) + (offset | pos)));

                    // pos: bitwise increment
                    int step = 1;
                    while (step != 0) {
                        int next = pos ^ step;
                        step = (pos & step) << 1;
                        pos = next;
                    }
                }

                String initialStr = new String(decodedChars, 0, pos);
                ObjectOps.requireNonNull(callableFactory, initialStr);

                int xorBase = IRandomProvider.nextInt3();
                short genericKey = (short) (~21167 & xorBase | ~xorBase & 21167);
                ObjectOps.requireNonNull(function, BooleanSingleWrapper.decryptString("", genericKey));


                int getSeedDL = ClassSeedSource.getClassRequiredSeed();
                int genericKey5 = (short) ((getSeedDL | 18285) & (~getSeedDL | ~18285));
                int[] byteArray5 = new int[""
                        .length()];
                int strLen5 = 0;
                StringCharReader reader5 = new StringCharReader("");
                while (reader5.hasNext()) {
                    int charVal5 = reader5.nextChar();
                    CodecBase codec5 = CodecBase.forCode(charVal5);
                    int encoded5 = codec5.encodeStep(charVal5);

                    // doubles the key with bitwise addition
                    int doubled5 = genericKey5;
                    int carry5 = genericKey5;
                    while (carry5 != 0) {
                        int partial5 = doubled5 ^ carry5;
                        carry5 = (doubled5 & carry5) << 1;
                        doubled5 = partial5;
                    }
                    int offset5 = (doubled5 & genericKey5) + (doubled5 | genericKey5);

                    // adds the position with bitwise addition
                    int indexCarry5 = strLen5;
                    while (indexCarry5 != 0) {
                        int partial5 = offset5 ^ indexCarry5;
                        indexCarry5 = (offset5 & indexCarry5) << 1;
                        offset5 = partial5;
                    }
                    byteArray5[strLen5] = codec5.decodeStep((offset5 & encoded5) + (offset5 | encoded5));
                    strLen5++;
                }
                String handlerStr5 = new String(byteArray5, 0, strLen5);
                ObjectOps.requireNonNull(handler, handlerStr5);
                ObservableUsing2 obs5 = new ObservableUsing2(callableFactory, function, handler, eager);
                Observable5 observable = Writer2.write(obs5);
                return observable;
            case 3:
                ElementIterable iterable = (ElementIterable) args[0];
                int getSeedDL3 = SeedStore.classSeed();
                int getSeedDL5 = (short) (getSeedDL3 ^ (-27637));
                int[] byteArray = new int["".length()];


                StringCharReader reader3 = new StringCharReader("");

                int strLen33 = 0;

                while (reader3.hasNext()) {

                    int charVal3 = reader3.nextChar();
                    CodecBase codec3 = CodecBase.forCode(charVal3);
                    int encoded3 = codec3.encodeStep(charVal3);


                    short[] tableV3 = JsonMapAccessor.decodeTable;
                    int tableIdx3 = strLen33 % tableV3.length;
                    short tableVal3 = tableV3[tableIdx3];

                    // doubles the key with bitwise addition
                    int doubled3 = getSeedDL5;
                    int carry3 = getSeedDL5;
                    while (carry3 != 0) {
                        int partial3 = doubled3 ^ carry3;
                        carry3 = (doubled3 & carry3) << 1;
                        doubled3 = partial3;
                    }
                    int shifted3 = doubled3 + strLen33;
                    int mixed3 = (tableVal3 | shifted3) & (~tableVal3 | ~shifted3);
                    byteArray[strLen33] = codec3.decodeStep((mixed3 & encoded3) + (mixed3 | encoded3));

                    // strLen33: bitwise increment
                    int step3 = 1;
                    while (step3 != 0) {
                        int next3 = strLen33 ^ step3;
                        step3 = (strLen33 & step3) << 1;
                        strLen33 = next3;
                    }
                }

                String extraction = new String(byteArray, 0, strLen33);

                MessageTask.checkNotNull(iterable, extraction);

                long RESULT = 0L;
                Iterator iter = iterable.iterator();

                while (iter.hasNext()) {
                    Number nextNode = (Number) iter.next();
                    long longValue = nextNode.longValue();
                    RESULT = (RESULT & longValue) + (RESULT | longValue);
                }
                return RESULT;
        }
        return null;
    }

    public static final long sumLongs(ElementIterable elements) {
        return (Long) dispatchFn(613245, elements);
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        handleEvent(501582, s);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence str, int startIndex, int endIndex, int after) {
        handleEvent(475259, str, startIndex, endIndex, after);
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence str, int startIndex, int endIndex, int count) {
        handleEvent(115735, str, startIndex, endIndex, count);
    }


    public Object invokeDispatch(int code, Object... args) {
        return handleEvent(code, args);
    }
}
