/*
 * Spring Security setup. It defines one filter chain using HTTP Basic and a BCrypt encoder that
 * both the seeding and the login checks use. A startup runner seeds a default account, so Basic
 * login works on an empty database.
 */
package com.welraren.config.security;

import com.welraren.config.models.User;
import com.welraren.config.repository.UserRepository;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;

/**
 * HTTP Basic over the users of UserDetailsServiceImpl. The SOAP endpoint and /testWS stay open
 * for the exchange bus; the API needs a logged-in user.
 */
@Configuration
public class WebSecurityConfig {

    @Bean
    public PasswordEncoder passwordEncoder() {
        // BCrypt salts each hash, so encoding the same password twice gives different strings; a
        // submitted password must be checked with matches, not by comparing strings.
        return new BCryptPasswordEncoder();
    }

    @Bean
    public SecurityFilterChain filterChain(HttpSecurity http) throws Exception {
        // With CSRF on, POSTs without a token, such as the anonymous SOAP calls to /ws, would be
        // refused.
        http.csrf().disable()
                .authorizeRequests()
                .antMatchers("/ws/**", "/testWS", "/error").permitAll()
                .anyRequest().authenticated()
                .and()
                .httpBasic();
        return http.build();
    }

    /**
     * Creates the user named by the welraren.user.* settings when it does not exist yet.
     */
    @Bean
    public CommandLineRunner defaultUser(UserRepository repository, PasswordEncoder encoder,
                                         @Value("${welraren.user.username}") String username,
                                         @Value("${welraren.user.password}") String password,
                                         @Value("${welraren.user.email}") String email) {
        return args -> {
            // Seeds only when the account is missing, so an existing account keeps its stored
            // password even if welraren.user.password changes.
            if (!repository.existsByUsername(username)) {
                repository.save(User.builder()
                        .username(username)
                        .password(encoder.encode(password))
                        .email(email)
                        .build());
            }
        };
    }
}
