package app.core;

// The entries of the "more options" menu (MenuItemsProvider, MoreOptionsSelectorActivity).
public enum MenuOption {
    FAQ,
    LANGUAGE,
    LEGAL,
    SETTINGS,
    PRIVACY_POLICY
}
