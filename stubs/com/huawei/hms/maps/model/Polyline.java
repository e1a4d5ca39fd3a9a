// Stand-in for Huawei Map Kit (com.huawei.hms:maps), which no registry serves: only the members the project calls; no map is drawn.
package com.huawei.hms.maps.model;

public final class Polyline {
    private Object tag;
    private int color;
    private float width;

    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public void remove() { }
}
