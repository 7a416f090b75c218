/*
 * Captures a table element and rebuilds it: the grid's layout and line settings plus one CellState
 * per child cell. The constructor walks the grid's children to fill cellStates, and toElement
 * walks that list to add fresh cells. Both walks run backwards, so cells come back in their
 * original child order. The grid settings are applied before any cells are added.
 */
package com.lordefen.module_base.widget.edit.io.state;

import com.lordefen.module_base.widget.edit.ebase.GridEBase;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格状态对象
 */

public class GridState extends State<GridEBase> {
    /** 方向 */
    public int orientation;
    /** 行数 */
    public int rowNum;
    /** 列数 */
    public int colNum;
    /** 划线种类 */
    public int lineLineType;
    /** 边框种类 */
    public int borderLineType;
    /** 线色 */
    public int lineColor;
    /** 边框色 */
    public int borderColor;
    /** 文本框状态 */
    public List<CellState> cellStates;

    public GridState() {}

    public GridState(GridEBase grid) {
        super(grid);
        this.orientation = grid.getOrientation();
        this.rowNum = grid.getRowNum();
        this.colNum = grid.getColNum();
        this.lineLineType = grid.getLineType();
        this.borderLineType = grid.getBorderType();
        this.lineColor = grid.getLineColor();
        this.borderColor = grid.getBorderColor();
        this.cellStates = new ArrayList<>();
        // Children are read last to first, so for children A, B, C the list holds C, B, A.
        for (int i = grid.getChildCount() - 1; i >= 0; i--) {
            // Every child must be a CellText, otherwise the cast throws ClassCastException.
            CellState cellState = new CellState((GridEBase.CellText) grid.getChildAt(i));
            cellStates.add(cellState);
        }
    }

    @Override
    public GridEBase toElement(NoteLayout parent) {
        GridEBase gridEBase = super.toElement(parent);
        gridEBase.setOrientation(orientation);
        gridEBase.setRowNum(rowNum);
        gridEBase.setColNum(colNum);
        gridEBase.setLineType(lineLineType);
        gridEBase.setBorderType(borderLineType);
        gridEBase.setLineColor(lineColor);
        gridEBase.setBorderColor(borderColor);
        // Existing children are cleared only when there are saved cells to take their place; with
        // an empty list, whatever children the new grid already holds are kept.
        if (cellStates.size() > 0) {
            gridEBase.removeAllViews();
        }
        // Reading the reversed list backwards undoes the save order: C, B, A is added as A, B, C.
        for (int i = cellStates.size() - 1; i >= 0; i--) {
            CellState cellState = cellStates.get(i);
            GridEBase.CellText cellText = new GridEBase.CellText(gridEBase.getContext());
            cellText.setRowIndex(cellState.rowIndex);
            cellText.setColIndex(cellState.colIndex);
            cellText.setText(cellState.content);
            gridEBase.addView(cellText);
        }
        return gridEBase;
    }

    @Override
    GridEBase getElement(NoteLayout parent) {
        return new GridEBase(parent.getContext());
    }

    /**
     * 单元格子元素状态对象
     */
    public static class CellState {
        /** 行索引 */
        int rowIndex;
        /** 列索引 */
        int colIndex;
        /** 文本内容 */
        String content;

        /**
         * The arguments come column first, then row.
         */
        public CellState(int colIndex, int rowIndex, String content) {
            this.colIndex = colIndex;
            this.rowIndex = rowIndex;
            this.content = content;
        }

        public CellState(GridEBase.CellText cellText) {
            this.rowIndex = cellText.getRowIndex();
            this.colIndex = cellText.getColIndex();
            this.content = cellText.getText().toString();
        }
    }
}
