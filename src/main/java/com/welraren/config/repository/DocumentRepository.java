/*
 * Spring Data repository for documents: the inherited specification executor serves dynamic
 * filtered queries, and the derived methods look documents up by generated file name or exchange
 * ID.
 */
package com.welraren.config.repository;

import com.welraren.config.models.Document;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface DocumentRepository extends JpaRepository<Document, Long>, JpaSpecificationExecutor<Document> {


    boolean existsByGeneratedFileName(String generatedFileName);

    Optional<Document> findOneByGeneratedFileName(String generatedFileName);

    Optional<Document> findByExchangeID(String exchangeID);
}
