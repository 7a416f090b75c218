/*
 * Top-level record of a saved note: a width plus the ordered list of element states that make up
 * its content.
 */
package com.lordefen.module_base.widget.edit.io;

import com.lordefen.module_base.widget.edit.io.state.State;

import java.util.List;

/**
 * 便签 JSON 文件对象
 */

public class Note {
    /** 宽度 */
    public float width;
    /** 状态属性 */
    public List<State> states;

    public Note(float width, List<State> states) {
        this.width = width;
        this.states = states;
    }
}
