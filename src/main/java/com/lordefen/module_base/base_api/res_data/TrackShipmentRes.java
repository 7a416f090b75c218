/*
 * Holds a list of tracking events, each a time and a context string, with plain getters and
 * setters and no sorting or parsing.
 */
package com.lordefen.module_base.base_api.res_data;

import java.util.List;

/**
 * The tracking events of a parcel.
 */
public class TrackShipmentRes {
    private List<ResultDataJsonBean> resultDataJson;

    public List<ResultDataJsonBean> getResultDataJson() {
        return resultDataJson;
    }

    public void setResultDataJson(List<ResultDataJsonBean> resultDataJson) {
        this.resultDataJson = resultDataJson;
    }

    public static class ResultDataJsonBean {
        /**
         * Kept as text that nothing here parses, so any ordering by time must parse it first.
         */
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
