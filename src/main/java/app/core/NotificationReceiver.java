package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import es.velriria.caixabanksign.R;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent activityIntent = new Intent(context, SweetMomentsActivity.class);
        intent.addFlags(276922368);
        activityIntent.setAction(StringDecoderA.decryptString("", (short) (SeedGenerator.getSeed() ^ 16804), (short) (SeedGenerator.getSeed() ^ 32650)));

        // decode the category
        int categorySeed = RandomSource.nextInt();
        short categoryKey = (short) (categorySeed ^ -11194);
        int[] categoryChars = new int["".length()];
        StringCharReader categoryReader = new StringCharReader("");
        int categoryLength = 0;
        while (categoryReader.hasNext()) {
            int code = categoryReader.nextInt();
            CodecBase codec = CodecBase.forInt(code);
            categoryChars[categoryLength] = codec.decodeInt(codec.encodeInt(code) - (categoryLength ^ categoryKey));
            categoryLength++;
        }
        activityIntent.addCategory(new String(categoryChars, 0, categoryLength));

        // decode the extra's key
        int extraKeySeed = MersenneTwisterRandom.randomInt();
        short extraKeyBase = (short) (extraKeySeed ^ -9616);
        short extraKeyStep = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd5d0);
        int[] extraKeyChars = new int["".length()];
        StringCharReader extraKeyReader = new StringCharReader("");
        int extraKeyLength = 0;
        while (extraKeyReader.hasNext()) {
            int code = extraKeyReader.nextInt();
            CodecBase codec = CodecBase.forInt(code);
            short[] table = KeyTable.VALUES;
            short tableKey = table[extraKeyLength % table.length];
            int mask = extraKeyBase + extraKeyBase + extraKeyLength * extraKeyStep;
            extraKeyChars[extraKeyLength] = codec.decodeInt((mask ^ tableKey) + codec.encodeInt(code));
            extraKeyLength++;
        }
        String extraKey = new String(extraKeyChars, 0, extraKeyLength);

        // decode the extra's value
        int extraValueSeed = IntSource.nextValue();
        short extraValueBase = (short) (extraValueSeed ^ -32493);
        short extraValueOffset = (short) (IntSource.nextValue() ^ 0xfffff0e7);
        int[] extraValueChars = new int["".length()];
        StringCharReader extraValueReader = new StringCharReader("");
        int extraValueLength = 0;
        while (extraValueReader.hasNext()) {
            int code = extraValueReader.nextInt();
            CodecBase codec = CodecBase.forInt(code);
            int value = extraValueBase + extraValueLength + codec.encodeInt(code);
            extraValueChars[extraValueLength] = codec.decodeInt(value + extraValueOffset);
            extraValueLength++;
        }
        activityIntent.putExtra(extraKey, new String(extraValueChars, 0, extraValueLength));
        //取得TaskStackBuilder
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        //加入栈
        stackBuilder.addParentStack(SweetMomentsActivity.class);
        //加入第一执行的Intent
        stackBuilder.addNextIntent(activityIntent);
        NotificationHelper.show(1002, StartupApplication.getAppContext().getString(R.string.valorar_notification_description), stackBuilder.getPendingIntent(100, 201326592));

    }

    // Runs the operation selected by its numeric code.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
                onReceive((Context) args[0], (Intent) args[1]);
                return null;
            default:
                return null;
        }
    }


}
