package app.indicator.model;

/** A range whose dot also changes its size across the main axis. */
public class IndicatorState extends IndicatorRange {
    public int size;
}
