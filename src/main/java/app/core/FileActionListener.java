package app.core;

import android.view.View;

import java.io.File;

public class FileActionListener implements View.OnClickListener {
    public final Presenter presenter;

    public FileActionListener(Presenter presenter) {
        this.presenter = presenter;
    }

    public static Object dispatchFile(int opcode, Object... args) throws Throwable{
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                File baseDir = (File) args[0];
                File relativePath = (File) args[1];
                int baseSeed = SeedStore.classSeed();
                MessageTask.checkNotNull(baseDir, ResourceStrings.decodeText("", (short) (~-189 & baseSeed | ~baseSeed & ~0xbc)));
                int pathSeed = SeedGenerator.getSeed();
                short offset = (short) ((pathSeed | 0x6a65) & (~pathSeed | ~27237));
                short shift = (short) (SeedGenerator.getSeed() ^ 0x2a86);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                // Decodes each character with a position-based offset
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.toValue(c);
                    decoded[length] = codec.fromValue(offset + length + value - shift);
                    length++;
                }
                MessageTask.checkNotNull(relativePath, new String(decoded, 0, length));
                return new File(DebouncedClickListener.mergeFiles(baseDir, relativePath));
            case 3:
                String input = (String) args[0];
                int startIndex = (int) args[1];
                return StringUtil.substringOrDefault(input, startIndex, 0,2, null);
            default:
                return null;
        }

    }

    public static final long parseLongAt(String source, int index) throws Throwable{
        return (long) dispatchFile(422019, source, index);
    }

    public static final File resolveChild(File base, File relative) throws Throwable{
        return (File) dispatchFile(32972, base, relative);
    }


    @Override
    public void onClick(View v) {
        handleClick(253808, v);
    }

    private Object handleClick(int reason, Object... extras) {
        switch (reason % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) extras[0];
                presenter.handleFileClick();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int reason, Object... extras) {
        return handleClick(reason,extras);
    }
}
