/*
 * Stand-in for the Daum map SDK's MapView (the SDK is in no registry). Not the real library: a
 * plain view that keeps its markers, centre point, zoom level and listeners, and draws no map.
 */
package net.daum.mf.map.api;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

    private final List<MapPOIItem> poiItems = new ArrayList<>();
    private MapPoint mapCenterPoint;
    // 0 until setZoomLevel is called.
    private int zoomLevel;
    private MapViewEventListener mapViewEventListener;
    private POIItemEventListener poiItemEventListener;

    public MapView(Context context) {
        super(context);
    }

    /**
     * Only centre and zoom changes reach this listener here; the SDK also reports map ready, taps
     * and drags.
     */
    public void setMapViewEventListener(MapViewEventListener listener) {
        mapViewEventListener = listener;
    }

    /**
     * Kept but never called here, unlike the SDK on marker touches.
     */
    public void setPOIItemEventListener(POIItemEventListener listener) {
        poiItemEventListener = listener;
    }

    public void addPOIItem(MapPOIItem item) {
        poiItems.add(item);
    }

    public void removePOIItem(MapPOIItem item) {
        poiItems.remove(item);
    }

    /** The first marker added with this tag, or null. */
    public MapPOIItem findPOIItemByTag(int tag) {
        for (MapPOIItem item : poiItems) {
            if (item.getTag() == tag) {
                return item;
            }
        }
        return null;
    }

    public MapPOIItem[] getPOIItems() {
        return poiItems.toArray(new MapPOIItem[0]);
    }

    /** Moves at once (there is nothing to animate) and tells the map listener. */
    public void setMapCenterPoint(MapPoint point, boolean animated) {
        mapCenterPoint = point;
        if (mapViewEventListener != null) {
            mapViewEventListener.onMapViewCenterPointMoved(this, point);
        }
    }

    public MapPoint getMapCenterPoint() {
        return mapCenterPoint;
    }

    /** Changes at once and tells the map listener when the level differs. */
    public void setZoomLevel(int zoomLevel, boolean animated) {
        if (this.zoomLevel == zoomLevel) {
            return;
        }
        this.zoomLevel = zoomLevel;
        if (mapViewEventListener != null) {
            mapViewEventListener.onMapViewZoomLevelChanged(this, zoomLevel);
        }
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public interface MapViewEventListener {
        void onMapViewInitialized(MapView mapView);
        void onMapViewCenterPointMoved(MapView mapView, MapPoint mapCenterPoint);
        void onMapViewZoomLevelChanged(MapView mapView, int zoomLevel);
        void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint);
        void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint);
        void onMapViewLongPressed(MapView mapView, MapPoint mapPoint);
        void onMapViewDragStarted(MapView mapView, MapPoint mapPoint);
        void onMapViewDragEnded(MapView mapView, MapPoint mapPoint);
        void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint);
    }

    public interface POIItemEventListener {
        void onPOIItemSelected(MapView mapView, MapPOIItem poiItem);
        void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem);
        void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem, MapPOIItem.CalloutBalloonButtonType buttonType);
        void onDraggablePOIItemMoved(MapView mapView, MapPOIItem poiItem, MapPoint newMapPoint);
    }
}
