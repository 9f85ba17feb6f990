/*
 * Single user service behind both Spring Security's login lookup and the controllers'
 * IUserService. It reads accounts from UserRepository.
 */
package com.welraren.config.security.services;

import com.welraren.config.models.User;
import com.welraren.config.repository.UserRepository;
import com.welraren.config.security.services.interfaces.IUserService;

import java.util.Collections;
import java.util.Optional;

import lombok.AllArgsConstructor;

import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The users of the application, for the login and for the controllers.
 */
@Service
@AllArgsConstructor
public class UserDetailsServiceImpl implements UserDetailsService, IUserService {

    /**
     * Package-private; the Lombok all-args constructor sets it, and Spring uses that constructor
     * for injection.
     */
    UserRepository repository;

    @Override
    @Transactional(readOnly = true)
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
        // An unknown username raises UsernameNotFoundException, which Spring Security turns into a
        // failed Basic login (401).
        User user = repository.findByUsername(username)
                .orElseThrow(() -> new UsernameNotFoundException(String.format("Utilisateur introuvable : %s", username)));
        // Grants no authorities, so only checks for "authenticated" can pass; any rule that
        // requires a role would deny every user.
        return new org.springframework.security.core.userdetails.User(user.getUsername(), user.getPassword(), Collections.emptyList());
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<User> findByUsername(String username) {
        // Returns empty instead of throwing, which leaves the missing-user case to the caller.
        return repository.findByUsername(username);
    }
}
