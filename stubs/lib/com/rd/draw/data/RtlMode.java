// Stand-in for PageIndicatorView 1.x (romandanylyk), com.rd.draw.data.RtlMode, which no registry serves here.
package com.rd.draw.data;

public enum RtlMode {
    On, Off, Auto
}
