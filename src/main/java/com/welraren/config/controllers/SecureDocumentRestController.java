/*
 * Offers authenticated REST endpoints over stored documents: a filtered page listing, lookup by
 * ID, multipart upload, and download of either the uploaded file or the response file attached to
 * it later. Every handler first resolves the caller's user from the Principal through the
 * inherited userService and, on success, records a history entry through the inherited _toHistory.
 * Results are wrapped by API.response with a success flag, messages and a payload, and negative
 * results still go out with HTTP 200. Each upload's exchange ID is set to its generated file name,
 * which is the key EngasService uses to attach the response file and the code the download routes
 * look documents up by.
 */
package com.welraren.config.controllers;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import com.welraren.Fentavan.client.SoapClient;
import com.welraren.config.controllers.common.AppRestController;
import com.welraren.config.models.Document;
import com.welraren.config.models.User;
import com.welraren.config.payload.common.API;
import com.welraren.config.payload.mappers.DocumentMapper;
import com.welraren.config.payload.request.DocumentSearchRequest;
import com.welraren.config.security.services.files.FileStorageService;
import com.welraren.config.security.services.interfaces.IDocumentService;
import com.welraren.config.utils.enums.HistoryOption;

import java.io.IOException;
import java.security.Principal;
import java.util.Collections;
import java.util.Date;
import java.util.Optional;

import local.corp.hd.hermes.exchange.exchangerequest.CtFile;

import lombok.AllArgsConstructor;

import org.apache.tomcat.util.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("api/v1/secure/document")
@AllArgsConstructor(onConstructor = @__(@Autowired))
public class SecureDocumentRestController extends AppRestController {

    private final static Logger log = LoggerFactory.getLogger(SecureDocumentRestController.class);

    private IDocumentService service;
    private DocumentMapper mapper;
    private FileStorageService fileStorageService;
    private SoapClient soapClient;

    /**
     * Query parameters are bound onto DocumentSearchRequest. Page is zero-based and size must be
     * at least one, since PageRequest.of throws IllegalArgumentException otherwise.
     */
    @GetMapping()
    public ResponseEntity<?> findAllByCriteria(final DocumentSearchRequest searchRequest,
                                               final Principal principal){

        Optional<User> optional = userService.findByUsername(principal.getName());
        if(optional.isPresent()) {
            User current = optional.get();
            // The document service applies the filter, and page.map converts each entity to its
            // DTO while keeping the total count and paging data.
            Page<Document> page = service.findAll(searchRequest,
                    PageRequest.of(searchRequest.getPage(), searchRequest.getSize()));
            _toHistory(Document.class.getSimpleName(), current, HistoryOption.SHOW, "Consultation de la liste de documents");
            return ResponseEntity.ok(API.response(TRUE, null, page.map(mapper::toDto)));
        }
        // A principal whose name matches no stored user gets success false with this message, not
        // an error status.
        return ResponseEntity.ok(API.response(FALSE, Collections.singletonList("aucun utilisateur connecté"), null));
    }

    /**
     * Unknown IDs and unknown users both get 200 with success false, told apart only by the
     * message.
     */
    @GetMapping("/{id}")
    public ResponseEntity<?> findById(@PathVariable Long id, final Principal principal){

        Optional<User> optional = userService.findByUsername(principal.getName());
        if(optional.isPresent()) {
            User current = optional.get();
            Optional<Document> optionalDocument = service.find(id);
            if(optionalDocument.isPresent()) {
                Document entity = optionalDocument.get();
                _toHistory(Document.class.getSimpleName(), current, HistoryOption.SHOW, String.format("Consultation document n° %s",entity.getId()));
                return ResponseEntity.ok(API.response(TRUE, null, mapper.toDto(entity)));
            }
            return ResponseEntity.ok(API.response(FALSE, Collections.singletonList("aucun ficher trouvé"), null));
        }
        return ResponseEntity.ok(API.response(FALSE, Collections.singletonList("aucun utilisateur connecté"), null));
    }

    /**
     * The part named file is required, so Spring rejects a request without it before this method
     * runs, and the null check below is a second guard.
     */
    @PostMapping
    public ResponseEntity<?> save(@RequestPart(required = true, name = "file") MultipartFile file,
                                  final Principal principal) throws IOException {

        Optional<User> optional = userService.findByUsername(principal.getName());
        if(optional.isPresent()) {
            User current = optional.get();
            if(file != null){
                String prefix = String.format("%s", new Date().getTime());
                Document entity = fileStorageService.storeDocument(prefix, file);
                entity.setCreatedAt(new Date());
                entity.setCreatedBy(current);
                // The generated file name doubles as the exchange ID, so a later incoming SOAP
                // message carrying this value finds this document through findExchangeID.
                entity.setExchangeID(entity.getGeneratedFileName());
                // From here on the saved entity is used, so its ID reaches the history text and
                // the DTO.
                entity = service.save(entity);
                _toHistory(Document.class.getSimpleName(), current,
                        HistoryOption.SHOW, String.format("Création neauvou document n° %s", entity.getId()));
                return ResponseEntity.ok(API.response(TRUE, null, mapper.toDto(entity)));
            }
            return ResponseEntity.ok(API.response(FALSE, Collections.singletonList("aucun ficher detecte"), null));
        }
        return ResponseEntity.ok(API.response(FALSE, Collections.singletonList("aucun utilisateur connecté"), null));
    }

    /**
     * Downloads the originally uploaded file, found by generated file name rather than by numeric
     * ID.
     */
    @GetMapping(value ="/export/{generatedCode}")
    public ResponseEntity<?> export(@PathVariable String generatedCode, final Principal principal) throws IOException {
        Optional<User> optional = userService.findByUsername(principal.getName());
        if(optional.isPresent()) {
            User current = optional.get();
            Optional<Document> optionalDocument = service.findOneByGeneratedFileName(generatedCode);
            if (optionalDocument.isPresent()) {
                Resource resource = null;
                try{
                    Document entity = optionalDocument.get();
                    // loadFileAsResource receives the stored path. Any exception from it or from
                    // the later steps is caught below and recorded as a CANT_DOWNLOAD history
                    // entry.
                    resource = fileStorageService.loadFileAsResource(entity.getPath());
                    if (resource.exists() && resource.isReadable()) {
                        MediaType mediaType = getMediaTypeForFileName(resource.getFilename());
                        _toHistory(Document.class.getSimpleName(), current, HistoryOption.DOWNLOAD, String.format("Téléchargement de document n° %s",entity.getId()));
                        // Success answers 202 Accepted with an attachment header. getFile throws
                        // IOException for a resource not backed by a file, and the catch turns
                        // that into the failure payload.
                        return ResponseEntity.accepted()
                                .header(HttpHeaders.CONTENT_DISPOSITION, "attachment; filename=\"" + resource.getFilename() + "\"")
                                .contentType(mediaType).contentLength(resource.getFile().length()).body(resource);
                    }
                } catch (Exception e) {
                    _toHistory(Document.class.getSimpleName(), current, HistoryOption.CANT_DOWNLOAD, String.format("Impossible de téléchargement de document par code public°: %s, error message : %s", generatedCode, e.getMessage()));
                    return ResponseEntity.ok(API.response(FALSE, Collections.singletonList("Aucun ficher detecte"), null));
                } finally {
                    // resource stays null when loadFileAsResource throws, so it is checked before
                    // use.
                    if(resource != null){
                        if(resource.exists()) resource.getInputStream().close();
                    }
                }
            }
        }
        // Control also reaches this line when the document is unknown or its file is missing or
        // unreadable, so this message answers those cases too.
        return ResponseEntity.ok(API.response(FALSE, Collections.singletonList("aucun utilisateur connecté"), null));
    }

    /**
     * Follows the same flow as export, but serves the response file whose path EngasService stored
     * in pathResp.
     */
    @GetMapping(value ="/export/response/{generatedCode}")
    public ResponseEntity<?> exportResponse(@PathVariable String generatedCode, final Principal principal) throws IOException {
        Optional<User> optional = userService.findByUsername(principal.getName());
        if(optional.isPresent()) {
            User current = optional.get();
            Optional<Document> optionalDocument = service.findOneByGeneratedFileName(generatedCode);
            if (optionalDocument.isPresent()) {
                Resource resource = null;
                try{
                    Document entity = optionalDocument.get();
                    resource = fileStorageService.loadFileAsResource(entity.getPathResp());
                    if (resource.exists() && resource.isReadable()) {
                        MediaType mediaType = getMediaTypeForFileName(resource.getFilename());
                        // The history text matches the one for the uploaded file, so the two kinds
                        // of download look the same in history.
                        _toHistory(Document.class.getSimpleName(),
                                current,
                                HistoryOption.DOWNLOAD,
                                String.format("Téléchargement de document n° %s",entity.getId()));
                        return ResponseEntity.accepted()
                                .header(HttpHeaders.CONTENT_DISPOSITION, "attachment; filename=\"" + resource.getFilename() + "\"")
                                .contentType(mediaType).contentLength(resource.getFile().length()).body(resource);
                    }
                } catch (Exception e) {
                    _toHistory(Document.class.getSimpleName(), current,
                            HistoryOption.CANT_DOWNLOAD,
                            String.format("Impossible de téléchargement de document par code public°: %s, error message : %s",
                                    generatedCode, e.getMessage()));
                    return ResponseEntity.ok(API.response(FALSE, Collections.singletonList("Aucun ficher detecte"), null));
                } finally {
                    if(resource != null){
                        if(resource.exists()) resource.getInputStream().close();
                    }
                }
            }
        }
        // This is also the answer for an unknown code or a missing response file.
        return ResponseEntity.ok(API.response(FALSE, Collections.singletonList("aucun utilisateur connecté"), null));
    }

    /**
     * Packs an upload into the exchange file type: the raw bytes are Base64-encoded, so bytes
     * "abc" become "YWJj", and the document's content type and name fill the encoding and name
     * fields.
     */
    private CtFile to_ctFile(Document document, MultipartFile file) throws IOException {
        byte[] image = Base64.encodeBase64(file.getBytes());
        // Base64 output is ASCII, so decoding it with the platform charset keeps the text intact.
        String contentFile = new String(image);
        CtFile ctFile = new CtFile();
        ctFile.setFileEncoding(document.getContentType());
        ctFile.setFileName(document.getFileName());
        ctFile.setFileContent(contentFile);
        return ctFile;
    }

}
