// Stand-in for PageIndicatorView 1.x (romandanylyk), com.rd.animation.type.AnimationType, which no registry
// serves here.
package com.rd.animation.type;

public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
