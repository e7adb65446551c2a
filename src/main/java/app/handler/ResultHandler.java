package app.handler;

/** The last value handed to the page loader; it holds nothing yet. */
public class ResultHandler {
}
