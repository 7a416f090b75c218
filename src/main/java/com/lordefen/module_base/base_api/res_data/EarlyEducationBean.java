package com.lordefen.module_base.base_api.res_data;

import com.quanoza.library_db.entity.EarlyMaterialBean;

import java.util.ArrayList;

import lombok.Data;

/**
 * A preschool category with the material sets under it.
 */
@Data
public class EarlyEducationBean {
    private String id;
    private String label;
    private String imageUrl;
    private ArrayList<EarlyMaterialBean> children;
}
