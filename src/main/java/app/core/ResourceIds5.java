package app.core;

/** The base of the attribute id holders (LayoutAttrIds). */
public class ResourceIds5 {
}
