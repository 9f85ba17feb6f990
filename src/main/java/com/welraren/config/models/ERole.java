/*
 * Role names, which Role stores as text; only the user role exists.
 */
package com.welraren.config.models;

public enum ERole {
    ROLE_USER
}
