/*
 * Extends StateListDrawable with named setters for pressed, selected, disabled, empty, focused and
 * checked states. Each added drawable is also kept in a map so the matching getter can return it.
 * Each setter goes through addState with a fixed static state array, and the getter uses that same
 * array as the lookup key.
 */
package com.hjq.shape.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

/**
 *    desc   : 实现可选择的状态列表
 */
public class ShapeStateListDrawable extends StateListDrawable {

    /** 状态捕捉 */
    private final static int[] pressedState = new int[] { android.R.attr.state_pressed };
    private final static int[] checkedState = new int[] { android.R.attr.state_checked };
    /**
     * A negated attribute matches views whose enabled state is off.
     */
    private final static int[] disabledState = new int[] { -android.R.attr.state_enabled };
    /**
     * An empty set matches any state, and StateListDrawable uses the first matching entry in
     * insertion order. An empty drawable added before the others therefore hides them.
     */
    private final static int[] emptyState = new int[] { };
    private final static int[] focusedState = new int[] { android.R.attr.state_focused };
    private final static int[] selectedState = new int[] { android.R.attr.state_selected };

    /** 当前的状态 */
    private final HashMap<int[], Drawable> stateDrawables = new HashMap<>();

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        super.addState(stateSet, drawable);
        // A null drawable still goes to the parent list but is not recorded, so the getter keeps
        // returning the previous drawable or null. Calling a setter twice adds a second list
        // entry, while the map keeps only the newest.
        if (drawable == null) {
            return;
        }
        stateDrawables.put(stateSet, drawable);
    }

    /**
     * 设置按压 -> 选择状态 Shape
     */
    public void setPressedDrawable(Drawable drawable) {
        addState(pressedState, drawable);
    }

    /**
     * 获取按压 -> 选择状态 Shape
     */
    public Drawable getPressedDrawable() {
        return stateDrawables.get(ShapeStateListDrawable.pressedState);
    }

    /**
     * 设置选中 -> 选择状态 Shape
     */
    public void setSelectedDrawable(Drawable drawable) {
        addState(selectedState, drawable);
    }

    /**
     * 获取选中 -> 选择状态 Shape
     */
    public Drawable getSelectedDrawable() {
        return stateDrawables.get(ShapeStateListDrawable.selectedState);
    }

    /**
     * 设置禁用 -> 选择状态 Shape
     */
    public void setDisabledDrawable(Drawable drawable) {
        addState(disabledState, drawable);
    }

    /**
     * 获取禁用 -> 选择状态 Shape
     */
    public Drawable getDisabledDrawable() {
        return stateDrawables.get(ShapeStateListDrawable.disabledState);
    }

    /**
     * 设置空状态 -> 选择状态 Shape
     */
    public void setEmptyDrawable(Drawable drawable) {
        addState(emptyState, drawable);
    }

    /**
     * 获取空状态 -> 选择状态 Shape
     */
    public Drawable getEmptyDrawable() {
        return stateDrawables.get(ShapeStateListDrawable.emptyState);
    }

    /**
     * 设置焦点 -> 选择状态 Shape
     */
    public void setFocusedDrawable(Drawable drawable) {
        addState(focusedState, drawable);
    }

    /**
     * 获取焦点 -> 选择状态 Shape
     */
    public Drawable getFocusedDrawable() {
        return stateDrawables.get(ShapeStateListDrawable.focusedState);
    }

    /**
     * 设置选中 -> 选择状态 Shape
     */
    public void setCheckedDrawable(Drawable drawable) {
        addState(checkedState, drawable);
    }

    /**
     * 获取选中 -> 选择状态 Shape
     */
    public Drawable getCheckedDrawable() {
        return stateDrawables.get(ShapeStateListDrawable.checkedState);
    }
}
