// Stand-in for PageIndicatorView 1.x (romandanylyk), com.rd.animation.data.Value, which no registry serves
// here: marks the value types of an indicator animation (the project's geometry/ classes).
package com.rd.animation.data;

public interface Value {
}
