package app.ui.indicator;

/**
 * What an indicator animation drives: the animations hold it and hand their values to it as an
 * IndicatorController.
 */
public interface IndicatorView {
}
