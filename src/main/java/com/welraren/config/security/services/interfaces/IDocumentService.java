/*
 * Declares the document operations other code relies on: paged listing with an untyped filter,
 * sorted listing, lookups by numeric id, exchange id, code or generated file name, and save,
 * update and delete.
 */
package com.welraren.config.security.services.interfaces;

import com.welraren.config.models.Document;

import java.util.Optional;
import java.util.Set;

import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface IDocumentService {

    public Page<Document> findAll(Object filter, Pageable page);

    public Optional<Document> find(Long id);

    /**
     * Looks up by a string exchange identifier, unlike find and findBy, which take the numeric
     * key.
     */
    public Optional<Document> findExchangeID(String id);

    public Optional<Document> findBy(Long id);

    public boolean existsByCode(String code);

    public Document save(Document document);

    public Document update(Long id, Document document);

    /**
     * Declares Spring's unchecked DataIntegrityViolationException, which signals a database
     * constraint violation during the delete.
     */
    public void delete(Document document) throws DataIntegrityViolationException;

    public Set<Document> findAll(Sort sort);

    public Optional<Document> findOneByGeneratedFileName(String generatedFileName);
}
