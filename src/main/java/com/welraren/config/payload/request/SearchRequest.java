/*
 * Carries paging, sorting, creation-date range and free-form extra filters for list queries, with
 * Lombok generating the accessors.
 */
package com.welraren.config.payload.request;

import java.util.Map;

import lombok.Data;
import lombok.Getter;

@Data
@Getter
public class SearchRequest {
    /**
     * The defaults give the first page of 20 rows, newest createdAt first.
     */
    private int size = 20;
    private int page = 0;
    private String sort = "DESC";
    private String sortColumn = "createdAt";
    private String dateCreationfrom;
    private String dateCreationTo;
    private Map<String, Object> extras;
    private boolean exportAll = false;
    private boolean interfaceEntite = false;
}
