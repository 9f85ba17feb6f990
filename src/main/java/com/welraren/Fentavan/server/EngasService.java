/*
 * Handles an incoming exchange message by echoing its exchange ID, source and target into a new
 * response. If that response holds errors, it records an EXCEPTION history entry. Otherwise it
 * stores the first attached file on the document whose exchange ID matches, saving the path
 * returned by the file reader helper, the file name and the time, and logs an UPDATE history
 * entry. A missing document logs a CANT_UPLOAD entry instead. The same echoed response is returned
 * in every branch, so it does not show whether the file was stored.
 */
package com.welraren.Fentavan.server;

import com.welraren.config.helper.SimpleFileReaderHelper;
import com.welraren.config.models.Document;
import com.welraren.config.models.History;
import com.welraren.config.security.services.interfaces.IDocumentService;
import com.welraren.config.security.services.interfaces.IHistoryService;
import com.welraren.config.utils.enums.HistoryOption;

import es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador.RecibirComunicacionOperador;
import es.fentavan.soa.esb.recepcioncomunicacionesoperador.xsd_esb_recepcioncomunicacionesoperador.RecibirComunicacionOperadorResponse;

import java.util.Date;
import java.util.Optional;
import java.util.stream.Collectors;

import local.corp.hd.hermes.exchange.exchangerequest.ExchangeRequest;
import local.corp.hd.hermes.exchange.exchangeresponse.CtError;
import local.corp.hd.hermes.exchange.exchangeresponse.ExchangeResponse;

import lombok.AllArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
@AllArgsConstructor(onConstructor = @__(@Autowired))
public class EngasService {

    private final static Logger log = LoggerFactory.getLogger(EngasService.class);

    private final IDocumentService service;
    private final IHistoryService historyService;
    private final SimpleFileReaderHelper fileReaderHelper;

    /**
     * The request's exchange part must be non-null, because each getter below dereferences it.
     */
    public RecibirComunicacionOperadorResponse getExchangeFile(RecibirComunicacionOperador request) {

        RecibirComunicacionOperadorResponse recibirComunicacionOperadorResponse = new RecibirComunicacionOperadorResponse();
        ExchangeResponse exchangeResponse = new ExchangeResponse();
        exchangeResponse.setExchangeID(request.getExchangeRequest().getExchangeID());
        exchangeResponse.setSource(request.getExchangeRequest().getSource());
        exchangeResponse.setTarget(request.getExchangeRequest().getTarget());
        recibirComunicacionOperadorResponse.setExchangeResponse(exchangeResponse);
        // Error codes are joined with commas, so errors E1 and E2 for exchange X give the
        // description "Error exception : E1,E2 ; ExchangeID :X".
        if(exchangeResponse.getError() != null && !exchangeResponse.getError().isEmpty()) {
            historyService.save(History.builder()
                    .action(HistoryOption.EXCEPTION)
                    .createdAt(new Date())
                    .description(String.format("Error exception : %s ; ExchangeID :%s",
                            exchangeResponse.getError().stream()
                                            .map(CtError::getErrorCode)
                                            .collect(Collectors.joining(",")),
                            request.getExchangeRequest().getExchangeID()))
                    .entityName(Document.class.getName())
                    .build());
        } else _toWelrarenOrder(request.getExchangeRequest());
        return recibirComunicacionOperadorResponse;
    }

    private void _toWelrarenOrder(ExchangeRequest request) {
        // The lookup runs before any file is touched, so a message for an unknown exchange ID
        // writes nothing to disk and is recorded only in history and the error log.
        Optional<Document> optional = service.findExchangeID(request.getExchangeID());
        log.info("================>>>>> CALL WS FOR FETCH BY EXTCHANG ID {}" , request.getExchangeID());
        if(optional.isPresent()){
            Document current = optional.get();
            // Only the first file is used, and an empty file list throws IndexOutOfBoundsException
            // before the document changes. The content is trimmed of surrounding whitespace, and
            // the name is first reduced to its last path segment.
            current.setPathResp(fileReaderHelper.base64ToFileUploader(_baseName(request.getFiles().get(0).getFileName()),
                                                                      request.getFiles().get(0).getFileContent().trim()));
            // The stored name keeps the sender's original value, while the path was built from the
            // reduced one.
            current.setFilenameResp(request.getFiles().get(0).getFileName());
            current.setResponseAt(new Date());
            // The document is saved before history is written, so a failed save leaves no UPDATE
            // entry.
            service.save(current);
            historyService.save(History.builder()
                    .action(HistoryOption.UPDATE)
                    .createdAt(new Date())
                    .description(String.format("Recuperation de la document de la reponse -> Engas ExchangeID :%s", request.getExchangeID()))
                    .entityName(Document.class.getName())
                    .build());
            log.info("================>>>>> UPDATE DOCUMENT ID {} WITH EXCHANGE ID {}" , current.getId(), current.getExchangeID());
        } else {
            log.error("================>>>>> CANT TO UPDATE DOCUMENT WITH EXCHANGE ID {}" , request.getExchangeID());
            historyService.save(History.builder()
                    .action(HistoryOption.CANT_UPLOAD)
                    .createdAt(new Date())
                    .description(String.format("Impossible de uploader le document de la reponse -> Engas  ExchangeID :%s", request.getExchangeID()))
                    .entityName(Document.class.getName())
                    .build());
        }
    }

    /**
     * Reduces a sender-supplied name to its final segment: "../in/a.pdf" becomes "a.pdf", and
     * "C:\tmp\b.xml" becomes "b.xml" because cleanPath turns backslashes into slashes. A null name
     * is returned as null.
     */
    private static String _baseName(String fileName) {
        if (fileName == null) return null;
        String name = StringUtils.getFilename(StringUtils.cleanPath(fileName));
        // A name ending in a slash yields an empty segment, and "." or ".." alone would still name
        // a directory, so all of these are refused with IllegalArgumentException.
        if (name == null || name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            throw new IllegalArgumentException("Invalid file name");
        }
        return name;
    }
}
