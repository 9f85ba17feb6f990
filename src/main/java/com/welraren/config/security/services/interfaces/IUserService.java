/*
 * Declares lookup of a user by username, returning an Optional.
 */
package com.welraren.config.security.services.interfaces;

import com.welraren.config.models.User;

import java.util.Optional;

public interface IUserService {

    public Optional<User> findByUsername(String username);
}
