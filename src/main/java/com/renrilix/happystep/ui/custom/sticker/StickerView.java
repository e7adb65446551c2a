/*
 * Keeps an ordered list of stickers, draws them over the child views, and turns touches into
 * moves, scales, rotations and callbacks. A touch down picks an icon of the current sticker, or
 * else the topmost sticker under the finger. It then saves that sticker's matrix, its center, and
 * the finger's distance and angle from that center. Each later move rebuilds the matrix from this
 * saved state rather than adding up steps. Icon drags go to the icon's StickerTouchHandler, which
 * receives this view; other drags translate the sticker. On up, the listener hears of a tap, a
 * finished zoom or a finished drag.
 */
package com.renrilix.happystep.ui.custom.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws stickers over its children. A sticker is dragged with a finger, tapped, or scaled and
 * rotated through a corner icon; the icons and a border show around the current sticker unless
 * the view is locked.
 */
public class StickerView extends FrameLayout {

    /**
     * Callbacks for sticker changes; the listener is optional, and each call is skipped while it
     * is null.
     */
    public interface OperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    /**
     * Which gesture the current touch is: none, a sticker drag, or an icon drag handled by the
     * icon's event.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ICON = 2;

    /**
     * Drawing order: later stickers are drawn above earlier ones and are found first by touch.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<StickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private final int touchSlop;
    /**
     * Four x,y pairs: bound holds the sticker's corners before its matrix and corners holds them
     * after, in the order top-left, top-right, bottom-left, bottom-right.
     */
    private final float[] bound = new float[8];
    private final float[] corners = new float[8];
    /**
     * The current sticker's matrix at touch down; each move applies the total offset since down to
     * a copy of it, so a gesture never compounds its own steps.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    private final PointF midPoint = new PointF();
    private Sticker currentSticker;
    private StickerIcon currentIcon;
    private OperationListener onStickerOperationListener;
    private boolean locked;
    private int mode = MODE_NONE;
    /**
     * The touch-down point, plus the finger's distance and angle from midPoint at that moment,
     * form the baseline for zoomAndRotateCurrentSticker.
     */
    private float downX, downY, oldDistance, oldRotation;
    private boolean moved, zoomed;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Icon radius in pixels is 14dp, e.g. 42 px at density 3, and is used both to draw icons
        // and as their touch circle.
        iconRadius = 14 * density;
        // Movement of less than this many pixels on both axes counts as a tap in onUp.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(density);
    }

    /**
     * Centers the sticker at half the size that would fill the view and makes it current. Before
     * the view is laid out the sticker is added once it is.
     */
    public StickerView addSticker(@NonNull Sticker sticker) {
        // Without a size the fitting scale below cannot be worked out, so the call is retried
        // after layout.
        if (getWidth() == 0 || getHeight() == 0) {
            post(() -> addSticker(sticker));
            return this;
        }
        // Example: a 1080 by 1920 view and a 200 by 100 sticker give min(5.4, 19.2) / 2 = 2.7, so
        // the sticker shows at 540 by 270.
        float scale = Math.min((float) getWidth() / sticker.getWidth(),
                (float) getHeight() / sticker.getHeight()) / 2f;
        Matrix matrix = sticker.getMatrix();
        matrix.reset();
        matrix.postScale(scale, scale);
        // Centers the scaled sticker; with the numbers above, x = (1080 - 540) / 2 = 270 and y =
        // (1920 - 270) / 2 = 825.
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        return this;
    }

    public void removeAllStickers() {
        // No listener call is made for stickers removed here.
        stickers.clear();
        currentSticker = null;
        mode = MODE_NONE;
        invalidate();
    }

    /**
     * Takes the current sticker off the view and tells the listener, which is optional.
     */
    public void removeCurrentSticker() {
        Sticker sticker = currentSticker;
        if (sticker == null) {
            return;
        }
        stickers.remove(sticker);
        currentSticker = null;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void setIcons(@NonNull List<StickerIcon> icons) {
        // Copies the entries, skipping nulls, so later changes to the caller's list do not reach
        // this view.
        this.icons.clear();
        for (StickerIcon icon : icons) {
            if (icon != null) {
                this.icons.add(icon);
            }
        }
        invalidate();
    }

    /**
     * A locked view ignores touches and hides the icons and border; either way a gesture in
     * progress is dropped.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        mode = MODE_NONE;
        currentIcon = null;
        invalidate();
    }

    public void setOnStickerOperationListener(OperationListener listener) {
        onStickerOperationListener = listener;
    }

    public OperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    /**
     * Moves the current sticker by how far the finger has gone since it went down.
     */
    public void handleCurrentStickerMove(MotionEvent event) {
        if (currentSticker == null) {
            return;
        }
        // Example: down at (100, 100) and now at (130, 90) moves the sticker 30 right and 10 up
        // from where it was at down.
        moveMatrix.set(downMatrix);
        moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
        currentSticker.setMatrix(moveMatrix);
        moved = true;
        invalidate();
    }

    /**
     * Scales and rotates the current sticker about its center as the finger moves away from or
     * around the point where it went down.
     */
    void zoomAndRotateCurrentSticker(MotionEvent event) {
        // oldDistance is 0 when the touch went down exactly on the center, and dividing by it
        // would give an infinite scale.
        if (currentSticker == null || oldDistance == 0) {
            return;
        }
        // Example: going down 100 px from the center and now being 150 px away gives a scale of
        // 1.5, applied to the matrix saved at down.
        float scale = distance(event.getX(), event.getY()) / oldDistance;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        // Angles from atan2 lie between -180 and 180 degrees; going from 170 to -170 gives -340,
        // which turns the sticker the same as +20.
        moveMatrix.postRotate(rotation(event.getX(), event.getY()) - oldRotation, midPoint.x, midPoint.y);
        currentSticker.setMatrix(moveMatrix);
        zoomed = true;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so stickers sit on top of them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || currentSticker == null) {
            return;
        }
        // This also places each icon at its corner for this frame.
        mapCorners(currentSticker);
        // Edges run top-left, top-right, bottom-right, bottom-left and back, so the border never
        // crosses itself.
        canvas.drawLine(corners[0], corners[1], corners[2], corners[3], borderPaint);
        canvas.drawLine(corners[2], corners[3], corners[6], corners[7], borderPaint);
        canvas.drawLine(corners[6], corners[7], corners[4], corners[5], borderPaint);
        canvas.drawLine(corners[4], corners[5], corners[0], corners[1], borderPaint);
        for (StickerIcon icon : icons) {
            icon.draw(canvas, iconRadius);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked, the view falls back to FrameLayout touch handling.
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(event);
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_ICON) {
                    // currentIcon is non-null here, because MODE_ICON is set only when onDown
                    // found an icon.
                    if (currentIcon.getIconEvent() != null) {
                        currentIcon.getIconEvent().onMove(this, event);
                    }
                } else if (mode == MODE_DRAG) {
                    handleCurrentStickerMove(event);
                }
                // Returning false lets the gesture go elsewhere once no sticker or icon holds it.
                return mode != MODE_NONE;
            case MotionEvent.ACTION_UP:
                onUp(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
            default:
                return mode != MODE_NONE;
        }
    }

    private boolean onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        zoomed = false;
        // Icons are checked first, so an icon that overlaps another sticker wins the touch.
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            mode = MODE_ICON;
        } else {
            Sticker touched = findSticker(downX, downY);
            if (touched == null) {
                mode = MODE_NONE;
                // Not consuming the down means this view gets no more events for this gesture.
                return false;
            }
            currentSticker = touched;
            mode = MODE_DRAG;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerTouchedDown(touched);
            }
        }
        // currentSticker is set here either way, because findIcon returns an icon only when a
        // current sticker exists.
        downMatrix.set(currentSticker.getMatrix());
        // midPoint is the sticker's center in view coordinates; distance and rotation measure from
        // it.
        currentSticker.mapCenterPoint(midPoint, new float[2], new float[2]);
        oldDistance = distance(downX, downY);
        oldRotation = rotation(downX, downY);
        if (currentIcon != null && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onDown(this, event);
        }
        invalidate();
        return true;
    }

    private void onUp(MotionEvent event) {
        // A tap is judged from the up point alone, so a finger that wanders and comes back within
        // touchSlop still counts as a tap.
        boolean tap = Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop;
        Sticker sticker = currentSticker;
        if (mode == MODE_ICON && tap && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onSingleTap(this, event);
        } else if (mode == MODE_DRAG && tap && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerClicked(sticker);
        }
        // When both a zoom and a drag happened in one gesture, only the zoom is reported.
        if (mode != MODE_NONE && !tap && sticker != null && onStickerOperationListener != null) {
            if (zoomed) {
                onStickerOperationListener.onStickerZoomFinished(sticker);
            } else if (moved) {
                onStickerOperationListener.onStickerDragFinished(sticker);
            }
        }
        mode = MODE_NONE;
        currentIcon = null;
    }

    private StickerIcon findIcon(float x, float y) {
        if (currentSticker == null) {
            return null;
        }
        // Corners are remapped first, so icon positions match the sticker's current matrix even
        // before the next draw.
        mapCorners(currentSticker);
        for (StickerIcon icon : icons) {
            if (icon.contains(x, y, iconRadius)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        float[] point = {x, y};
        // Searches from the end of the list, so the topmost sticker under the point wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).isInside(point)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /**
     * Fills corners with the sticker's four corners as drawn and puts each icon at its corner.
     */
    private void mapCorners(Sticker sticker) {
        sticker.fillBoundPoints(bound);
        sticker.mapPoints(corners, bound);
        for (StickerIcon icon : icons) {
            int corner = icon.getCorner();
            // corner must be 0 to 3, since icon k reads corners[2k] and corners[2k + 1]; e.g.
            // corner 3 reads the bottom-right pair at 6 and 7.
            icon.setPosition(corners[corner * 2], corners[corner * 2 + 1]);
        }
    }

    private float distance(float x, float y) {
        // Measured from the center saved at the last touch down, not from the sticker's present
        // center.
        return (float) Math.hypot(x - midPoint.x, y - midPoint.y);
    }

    private float rotation(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - midPoint.y, x - midPoint.x));
    }
}
