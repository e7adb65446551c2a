package app.indicator.model;

/** Horizontal span of the selected dot, in pixels along the main axis. */
public class IndicatorRange {
    public int start;
    public int end;
}
