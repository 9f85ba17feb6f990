/*
 * Spring Data repository for roles, resolving a role by its ERole name and returning empty when
 * none exists.
 */
package com.welraren.config.repository;

import com.welraren.config.models.ERole;
import com.welraren.config.models.Role;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RoleRepository extends JpaRepository<Role, Long> {
  Optional<Role> findByName(ERole name);
}
