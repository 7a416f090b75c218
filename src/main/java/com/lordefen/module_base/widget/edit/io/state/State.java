/*
 * Base record for a note element: its type, top-left offset, size and rotation. Subclass
 * constructors call this one and then capture their own fields. To restore, a subclass overrides
 * toElement, calls super.toElement first, then applies its own fields to the instance that
 * getElement created.
 */
package com.lordefen.module_base.widget.edit.io.state;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordefen.module_base.widget.edit.ebase.EBase;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;

/**
 * 元素抽象对象
 */

public abstract class State<T extends EBase> {
    /** 元素静态类型 */
    public int type;
    /** 位置x */
    public int x;
    /** 位置y */
    public int y;
    /** 宽 */
    public int width;
    /** 高 */
    public int height;
    /** 旋转角度 */
    public int rotation;

    public State() {
    }

    public State(T eBase) {
        this.type = eBase.getType();
        ViewGroup.LayoutParams params = eBase.getLayoutParams();
        // The element must use FrameLayout params, otherwise the cast throws ClassCastException.
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) params;
        this.x = params1.leftMargin;
        this.y = params1.topMargin;
        // Measured size is stored, so an element that was never measured is saved with width and
        // height 0.
        this.width = eBase.getMeasuredWidth();
        this.height = eBase.getMeasuredHeight();
        // The cast truncates rotation, so 45.7 degrees is stored as 45.
        this.rotation = (int) eBase.getRotation();
    }

    /**
     * 该方法负责生成新的对象，并且设置公共属性数据。
     * @return 返回新的对象
     */
    public T toElement(NoteLayout parent) {
        T t = getElement(parent);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        t.setLayoutParams(params);
        t.setRotation(rotation);
        return t;
    }

    /**
     * 该方法负责子类生成新的对象
     * @return 返回某个对象
     */
    abstract T getElement(NoteLayout parent);
}
