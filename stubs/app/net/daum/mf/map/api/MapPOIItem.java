/*
 * Stand-in for the Daum map SDK's MapPOIItem (the SDK is in no registry). Not the real library: a
 * marker keeps what is set on it; nothing draws it.
 */
package net.daum.mf.map.api;

public class MapPOIItem {

    public enum MarkerType { CustomImage }

    /** Named only by a listener method; no balloon is ever shown here, so it has no buttons. */
    public enum CalloutBalloonButtonType { }

    private String itemName;
    private int tag;
    private Object userObject;
    private MarkerType markerType;
    private int customImageResourceId;
    private boolean customImageAutoscale;
    private float customImageAnchorX;
    private float customImageAnchorY;
    private boolean showCalloutBalloonOnTouch;
    private MapPoint mapPoint;

    public void setItemName(String itemName) { this.itemName = itemName; }

    public int getTag() { return tag; }
    public void setTag(int tag) { this.tag = tag; }

    public Object getUserObject() { return userObject; }
    public void setUserObject(Object userObject) { this.userObject = userObject; }

    public void setMarkerType(MarkerType markerType) { this.markerType = markerType; }

    public int getCustomImageResourceId() { return customImageResourceId; }
    public void setCustomImageResourceId(int resId) { this.customImageResourceId = resId; }

    public void setCustomImageAutoscale(boolean autoscale) { this.customImageAutoscale = autoscale; }

    /** Anchor as fractions of the image's width and height. */
    public void setCustomImageAnchor(float x, float y) {
        customImageAnchorX = x;
        customImageAnchorY = y;
    }

    public void setShowCalloutBalloonOnTouch(boolean show) { this.showCalloutBalloonOnTouch = show; }

    public void setMapPoint(MapPoint mapPoint) { this.mapPoint = mapPoint; }
}
