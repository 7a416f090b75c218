/*
 * Declares the four operations on stored favourites: insert or replace, lookup by id, listing all
 * rows, and deletion by id.
 */
package com.quanoza.library_db.dao;

import com.quanoza.library_db.entity.EarlyMaterialBean;

import java.util.List;

/**
 * Data access for the favourite materials table.
 */
public interface EarlyMaterialDao {

    /**
     * Stores the material, replacing a stored one with the same id; returns its row id.
     */
    long insertMaterial(EarlyMaterialBean bean);

    /**
     * Returns a list, empty when nothing matches, that holds at most one bean because id is the
     * table's primary key.
     */
    List<EarlyMaterialBean> getMatByid(String id);

    List<EarlyMaterialBean> getMatList();

    void deleteById(String id);

}
