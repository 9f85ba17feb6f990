/*
 * JPA entity for a login account. The default-user runner creates it, UserDetailsServiceImpl reads
 * it, and History and Document point to it as creator.
 */
package com.welraren.config.models;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * "user" is a reserved word in H2, so the table is named users.
 */
@Entity
@Table(name = "users")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class User {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Usernames are required and unique, which findByUsername and existsByUsername rely on.
     */
    @Column(unique = true, nullable = false)
    private String username;

    private String email;

    private String nom;

    private String prenom;

    /**
     * When the startup runner creates the account, this holds the PasswordEncoder output rather
     * than the plain text.
     */
    private String password;
}
