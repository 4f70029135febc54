/*
 * The two authentication actions, login and logout, as enum constants.
 */
package com.zalberio.wallpapers.ui.profile;

public enum AuthAction {
    LOGIN,
    LOGOUT;

}
