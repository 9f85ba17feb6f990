/*
 * Implements the history service with only two methods reaching HistoryRepository: save writes an
 * entry, and findAllByEntityName lists the entries for one entity name inside a read-only
 * transaction. The remaining interface methods return fixed values (null, an empty Optional or
 * false) without querying, and delete does nothing.
 */
package com.welraren.config.security.services;

import com.welraren.config.models.History;
import com.welraren.config.repository.HistoryRepository;
import com.welraren.config.security.services.interfaces.IHistoryService;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import lombok.AllArgsConstructor;

import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@AllArgsConstructor
public class CustomHistoryService implements IHistoryService {

    HistoryRepository repository;

    @Override
    public Page<History> findAll(Object searchObject, Pageable pageable) {
        return null;
    }

    @Override
    public Optional<History> find(Long id) {
        return Optional.empty();
    }

    @Override
    public boolean existsByCode(String code) {
        return false;
    }

    @Override
    public History save(History entity) {
        // There is no transaction at this level, so the write runs in the transaction that the
        // Spring Data repository's own save opens.
        return repository.save(entity);
    }

    @Override
    public History update(Long id, History entity) {
        return null;
    }

    @Override
    public void delete(History entity) throws DataIntegrityViolationException {

    }

    @Override
    public Set<History> findAll(Sort sort) {
        return null;
    }

    @Override
    @Transactional(readOnly = true)
    public List<History> findAllByEntityName(String entityName) {
        return repository
                .findAllByEntityName(entityName);
    }
}
