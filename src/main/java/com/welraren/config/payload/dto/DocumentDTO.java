/*
 * Holds metadata for a stored file and its response file (names, type, size, paths, exchange and
 * process identifiers, source, target and timestamps); Lombok generates accessors, equality and a
 * builder.
 */
package com.welraren.config.payload.dto;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DocumentDTO {
	
  	private Long id;
    private String fileName;
    private String generatedFileName;
    private String contentType;
    private String extension;
    private Long size;
    private String path;
    private String pathResp;
    /**
     * Timestamps are kept as strings.
     */
    private String responseAt;
    private String exchangeID;
    private String processID;
    private String source;
    private String target;
    private String createdAt;
    private String filenameResp;
    private ReferentialDTO createdBy;

    /**
     * Returns a new list on each call, so a caller may add messages without touching another
     * call's result.
     */
    public List<String> isValid(DocumentDTO dto) {
        List<String> messages = new ArrayList<>();
        return messages;
    }

}
