/*
 * Receives lists of VideoInfo and FaqEntry items to show, along with the inherited keyed invoke
 * entry.
 */
package app.core;

import java.util.ArrayList;

public interface ItemBatchSink extends ConnectionListener {
    void showVideos(ArrayList<VideoInfo> arrayList);

    void showQuestions(ArrayList<FaqEntry> arrayList);

    @Override
    Object invoke(int i, Object... objArr);
}
