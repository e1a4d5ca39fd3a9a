// Stand-in for Huawei Map Kit (com.huawei.hms:maps), which no registry serves: only the members the project calls; no map is drawn.
package com.huawei.hms.maps.model;

public final class Polygon {
    private Object tag;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { this.fillColor = color; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int color) { this.strokeColor = color; }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float width) { this.strokeWidth = width; }
    public void remove() { }
}
