// Stand-in for PageIndicatorView 1.x (romandanylyk), com.rd.draw.data.Orientation, which no registry serves
// here.
package com.rd.draw.data;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
