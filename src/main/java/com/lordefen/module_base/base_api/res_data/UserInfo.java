package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * The logged-in account as shop user info returns it; the account itself is in user.
 */
@Data
public class UserInfo {
    private UserBean user;

    @Data
    public static class UserBean {
        private String id;
        private String email;
        private String nickName;
        private String avatar;
    }
}
