package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * The PDF a document was turned into.
 */
@Data
public class Word2PdfRes {
    private String url;
}
