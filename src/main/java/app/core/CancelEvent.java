package app.core;

// Posted when the user cancels an operation (CancelOperationPresenter). Its static fields hold the
// app's language: as stored, as last applied (locale) and as last chosen and saved (pendingLocale).
public class CancelEvent {
    public static String savedLanguage;
    public static String locale;
    public static String pendingLocale;
}
