package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * The anime-style picture made from a portrait.
 */
@Data
public class HumanAnimeRes {
    private String imageUrl;
}
