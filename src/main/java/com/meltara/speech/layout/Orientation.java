package com.meltara.speech.layout;

/** Main axis along which the indicator lays out its dots. */
public enum Orientation {
    /**
     * The default axis: GridConfig starts with HORIZONTAL.
     */
    HORIZONTAL,
    VERTICAL
}
