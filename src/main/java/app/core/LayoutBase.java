package app.core;

/** The base that the layout-id holder {@link BigDecimalLayouts} extends; it holds nothing itself. */
public class LayoutBase {
}
