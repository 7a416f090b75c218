package com.lordefen.module_base.base_api.res_data;

import java.util.List;

import lombok.Data;

/**
 * The tracking events of a parcel.
 */
@Data
public class TrackShipmentRes {
    private List<ResultDataJsonBean> resultDataJson;

    @Data
    public static class ResultDataJsonBean {
        private String time;
        private String context;
    }
}
