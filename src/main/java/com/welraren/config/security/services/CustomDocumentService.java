/*
 * Implements the document service on top of DocumentRepository and wraps each repository call in a
 * Spring transaction, read-only for queries. Filtered listing builds a JPA Specification from a
 * DocumentSearchRequest and lets the repository page the result. Update reads the stored row
 * first, then saves through save while keeping the stored generated file name. existsByCode treats
 * the code as the generated file name.
 */
package com.welraren.config.security.services;

import com.welraren.config.models.Document;
import com.welraren.config.payload.request.DocumentSearchRequest;
import com.welraren.config.repository.DocumentRepository;
import com.welraren.config.security.services.files.FileStorageService;
import com.welraren.config.security.services.interfaces.IDocumentService;
import com.welraren.config.utils.DateTimeConverter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.criteria.Predicate;

import lombok.AllArgsConstructor;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Lombok's all-args constructor lets Spring inject the three collaborators through the
 * constructor.
 */
@Service
@AllArgsConstructor
public class CustomDocumentService  implements IDocumentService {

    DocumentRepository repository;

    UserDetailsServiceImpl iUtilisateurService;

    FileStorageService fileStorageService;

    @Override
    @Transactional(readOnly = true)
    public Page<Document> findAll(Object searchObject, Pageable pageable) {
        // Any search object that is not a DocumentSearchRequest, including null, yields an empty
        // page without querying.
        if(searchObject instanceof DocumentSearchRequest){
            DocumentSearchRequest searchRequest = (DocumentSearchRequest) searchObject;

            // Each non-null criterion adds one equality predicate; nom, prenom and username are
            // matched on the creating user's columns through the createdBy association.
            Specification<Document> specification = (root, criteriaQuery, criteriaBuilder) -> {
                final List<Predicate> predicates = new ArrayList<>();

                if (searchRequest.getNom() != null)
                    predicates.add(criteriaBuilder.equal(root.get("createdBy").get("nom"), searchRequest.getNom()));

                if (searchRequest.getPrenom() != null)
                    predicates.add(criteriaBuilder.equal(root.get("createdBy").get("prenom"), searchRequest.getPrenom()));

                if (searchRequest.getUsername() != null)
                    predicates.add(criteriaBuilder.equal(root.get("createdBy").get("username"), searchRequest.getUsername()));

                if (searchRequest.getShared() != null)
                    predicates.add(criteriaBuilder.equal(root.get("shared"), searchRequest.getShared()));

                if (searchRequest.getArchived() != null)
                    predicates.add(criteriaBuilder.equal(root.get("archived"), searchRequest.getArchived()));

                // Only "asc", in any letter case, gives ascending order; every other sort value,
                // such as the default "DESC", orders descending. The sort column must name an
                // attribute of Document for root.get to resolve it.
                if (searchRequest.getSort().equalsIgnoreCase("asc")){
                    criteriaQuery.orderBy(criteriaBuilder.asc(root.get(searchRequest.getSortColumn())));
                }else {
                    criteriaQuery.orderBy(criteriaBuilder.desc(root.get(searchRequest.getSortColumn())));
                }

                // Missing or empty bounds are skipped, and both bounds are inclusive, so a from
                // value and a to value that convert to the same instant still match documents
                // created exactly then.
                if (searchRequest.getDateCreationfrom() != null && !searchRequest.getDateCreationfrom().isEmpty())
                    predicates.add(criteriaBuilder.greaterThanOrEqualTo(root.get("createdAt"), DateTimeConverter.toDate(searchRequest.getDateCreationfrom())));

                if (searchRequest.getDateCreationTo() != null && !searchRequest.getDateCreationTo().isEmpty())
                    predicates.add(criteriaBuilder.lessThanOrEqualTo(root.get("createdAt"), DateTimeConverter.toDate(searchRequest.getDateCreationTo())));

                // All predicates are combined with AND; with no criteria the empty conjunction
                // matches every document.
                return criteriaBuilder.and(predicates.toArray(new Predicate[predicates.size()]));
            };

            return repository.findAll(specification, pageable);
        }else {
            return Page.empty();
        }
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<Document> findExchangeID(String exchangeID) {
        return repository.findByExchangeID(exchangeID);
    }

    @Override
    public Optional<Document> findBy(Long id) {
        return Optional.empty();
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<Document> find(Long id) {
        return repository.findById(id);
    }

    @Override
    @Transactional(readOnly = true)
    public boolean existsByCode(String code) {
        return repository.existsByGeneratedFileName(code);
    }

    @Override
    @Transactional
    public Document save(Document document) {
        return repository.save(document);
    }

    @Override
    @Transactional
    public Document update(Long id, Document document) {
        // The update only happens when the id exists; otherwise null is returned and nothing is
        // written.
        Optional<Document> currentOpt = find(id);
        if(currentOpt.isPresent()){
            document.setId(id);
            // The incoming generatedFileName is replaced by the stored one, so callers cannot
            // change the name that existsByCode and findOneByGeneratedFileName look up.
            document.setGeneratedFileName(currentOpt.get().getGeneratedFileName());
            return save(document);
        }
        return null;
    }

    @Override
    @Transactional
    public void delete(Document document) {
        repository.delete(document);
    }

    @Override
    @Transactional(readOnly = true)
    public Set<Document> findAll(Sort sort) {
        // LinkedHashSet keeps the repository's sorted order while dropping entries that are equal
        // under Document.equals.
        return repository.findAll(sort).stream().collect(Collectors.toCollection(LinkedHashSet::new));
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<Document> findOneByGeneratedFileName(String generatedFileName) {
        return repository.findOneByGeneratedFileName(generatedFileName);
    }
}
