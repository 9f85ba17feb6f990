/*
 * JPA entity for one entry in the action log. AppRestController._toHistory writes these entries,
 * and the tests read them back through HistoryRepository.
 */
package com.welraren.config.models;

import com.welraren.config.utils.enums.HistoryOption;

import java.util.Date;

import javax.persistence.Column;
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
 * One logged action. The action is stored by ordinal, as HistoryOption expects.
 */
@Entity
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class History {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Inserting or reordering HistoryOption constants would change the meaning of rows that are
     * already saved.
     */
    private HistoryOption action;

    /**
     * The column is sized for long descriptions; text over 4000 characters would not fit.
     */
    @Column(length = 4000)
    private String description;

    @Temporal(TemporalType.TIMESTAMP)
    private Date createdAt;

    @ManyToOne
    private User createdBy;

    private String entityName;
}
