/*
 * Converts documents between the persistence entity and the transfer object in both directions,
 * copying each field one to one. Timestamps pass through DateTimeConverter, text to date on the
 * way in and date to text on the way out. The creator is handed to the injected UserMapper, so
 * inbound only the creator's id survives, and outbound the creator becomes an id, label and code
 * reference.
 */
package com.welraren.config.payload.mappers;

import com.welraren.config.models.Document;
import com.welraren.config.payload.dto.DocumentDTO;
import com.welraren.config.utils.DateTimeConverter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DocumentMapper{

    @Autowired
    private UserMapper mapper;

    /**
     * The creator is rebuilt as a User holding only the id from the DTO reference; a null
     * reference gives a null creator.
     */
    public Document toEntity(DocumentDTO dto){
        return Document.builder()
                .id(dto.getId())
                .path(dto.getPath())
                .contentType(dto.getContentType())
                .size(dto.getSize())
                .createdAt(DateTimeConverter.toDate(dto.getCreatedAt()))
                .createdBy(mapper.toEntity(dto.getCreatedBy()))
                .extension(dto.getExtension())
                .generatedFileName(dto.getGeneratedFileName())
                .fileName(dto.getFileName())
                .exchangeID(dto.getExchangeID())
                .pathResp(dto.getPathResp())
                .processID(dto.getProcessID())
                .responseAt(DateTimeConverter.toDate(dto.getResponseAt()))
                .source(dto.getSource())
                .target(dto.getTarget())
                .filenameResp(dto.getFilenameResp())
                .build();
    }

    /**
     * The creator is flattened by UserMapper.toResponse into a reference whose label is the
     * username and whose code is the email; a missing creator gives null.
     */
    public DocumentDTO toDto(Document entity){
        return DocumentDTO.builder()
                .id(entity.getId())
                .path(entity.getPath())
                .contentType(entity.getContentType())
                .size(entity.getSize())
                .createdAt(DateTimeConverter.toString(entity.getCreatedAt()))
                .createdBy(mapper.toResponse(entity.getCreatedBy()))
                .extension(entity.getExtension())
                .generatedFileName(entity.getGeneratedFileName())
                .fileName(entity.getFileName())
                .exchangeID(entity.getExchangeID())
                .pathResp(entity.getPathResp())
                .processID(entity.getProcessID())
                .responseAt(DateTimeConverter.toString(entity.getResponseAt()))
                .source(entity.getSource())
                .target(entity.getTarget())
                .filenameResp(entity.getFilenameResp())
                .build();
    }


}
