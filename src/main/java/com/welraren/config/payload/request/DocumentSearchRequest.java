package com.welraren.config.payload.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Document filters, bound from the query string. A null field does not filter.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DocumentSearchRequest extends SearchRequest {
    private String nom;
    private String prenom;
    private String username;
    private Boolean shared;
    private Boolean archived;
}
