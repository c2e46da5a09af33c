// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/** Turns touches on a MapView into taps, pans, zooms and sketch points; subclasses override the gestures. */
public class DefaultMapViewOnTouchListener implements View.OnTouchListener {
    protected final Context mContext;
    protected final MapView mMapView;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public DefaultMapViewOnTouchListener(Context context, MapView mapView) {
        mContext = context != null ? context : mapView.getContext();
        mMapView = mapView;
        gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) { return true; }
            @Override public boolean onSingleTapConfirmed(MotionEvent e) { return DefaultMapViewOnTouchListener.this.onSingleTapConfirmed(e); }
            @Override public boolean onDoubleTap(MotionEvent e) { return DefaultMapViewOnTouchListener.this.onDoubleTap(e); }
            @Override public void onLongPress(MotionEvent e) { DefaultMapViewOnTouchListener.this.onLongPress(e); }
            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) { return DefaultMapViewOnTouchListener.this.onScroll(e1, e2, dx, dy); }
            @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) { return DefaultMapViewOnTouchListener.this.onFling(e1, e2, vx, vy); }
        });
        scaleDetector = new ScaleGestureDetector(mContext, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override public boolean onScale(ScaleGestureDetector detector) { return DefaultMapViewOnTouchListener.this.onScale(detector); }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) onUp(event);
        return true;
    }

    /** A tap: while the map's SketchEditor is started the tapped point is added to the sketch. */
    public boolean onSingleTapConfirmed(MotionEvent e) {
        SketchEditor sketchEditor = mMapView.getSketchEditor();
        if (sketchEditor != null && sketchEditor.isEnabled()) {
            sketchEditor.addPoint(mMapView.screenToLocation(new android.graphics.Point((int) e.getX(), (int) e.getY())));
        }
        return true;
    }

    public boolean onDoubleTap(MotionEvent e) {
        mMapView.setViewpointScaleAsync(mMapView.getMapScale() / 2);
        return true;
    }

    public void onLongPress(MotionEvent e) {
    }

    public boolean onScroll(MotionEvent from, MotionEvent to, float distanceX, float distanceY) {
        mMapView.panBy(distanceX, distanceY);
        return true;
    }

    /**
     * A fling stops the pan at once here, with no momentum, while the SDK's listener keeps the map
     * gliding after a fling.
     */
    public boolean onFling(MotionEvent from, MotionEvent to, float velocityX, float velocityY) {
        return true;
    }

    public boolean onScale(ScaleGestureDetector detector) {
        if (detector.getScaleFactor() > 0) mMapView.setViewpointScaleAsync(mMapView.getMapScale() / detector.getScaleFactor());
        return true;
    }

    /**
     * Neither gesture detector here ever calls onRotate, and it returns false, so a two-finger
     * twist never turns the map, unlike the SDK's listener, which rotates the map on that gesture.
     */
    public boolean onRotate(MotionEvent event, double rotationAngle) {
        return false;
    }

    public boolean onUp(MotionEvent e) {
        return true;
    }
}
