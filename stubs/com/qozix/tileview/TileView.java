// Stand-in for TileView (com.qozix:tileview): a pan/zoom view over a map of setSize() pixels, tiles from assets, markers.
package com.qozix.tileview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.qozix.tileview.markers.MarkerLayout;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;

public class TileView extends ViewGroup {
    private static final int TILE = 256;
    private final MarkerLayout markerLayout;
    private final ScaleGestureDetector scaler;
    private final int slop;
    private final HashMap<String, Bitmap> tiles = new HashMap<>();
    private int baseW, baseH;
    private float scale = 1f, minScale = 0f, maxScale = 1f, detailScale = 1f;
    private String pattern;
    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private double[] pendingCenter;

    public TileView(Context context) {
        super(context);
        setWillNotDraw(false);
        setBackgroundColor(0xFFDDDDDD);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        markerLayout = new MarkerLayout(context);
        addView(markerLayout);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override public boolean onScale(ScaleGestureDetector d) {
                float fx = d.getFocusX(), fy = d.getFocusY(), s = scale;
                setScale(scale * d.getScaleFactor());
                scrollTo(Math.round((getScrollX() + fx) / s * scale - fx), Math.round((getScrollY() + fy) / s * scale - fy));
                return true;
            }
        });
    }

    public MarkerLayout getMarkerLayout() { return markerLayout; }

    public void setSize(int width, int height) { baseW = width; baseH = height; requestLayout(); }

    public void setScaleLimits(float min, float max) { minScale = min; maxScale = max; setScale(scale); }

    public float getScale() { return scale; }

    public void setScale(float s) {
        float fill = baseW > 0 && getWidth() > 0 ? Math.max((float) getWidth() / baseW, (float) getHeight() / baseH) : 0f;
        scale = Math.min(maxScale, Math.max(Math.max(minScale, fill), s));
        markerLayout.setScale(scale);
        scrollTo(getScrollX(), getScrollY());
        requestLayout();
        invalidate();
    }

    // Stand-in: moves are immediate and tiles always render.
    public void setTransitionsEnabled(boolean enabled) {}

    public void setShouldRenderWhilePanning(boolean render) {}

    public void setMarkerAnchorPoints(float anchorX, float anchorY) { markerLayout.setAnchors(anchorX, anchorY); }

    /**
     * Each call replaces the single detail level and empties the tile cache, unlike TileView,
     * which keeps every level added and picks among them by scale.
     */
    public void addDetailLevel(float detailScale, String pattern) { this.detailScale = detailScale; this.pattern = pattern; tiles.clear(); invalidate(); }

    public View addMarker(View view, double x, double y, Float anchorX, Float anchorY) { return markerLayout.addMarker(view, x, y, anchorX, anchorY); }

    public void removeMarker(View view) { markerLayout.removeMarker(view); }

    /**
     * Jumps to the point at once, unlike TileView, which animates the slide.
     */
    public void slideToAndCenter(double x, double y) {
        if (getWidth() == 0) { pendingCenter = new double[]{x, y}; return; }
        scrollTo((int) (x * scale - getWidth() / 2f), (int) (y * scale - getHeight() / 2f));
    }

    @Override public void scrollTo(int x, int y) {
        super.scrollTo(Math.max(0, Math.min(x, Math.round(baseW * scale) - getWidth())),
                Math.max(0, Math.min(y, Math.round(baseH * scale) - getHeight())));
    }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
        markerLayout.measure(MeasureSpec.makeMeasureSpec(Math.round(baseW * scale), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.round(baseH * scale), MeasureSpec.EXACTLY));
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());
        if (pendingCenter != null && getWidth() > 0) { double[] c = pendingCenter; pendingCenter = null; slideToAndCenter(c[0], c[1]); }
        else scrollTo(getScrollX(), getScrollY());
    }

    @Override protected void onDraw(Canvas canvas) {
        if (pattern == null) return;
        float size = TILE / detailScale * scale;
        int c0 = (int) (getScrollX() / size), r0 = (int) (getScrollY() / size);
        int c1 = (int) Math.min(Math.ceil(baseW * detailScale / TILE), Math.ceil((getScrollX() + getWidth()) / size));
        int r1 = (int) Math.min(Math.ceil(baseH * detailScale / TILE), Math.ceil((getScrollY() + getHeight()) / size));
        for (int r = r0; r < r1; r++) for (int c = c0; c < c1; c++) {
            Bitmap bmp = tile(c, r);
            if (bmp != null) canvas.drawBitmap(bmp, null, new RectF(c * size, r * size, c * size + bmp.getWidth() / detailScale * scale, r * size + bmp.getHeight() / detailScale * scale), null);
        }
    }

    /**
     * Decodes the tile on the UI thread during onDraw, and caches the result until the next
     * addDetailLevel, including a failed load as null. TileView renders tiles on background
     * threads.
     */
    private Bitmap tile(int c, int r) {
        String name = String.format(Locale.US, pattern, c, r);
        if (!tiles.containsKey(name)) {
            Bitmap bmp = null;
            try (InputStream in = getContext().getAssets().open(name)) { bmp = BitmapFactory.decodeStream(in); } catch (Exception ignored) {}
            tiles.put(name, bmp);
        }
        return tiles.get(name);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) {
        scaler.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: downX = lastX = e.getX(); downY = lastY = e.getY(); dragging = false; return false;
            case MotionEvent.ACTION_POINTER_DOWN: dragging = true; return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(e.getX() - downX) > slop || Math.abs(e.getY() - downY) > slop) { dragging = true; return true; }
        }
        return false;
    }

    /**
     * Handles only drags, pinch zoom and taps, whereas TileView's ZoomPanLayout also flings and
     * zooms on double tap.
     */
    @Override public boolean onTouchEvent(MotionEvent e) {
        scaler.onTouchEvent(e);
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: downX = x; downY = y; dragging = false; break;
            case MotionEvent.ACTION_POINTER_DOWN: dragging = true; break;
            case MotionEvent.ACTION_POINTER_UP: int i = e.getActionIndex() == 0 ? 1 : 0; x = e.getX(i); y = e.getY(i); break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(x - downX) > slop || Math.abs(y - downY) > slop)) dragging = true;
                if (dragging && e.getPointerCount() == 1 && !scaler.isInProgress()) scrollBy(Math.round(lastX - x), Math.round(lastY - y));
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) markerLayout.tap(getScrollX() + (int) x, getScrollY() + (int) y, (int) x, (int) y);
        }
        lastX = x; lastY = y;
        return true;
    }
}
