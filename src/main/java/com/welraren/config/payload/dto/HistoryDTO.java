/*
 * API view of a History entry, with the timestamp as text and the creator reduced to a
 * ReferentialDTO.
 */
package com.welraren.config.payload.dto;

import com.welraren.config.utils.enums.HistoryOption;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class HistoryDTO {

    private Long id;
    private HistoryOption action;
    private String description;
    private String createdAt;
    private ReferentialDTO createdBy;
    private String entityName;
}
