/*
 * Converts between users and the lightweight reference DTO used inside other mappings, passing
 * null through in both directions.
 */
package com.welraren.config.payload.mappers;

import com.welraren.config.models.User;
import com.welraren.config.payload.dto.ReferentialDTO;

import org.springframework.stereotype.Component;

@Component
public class UserMapper {

    public User toEntity(ReferentialDTO dto) {
        return dto != null ? User.builder().id(dto.getId()).build() : null;
    }

    /**
     * String.format with %s turns a null username or email into the text "null" rather than a null
     * field.
     */
    public ReferentialDTO toResponse(User entity) {
        return entity != null ?
                ReferentialDTO
                        .builder()
                        .id(entity.getId())
                        .label(String.format("%s", entity.getUsername()))
                        .code(String.format("%s", entity.getEmail()))
                        .build()
                : null;
    }
}
