/*
 * Stand-in for the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), written for this app:
 * a pull-to-refresh frame with only the members the app's code calls.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh frame around its child with the id {@code swipe_target}. Pulling the target down
 * while it sits at its top moves it down by half the drag; letting go past the threshold starts a
 * refresh, otherwise the target goes back.
 */
public class SwipeToLoadLayout extends FrameLayout {

    private final int touchSlop;
    // Translation of the target that starts a refresh, and that it keeps while refreshing.
    private final float threshold;

    private View target;
    private OnRefreshListener listener;
    private boolean refreshing;

    private boolean dragging;
    private float downY;
    private float dragStartY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 64 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findTarget();
    }

    /** Looks up the child {@code swipe_target} by its resource name (once found, it is kept). */
    private View findTarget() {
        if (target == null) {
            int id = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
            if (id != 0) {
                target = findViewById(id);
            }
        }
        return target;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * true: keeps the target moved down by the threshold and calls onRefresh() once, if not refreshing yet.
     * false: moves the target back to the top.
     */
    public void setRefreshing(boolean refreshing) {
        View view = findTarget();
        if (refreshing) {
            if (this.refreshing) {
                return;
            }
            this.refreshing = true;
            if (view != null) {
                view.setTranslationY(threshold);
            }
            if (listener != null) {
                listener.onRefresh();
            }
        } else {
            this.refreshing = false;
            if (view != null) {
                view.setTranslationY(0);
            }
        }
    }

    /** True when a pull may start: there is a target, no refresh runs and the target is at its top. */
    private boolean canPull() {
        View view = findTarget();
        return isEnabled() && !refreshing && view != null && !view.canScrollVertically(-1);
    }

    /**
     * Starts dragging once the finger is below the down point by more than the touch slop, and
     * from then on moves the target down by half the drag.
     */
    private void move(float y) {
        if (!dragging && y - downY > touchSlop && canPull()) {
            dragging = true;
            dragStartY = downY + touchSlop;
        }
        if (dragging) {
            target.setTranslationY(Math.max(0f, y - dragStartY) / 2);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                move(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: follow it here if a pull may start.
                downY = ev.getY();
                dragging = false;
                return canPull();
            case MotionEvent.ACTION_MOVE:
                move(ev.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && target.getTranslationY() >= threshold) {
                        setRefreshing(true);
                    } else {
                        target.setTranslationY(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
