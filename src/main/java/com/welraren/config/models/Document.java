/*
 * JPA entity for an uploaded file and the SOAP exchange it belongs to: the stored names, the
 * exchange identifiers with source and target, the creator, and the response file's name and
 * arrival time. Lombok generates the accessors, a builder and both constructors.
 */
package com.welraren.config.models;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An uploaded file. path and pathResp are names inside the storage folder: the upload and the
 * response file that came back over SOAP.
 */
@Entity
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Document {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String fileName;

    /**
     * The stored name without its extension, as FileStorageService builds it ("prefix-UUID").
     */
    private String generatedFileName;

    private String contentType;

    private String extension;

    private Long size;

    private String path;

    private String pathResp;

    /**
     * The tests show this is null after an upload and set once a SOAP response has been stored.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date responseAt;

    private String exchangeID;

    private String processID;

    private String source;

    private String target;

    @Temporal(TemporalType.TIMESTAMP)
    private Date createdAt;

    private String filenameResp;

    @ManyToOne
    private User createdBy;

    private boolean shared;

    private boolean archived;
}
