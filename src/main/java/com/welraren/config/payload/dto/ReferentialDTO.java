/*
 * Small reference made of id, label and code; the tests read a creator's username from label.
 */
package com.welraren.config.payload.dto;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ReferentialDTO {

    private Long id;
    private String label;
    private String code;
}
