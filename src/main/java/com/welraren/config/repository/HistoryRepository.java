/*
 * Spring Data repository for history entries, adding derived queries that check for, or list,
 * every entry recorded under a given entity name.
 */
package com.welraren.config.repository;

import com.welraren.config.models.History;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface HistoryRepository extends JpaRepository<History, Long>, JpaSpecificationExecutor<History> {

    boolean existsByEntityName(String entityName);
    List<History> findAllByEntityName(String entityName);
}
