package app.core;

import androidx.annotation.NonNull;

import java.util.List;

public interface ThumbnailDocumentProvider {
  @NonNull
  ThumbnailDocument createThumbnailDocument(@NonNull List<ThumbnailItem> items);

  Object dispatch(int op, Object... arg);
}
