// Stand-in for Naver Maps SDK Overlay: map, tag and click listener shared by overlays.
package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

public abstract class Overlay {
    public interface OnClickListener { boolean onClick(Overlay overlay); }

    private NaverMap map;
    private Object tag;
    private OnClickListener onClickListener;

    public NaverMap getMap() { return map; }

    public void setMap(NaverMap map) { this.map = map; }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public OnClickListener getOnClickListener() { return onClickListener; }

    public void setOnClickListener(OnClickListener listener) { onClickListener = listener; }
}
