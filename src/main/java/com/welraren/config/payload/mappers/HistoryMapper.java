/*
 * Maps history entries between the entity and its transfer object. Id, action, description and
 * entity name are copied directly, the creation timestamp goes through DateTimeConverter, and the
 * creator is handed to UserMapper.
 */
package com.welraren.config.payload.mappers;

import com.welraren.config.models.History;
import com.welraren.config.payload.dto.HistoryDTO;
import com.welraren.config.utils.DateTimeConverter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HistoryMapper{

    @Autowired
    private UserMapper mapper;

    /**
     * Only the creator's id is kept, since UserMapper.toEntity builds a User from the reference id
     * alone.
     */
    public History toEntity(HistoryDTO dto){
        return History.builder()
                .id(dto.getId())
                .action(dto.getAction())
                .description(dto.getDescription())
                .createdAt(DateTimeConverter.toDate(dto.getCreatedAt()))
                .createdBy(mapper.toEntity(dto.getCreatedBy()))
                .entityName(dto.getEntityName())
                .build();
    }

    /**
     * The creator becomes a reference carrying the id, the username as label and the email as
     * code.
     */
    public HistoryDTO toDto(History entity){
        return HistoryDTO.builder()
                .id(entity.getId())
                .action(entity.getAction())
                .description(entity.getDescription())
                .createdAt(DateTimeConverter.toString(entity.getCreatedAt()))
                .createdBy(mapper.toResponse(entity.getCreatedBy()))
                .entityName(entity.getEntityName())
                .build();
    }

}
