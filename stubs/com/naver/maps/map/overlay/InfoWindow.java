// Stand-in for Naver Maps SDK InfoWindow: while open, the adapter's view is shown centred on the map view; a tap calls the click listener.
package com.naver.maps.map.overlay;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class InfoWindow extends Overlay {
    public abstract static class ViewAdapter {
        public abstract View getView(InfoWindow infoWindow);
    }

    public abstract static class DefaultViewAdapter extends ViewAdapter {
        private final Context context;

        public DefaultViewAdapter(Context context) { this.context = context; }

        public abstract View getContentView(InfoWindow infoWindow);

        /**
         * Puts the content in a plain white frame, whereas the SDK's default adapter draws it
         * inside a callout bubble.
         */
        @Override public View getView(InfoWindow infoWindow) {
            FrameLayout frame = new FrameLayout(context);
            frame.setBackgroundColor(0xFFFFFFFF);
            frame.addView(getContentView(infoWindow));
            return frame;
        }
    }

    private ViewAdapter adapter;
    private Marker marker;
    private View view;

    public ViewAdapter getAdapter() { return adapter; }

    public void setAdapter(ViewAdapter adapter) { this.adapter = adapter; }

    public Marker getMarker() { return marker; }

    public boolean isOpen() { return marker != null; }

    public void open(Marker marker) {
        close();
        this.marker = marker;
        setMap(marker.getMap());
        invalidate();
    }

    public void invalidate() {
        if (marker == null || adapter == null) return;
        detach();
        view = adapter.getView(this);
        view.setOnClickListener(v -> { if (getOnClickListener() != null) getOnClickListener().onClick(this); });
        if (getMap() != null && getMap().getMapView() != null)
            getMap().getMapView().addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void close() { detach(); view = null; marker = null; setMap(null); }

    private void detach() { if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view); }
}
