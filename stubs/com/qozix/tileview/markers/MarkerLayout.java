// Stand-in for TileView's MarkerLayout (com.qozix:tileview): holds marker views at scaled map points.
package com.qozix.tileview.markers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class MarkerLayout extends ViewGroup {
    public interface MarkerTapListener { void onMarkerTap(View view, int x, int y); }

    private static class LayoutParams extends ViewGroup.LayoutParams {
        final double x, y;
        final Float anchorX, anchorY;
        LayoutParams(ViewGroup.LayoutParams p, double x, double y, Float anchorX, Float anchorY) { super(p != null ? p.width : WRAP_CONTENT, p != null ? p.height : WRAP_CONTENT); this.x = x; this.y = y; this.anchorX = anchorX; this.anchorY = anchorY; }
    }

    private float scale = 1f, anchorX = -0.5f, anchorY = -1f;
    private MarkerTapListener listener;

    public MarkerLayout(Context context) { super(context); setClipChildren(false); }

    public void setMarkerTapListener(MarkerTapListener listener) { this.listener = listener; }

    public void setScale(float scale) { this.scale = scale; requestLayout(); }

    public void setAnchors(float anchorX, float anchorY) { this.anchorX = anchorX; this.anchorY = anchorY; requestLayout(); }

    /**
     * Map coordinates are doubles here, scaled in onLayout; TileView's MarkerLayout.addMarker
     * takes int coordinates.
     */
    public View addMarker(View view, double x, double y, Float anchorX, Float anchorY) {
        addView(view, new LayoutParams(view.getLayoutParams(), x, y, anchorX, anchorY));
        return view;
    }

    public void removeMarker(View view) { if (view != null && view.getParent() == this) removeView(view); }

    /** Calls the tap listener for the top marker at content point (cx, cy); x, y are the touch point. */
    public void tap(int cx, int cy, int x, int y) {
        Rect r = new Rect();
        for (int i = getChildCount() - 1; i >= 0 && listener != null; i--) {
            View v = getChildAt(i);
            v.getHitRect(r);
            if (v.getVisibility() == VISIBLE && r.contains(cx, cy)) { listener.onMarkerTap(v, x, y); return; }
        }
    }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            LayoutParams p = (LayoutParams) v.getLayoutParams();
            int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
            int left = (int) Math.round(p.x * scale + (p.anchorX != null ? p.anchorX : anchorX) * w);
            int top = (int) Math.round(p.y * scale + (p.anchorY != null ? p.anchorY : anchorY) * h);
            v.layout(left, top, left + w, top + h);
        }
    }
}
