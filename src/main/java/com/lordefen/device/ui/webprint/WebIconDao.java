/*
 * Declares WebIconDo storage: insert returning the row id, insert many, delete, and read all.
 */
package com.lordefen.device.ui.webprint;

import java.util.List;

public interface WebIconDao {

    long insert(WebIconDo webIconDo);

    void insertAll(List<WebIconDo> webIconDos);

    void delete(WebIconDo webIconDo);

    List<WebIconDo> queryAll();

}
