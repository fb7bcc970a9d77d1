package app.core;

import java.util.ArrayList;

public interface ItemBatchSink extends ConnectionListener {
    void addItems(ArrayList<VideoInfo> arrayList);

    void removeItems(ArrayList<FaqEntry> arrayList);

    @Override
    Object invoke(int i, Object... objArr);
}
