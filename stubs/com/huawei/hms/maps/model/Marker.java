// Stand-in for Huawei Map Kit (com.huawei.hms:maps), which no registry serves: only the members the project calls; no map is drawn.
package com.huawei.hms.maps.model;

public final class Marker {
    private Object tag;
    private float rotation;
    private float alpha = 1f;
    private boolean visible = true;
    private LatLng position = new LatLng(0, 0);

    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public void remove() { }
}
