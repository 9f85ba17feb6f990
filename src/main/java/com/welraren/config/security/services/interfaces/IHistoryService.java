/*
 * Declares the history operations: paged and sorted listing, lookup by id or code, save, update,
 * delete, and all entries for one entity name.
 */
package com.welraren.config.security.services.interfaces;

import com.welraren.config.models.History;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface IHistoryService {

    public Page<History> findAll(Object filter, Pageable page);

    public Optional<History> find(Long id);

    public boolean existsByCode(String code);

    public History save(History history);

    public History update(Long id, History history);

    public void delete(History history) throws DataIntegrityViolationException;

    public Set<History> findAll(Sort sort);

	/**
	 * Returns a List rather than a Page, so every match for the entity name comes back at once.
	 */
	public List<History> findAllByEntityName(String entity);
}
