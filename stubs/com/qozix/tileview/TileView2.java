// Stand-in for the app's TileView2 variant of TileView (com.qozix:tileview); behaves as TileView.
package com.qozix.tileview;

import android.content.Context;

public class TileView2 extends TileView {
    public TileView2(Context context) { super(context); }
}
