package app.indicator.animation;

/** How the selected dot moves between positions. */
public enum DecorStyle {
    THIN_WORM,
    DROP
}
