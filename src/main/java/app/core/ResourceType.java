package app.core;

public enum ResourceType {
   ID, STRING, DRAWABLE, LAYOUT, COLOR;
}
