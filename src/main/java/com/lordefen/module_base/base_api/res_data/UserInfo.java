/*
 * Wraps the account in a nested UserBean. getUser returns null until a user is set, so callers
 * that read its id or email must check for null first.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * The logged-in account as shop user info returns it; the account itself is in user.
 */
public class UserInfo {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static nested class, so it can be built and filled on its own without a UserInfo. Its four
     * fields are plain strings with no checks.
     */
    public static class UserBean {
        private String id;
        private String email;
        private String nickName;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
