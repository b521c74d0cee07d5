// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.PlayerView (ExoPlayer is not served by Maven
// Central): only its type is used, to tell a video slot from an image slot.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {

    /**
     * Unlike ExoPlayer's view, this one adds no video surface or controls.
     */
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
