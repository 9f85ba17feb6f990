/*
 * Spring Data repository for users, with a derived lookup by username and existence checks on
 * username and on email.
 */
package com.welraren.config.repository;

import com.welraren.config.models.User;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserRepository extends JpaRepository<User, Long> {
  Optional<User> findByUsername(String username);

  Boolean existsByUsername(String username);

  Boolean existsByEmail(String email);
}
